/*
 * Shows a list of image address strings, loading each into its row with Picasso through one shared
 * RoundCornerTransform, fitted and center-cropped, with nx_home_bg_powerstation as placeholder and
 * error image.
 */
package com.galtevel.energy.view.home.homePage;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PvStationListRlvAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private RoundCornerTransform imageTransformer;

    public PvStationListRlvAdapter(@Nullable List<String> data) {
        super(R.layout.ce_home_rlv_item_pv_station_list, data);

       // One transform is built per adapter and reused for every row.
       imageTransformer = new RoundCornerTransform(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The station name is cleared to an empty string on each bind.
        helper.setText(R.id.tv_station_name,"");

        ImageView ivImg = helper.getView(R.id.iv_station_img);
        Picasso.with(mContext)
                .load(item)
                .transform(imageTransformer)
                .placeholder(R.drawable.nx_home_bg_powerstation)
                .error(R.drawable.nx_home_bg_powerstation)
                .fit()
                .centerCrop()
                .into(ivImg);
    }
}
