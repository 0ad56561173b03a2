/*
 * Shows an owner ad page in the banner by loading the page's resource id with Picasso, with
 * ce_banner_ad_irr shown both while loading and on error.
 */
package com.galtevel.energy.view.home.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.huawei.solarsafe.R;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page holder for owner ads. onBind uses the ImageView that createView stores, so
 * createView must run first.
 */
public class OwnerAdBannerHolder implements MZViewHolder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.ce_home_banner_item_owner_ad, null);
        imageView = view.findViewById(R.id.iv_ad_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Integer bannerResId) {
        // A null id returns before any load, so the page keeps whatever image its view already
        // held, or the layout's default.
        if (bannerResId == null){
            return;
        }
        Picasso.with(context)
                .load(bannerResId)
                .placeholder(R.drawable.ce_banner_ad_irr)
                .error(R.drawable.ce_banner_ad_irr)
                .into(imageView);
    }
}
