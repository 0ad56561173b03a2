/*
 * Binds each SearchBean to a preview tile: it sets the tile's height to the value given at
 * construction, loads the image from the bean's picture string and shows its time formatted by
 * StringUtils.generateTime.
 */
package com.galtevel.energymanage.view.irr.adapter;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.galtevel.newPart.bean.SearchBean;

import io.vov.vitamio.utils.StringUtils;

import java.util.List;

public class VideoPreviewApdater extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    /**
     * Height in pixels applied to every tile's root layout.
     */
    private int itemHeight;

    public VideoPreviewApdater(@LayoutRes int layoutResId, @Nullable List<SearchBean> data,int itemHeight) {
        super(layoutResId, data);
        this.itemHeight=itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        RelativeLayout wholeLayout=helper.getView(R.id.whole_layout);
        SimpleDraweeView previewImg=helper.getView(R.id.preview_img);
        TextView timeTv=helper.getView(R.id.time_tv);

        // The cast requires whole_layout's parent to be a FrameLayout; any other parent type
        // throws ClassCastException here.
        FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) wholeLayout.getLayoutParams();
        params.height=itemHeight;

        previewImg.setImageURI(item.getPicStr());
        timeTv.setText(StringUtils.generateTime(item.getDataTime()));
    }
}
