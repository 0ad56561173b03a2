/*
 * Binds learning-material rows to grid cards, each with a title, a cover image loaded from the
 * server by its picStr, and a select_bg overlay driven by selectMode. Rows with dataType 2 show a
 * play icon that reports onPlayClick; other rows report onCoverClick when the cover is tapped. The
 * listener must be set before rows are bound, because click handlers are attached only when one
 * exists.
 */
package com.galtevel.newPart.energySchool;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.List;

public class EnergySchoolAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    private boolean selectMode = false;
    private ItemClickListener itemListener;

    public EnergySchoolAdapter(@Nullable List<SearchBean> data) {
        super(R.layout.cyc_school_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean bean) {
        holder.setText(R.id.video_title, bean.getDataName());
        // The overlay's visibility follows selectMode on every bind.
        holder.setGone(R.id.select_bg, selectMode);
        SimpleDraweeView coverPic = (SimpleDraweeView) holder.getView(R.id.school_cover);

        // The time parameter makes the URL differ on each bind, so an image cached under an
        // earlier URL is not reused.
        String realUrl = HttpClient.baseUrl + "/fileManager/downloadCompleteInmage?fileId="
                + bean.getPicStr() + "&serviceId=6&time=" + System.currentTimeMillis();
        coverPic.setImageURI(realUrl);

        // 只有视频才有播放图标
        ImageView startPlay = (ImageView) holder.getView(R.id.start_play);
        if (bean.getDataType() == 2) {
            startPlay.setVisibility(View.VISIBLE);
            // A bound view may be recycled from a document row, so the cover's earlier listener is
            // removed.
            coverPic.setOnClickListener(null);
            coverPic.setClickable(false);
            if (itemListener != null) {
                startPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onPlayClick(bean);
                    }
                });
            }
        } else {
            startPlay.setVisibility(View.GONE);
            if (itemListener != null) {
                coverPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onCoverClick(bean);
                    }
                });
            }
        }

    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Rebinds every row so each overlay picks up the new mode.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onPlayClick(SearchBean bean);

        void onCoverClick(SearchBean bean);
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
