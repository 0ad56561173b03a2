/*
 * Shows each energy ranking row with its position, station name, consumption rounded to two places
 * in kWh, a circular station image and a gradient bar. Each bar is scaled against the largest
 * value. The owning fragment must call setMaxUsePower before new data is set, because convert
 * reads maxUsePower for every row. CircleTransform crops the loaded images into circles through
 * Picasso.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.homepage.station.HorizontalProgress;
import com.galtevel.energy.bean.home.UsePowerRankingBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

/**
 * 使用电量排行
 */
public class UsePoweRankingRlvAdapter extends BaseQuickAdapter<UsePowerRankingBean.UsePowerRankingData, BaseViewHolder> {
    /**
     * Consumption of the top row; while it is 0, every bar is drawn empty.
     */
    private double maxUsePower;
    public UsePoweRankingRlvAdapter(@Nullable List<UsePowerRankingBean.UsePowerRankingData> data) {
        super(R.layout.ce_home_rlv_item_use_power_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UsePowerRankingBean.UsePowerRankingData data) {
        HorizontalProgress progress = baseViewHolder.getView(R.id.hp_progress);

        // For example, a maximum of 200 and a row of 50 give 25; row 0 is always pinned at 100
        // whatever its value.
        if (maxUsePower == 0){
            progress.setProgress(0);
        } else if (baseViewHolder.getLayoutPosition() == 0){
            //第一名突出样式 取100%
            progress.setProgress(100);
        } else {
            progress.setProgress(data.getTotalUsePower() / maxUsePower * 100);
        }
        progress.setBackgroundAlpha(200);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_station_img);

        // A sysid of "iclean" selects one drawable, and any other or empty sysid selects the
        // other; this choice is the same for both the placeholder and the error image.
        Picasso.with(mContext).load(Utils.getImageUri(data.getPicSrc())).error(!TextUtils.isEmpty(data.getSysid()) && "iclean".equals(data.getSysid()) ?
                R.drawable.ce_img_electricity: R.drawable.ce_effciency)
                .placeholder(TextUtils.isEmpty(data.getSysid()) || !"iclean".equals(data.getSysid()) ?
                        R.drawable.ce_effciency: R.drawable.ce_img_electricity).transform(new CircleTransform()).into(ivImg);

        progress.setGradient(Color.parseColor("#ffff4d30"), Color.parseColor("#ffee590a"));
        // The rank shown is the layout position plus one, so it follows list order and not any
        // value in the data.
        baseViewHolder.setText(R.id.tv_ranking_num, String.valueOf(baseViewHolder.getLayoutPosition() + 1))
                .setText(R.id.tv_station_name, data.getsName())
                .setText(R.id.tv_power_value, Utils.round(data.getTotalUsePower(),2) + "kWh")
                .setBackgroundRes(R.id.tv_ranking_num,R.drawable.nx_tag_bg_ff4d30_circle)
                .setTextColor(R.id.tv_power_value, Color.parseColor("#ff4d30"));
    }

    /**
     * 圆形图片
     */
    public static class CircleTransform implements Transformation {

        /**
         * Picasso uses this key to tell transformed images apart in its cache, so it must stay
         * distinct from other transforms.
         */
        @Override
        public String key() {
            return "circle";
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // Crops a centred square: a 300x200 image gives size 200, x 50 and y 0.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the source itself when no crop is needed, so the source is
            // recycled only when a new bitmap was made.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The radius is half the side and the centre is the middle, so the circle touches all
            // four edges of the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            // The square is needed only as the shader's image, so it is released once the circle
            // has been drawn.
            squaredBitmap.recycle();
            return bitmap;
        }
    }

    /**
     * Set from the first row of each response before setNewData, so the redrawn bars use the new
     * maximum.
     */
    public void setMaxUsePower(double maxUsePower) {
        this.maxUsePower = maxUsePower;
    }
}
