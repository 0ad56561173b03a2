/*
 * A row made of an icon and a text, inflated from label_item_view_layout by each of its three
 * constructors. The constructor taking a Drawable also adds a click toggle. The toggle swaps
 * between a grey circle icon with light text and the original drawable with normal text color. The
 * setters change icon, text or color directly and leave the toggle state alone.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.huawei.solarsafe.R;

public class LabelItemView extends RelativeLayout {
    private ImageView itemImg;
    private TextView itemTx;
    /**
     * Changed only by the click listener of the Drawable constructor. The setters never update it,
     * so the next click flips from its last stored value.
     */
    private boolean isGrey = false;

    public LabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.label_item_view_layout, this);
        itemImg = findViewById(R.id.label_item_img);
        itemTx = findViewById(R.id.label_item_tx);
    }

    public LabelItemView(Context context, @DrawableRes int drawableId, @StringRes int stringId) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.label_item_view_layout, this);
        itemImg = findViewById(R.id.label_item_img);
        itemTx = findViewById(R.id.label_item_tx);
        itemImg.setImageResource(drawableId);
        itemTx.setText(stringId);
    }

    /**
     * The drawable is final so that the click listener can restore it when toggling back from
     * grey.
     */
    public LabelItemView(Context context, final Drawable drawable, @StringRes int stringId) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.label_item_view_layout, this);
        itemImg = findViewById(R.id.label_item_img);
        itemTx = findViewById(R.id.label_item_tx);
        itemImg.setImageDrawable(drawable);
        itemTx.setText(stringId);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click inverts the state, so an odd number of clicks leaves the label grey.
                isGrey = !isGrey;
                if (isGrey) {
                    GradientDrawable gradientDrawable = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.small_circle_role_bg);
                    gradientDrawable.setColor(getContext().getResources().getColor(R.color.nx_color_999999));
                    itemImg.setImageDrawable(gradientDrawable);
                    itemTx.setTextColor(getContext().getResources().getColor(R.color.nx_color_cccccc));
                } else {
                    itemImg.setImageDrawable(drawable);
                    itemTx.setTextColor(getContext().getResources().getColor(R.color.danzhan_color));
                }
            }
        });
    }

    public void setLabelItemViewData(Drawable drawable, @StringRes int stringId) {
        itemImg.setImageDrawable(drawable);
        itemTx.setText(stringId);
    }

    /**
     * Only the text color follows isColorGrey; the given drawable is shown either way and isGrey
     * stays unchanged.
     */
    public void setLabelItemViewData(Drawable drawable, boolean isColorGrey) {
        itemImg.setImageDrawable(drawable);
        itemTx.setTextColor(isColorGrey ? getContext().getResources().getColor(R.color.nx_color_cccccc) : getContext().getResources().getColor(R.color.danzhan_color));
    }

    public void setTextSize(float textSize) {
        itemTx.setTextSize(textSize);
    }
}
