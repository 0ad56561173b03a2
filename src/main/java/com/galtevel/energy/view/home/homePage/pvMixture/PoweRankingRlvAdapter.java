/*
 * RecyclerView adapter for a ranking of stations by equivalent hours. Each row shows a rank
 * (layout position plus one), the station name, the hours rounded to two places, a circular
 * station photo loaded by Picasso, and a gradient bar scaled against maxHour. The owner must call
 * setMaxHour before the rows bind, because convert reads it for every row. Row 0 always gets a
 * full bar, so the list is treated as sorted from the highest value down.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.station.EquivalentHourInfo;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.homepage.station.HorizontalProgress;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class PoweRankingRlvAdapter extends BaseQuickAdapter<EquivalentHourInfo, BaseViewHolder> {

    private boolean enableRanking;
    /**
     * Starts at 0; until it is set, every bar is drawn empty.
     */
    private double maxHour;

    public PoweRankingRlvAdapter(@Nullable List<EquivalentHourInfo> data, boolean enableRanking) {
        super(R.layout.ce_home_rlv_item_use_power_ranking, data);
        this.enableRanking = enableRanking;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquivalentHourInfo item) {
        HorizontalProgress hpProgress = helper.getView(R.id.hp_progress);
        // A zero maximum is checked first to avoid dividing by zero. Otherwise, with maxHour 200,
        // a row with 50 hours gets 50 / 200 * 100 = 25.
        if(maxHour == 0){
            hpProgress.setProgress(0);
        }else if (helper.getLayoutPosition() == 0) {
            hpProgress.setProgress(100);
        } else {
            hpProgress.setProgress(item.getEquivalentHour() / maxHour * 100);
        }

        hpProgress.setBackgroundAlpha(200);

        // Station id "iclean" selects ce_img_electricity as both the placeholder and the error
        // image; any other or empty id selects ce_effciency. The loaded picture is cropped to a
        // circle by CircleTransform.
        ImageView stationImage = helper.getView(R.id.iv_station_img);
        //设置圆形图片
        Picasso.with(mContext)
            .load(Utils.getImageUri(item.getStationPic()))
            .error(!TextUtils.isEmpty(item.getSysId()) && "iclean".equals(item.getSysId()) ? R.drawable.ce_img_electricity : R.drawable.ce_effciency)
            .placeholder((TextUtils.isEmpty(item.getSysId()) || !("iclean".equals(item.getSysId()))) ? R.drawable.ce_effciency : R.drawable.ce_img_electricity)
            .transform(new CircleTransform())
            .into(stationImage);
        hpProgress.setGradient(Color.parseColor("#ff007aff"), Color.parseColor("#ff28aaff"));
        // The rank comes from the row position, so the order of the supplied list is the ranking.
        helper.setText(R.id.tv_ranking_num, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_station_name, item.getStationName());
        helper.setText(R.id.tv_power_value, Utils.round(item.getEquivalentHour(), 2) + "");


        // The badge background and value color are set on every bind, so recycled rows never keep
        // earlier styling.
        helper.setBackgroundRes(R.id.tv_ranking_num, R.drawable.nx_tag_bg_007aff_circle);
        helper.setTextColor(R.id.tv_power_value, Color.parseColor("#007aff"));
    }

    public void setMaxHour(double maxHour) {
        this.maxHour = maxHour;
    }

    /**
     * Crops the center square of the bitmap and paints it as a circle through a shader. For a
     * 300x200 source, size is 200, x is 50 and y is 0.
     */
    public static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the same instance when the crop covers the whole bitmap, so
            // the source is recycled only when it is a different object.
            if (squaredBitmap != source) {
                source.recycle();
            }

            // Uses the cropped bitmap's config so the output keeps the same pixel format.
            Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            // The circle of radius size/2 centered in the square touches all four edges; the CLAMP
            // tiling is never reached inside it.
            canvas.drawCircle(r, r, r, paint);

            // The square crop is no longer needed once it has been drawn into the separate output
            // bitmap.
            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Cache key for Picasso; it is constant because the transform takes no parameters.
            return "circle";
        }
    }
}
