package com.galtevel.energy.view.home.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.huawei.solarsafe.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page holder whose data is a drawable resource id. onBind relies on the ImageView that
 * createView stores, so createView must run first.
 */
public class LocalAdBannerHolder implements MZViewHolder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ce_home_item_ad_banner, null);
        imageView = view.findViewById(R.id.iv_ad_banner_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Integer data) {
        // data is unboxed here, so a null entry throws NullPointerException.
        imageView.setImageResource(data);
    }

}
