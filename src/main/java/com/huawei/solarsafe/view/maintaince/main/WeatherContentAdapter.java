/*
 * Shows a weather forecast as a RecyclerView list: the first entry is drawn as a large header card
 * and each later entry as a compact daily row. Each row is bound from one WeatherInfo of the
 * WeatherAllInfo passed in, so the header is the first forecast day itself, not an extra row.
 * Weather text is matched against localized keyword strings to choose an icon and, for the header,
 * a background for the parent list view. The parent ViewGroup is captured in onCreateViewHolder
 * and reused by every helper and bind. The header's close button hides the supplied window view
 * with a push-out animation.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherInfo;

public class WeatherContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of all rows; refreshData replaces it.
     */
    private WeatherAllInfo allInfo;
    /**
     * These are instance fields, not constants. onCreateViewHolder and onBindViewHolder both
     * compare against them to pick and cast the holder, so the two methods must stay in step.
     */
    private int TYPE_HEAD = 1;
    private int TYPE_NORMAL = 2;

    /**
     * Set in onCreateViewHolder and read by every string lookup and by the header's background
     * change, so nothing here can run before the first holder is created.
     */
    private ViewGroup parent;
    /**
     * Hidden by the header's close button; the adapter never shows it again.
     */
    private View windowView;
    private String stationName;

    public WeatherContentAdapter(WeatherAllInfo infoList, View windowView,String stationName) {
        this.allInfo = infoList;
        this.windowView = windowView;
        this.stationName=stationName;
    }

    /**
     * Picks the parent list background from the first forecast day's text. Sunny is tested first,
     * so a text holding both the sunny and rain keywords still gets deep blue. Any of rain, snow,
     * sandstorm or thunder gives gray, and anything else falls to shallow blue.
     */
    private int getParentBackgroundDrawableId(String weather) {
        if (weather.contains(parent.getContext().getResources().getString(R.string.key_sunny))) {
            return R.drawable.weather_deep_blue;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_rain)) ||
                weather.contains(parent.getContext().getResources().getString(R.string.key_snow)) ||
                weather.contains(parent.getContext().getResources().getString(R.string.key_sandstorm)) ||
                weather.contains(parent.getContext().getResources().getString(R.string.key_thunder))) {
            return R.drawable.weather_gray;
        } else {
            return R.drawable.weather_shallow_blue;
        }
    }

    /**
     * Tests keywords in a fixed order and returns the icon of the first match, so a text
     * containing both the thunder and rain keywords gets weather18, not weather22. Rain, shower
     * and snow share weather22, and text matching no keyword gets weather99.
     */
    private int getPicDrawableId(String weather) {
        if (weather.contains(parent.getContext().getResources().getString(R.string.key_sunny))) {
            return R.drawable.weather0;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_cloudy))) {
            return R.drawable.weather4;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_sandstorm))) {
            return R.drawable.weather26;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_thunder))) {
            return R.drawable.weather18;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_rain)) ||
                weather.contains(parent.getContext().getResources().getString(R.string.key_shower))) {
            return R.drawable.weather22;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_overcast))) {
            return R.drawable.weather9;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_snow))) {
            return R.drawable.weather22;
        } else if (weather.contains(parent.getContext().getResources().getString(R.string.key_wind))) {
            return R.drawable.weather32;
        } else {
            return R.drawable.weather99;
        }
    }

    @Override
    public int getItemCount() {
        // One row per forecast entry; an empty list gives no rows and no header.
        return allInfo.getWeatherInfos().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The header also reads its data from entry 0, so the header position uses up the first
        // forecast day.
        WeatherInfo info = allInfo.getWeatherInfos().get(position);
        if (viewType == TYPE_NORMAL) {
            WeatherNormalHolder normalHolder = (WeatherNormalHolder) holder;
            // When the day text equals the localized unknown string, that string replaces the
            // low-to-high range.
            if (info.getText_day().equals(parent.getContext().getResources().getString(R.string.unknown))) {
                normalHolder.normalTemperature.setText(parent.getContext().getResources().getString(R.string.unknown));
            } else {
                normalHolder.normalTemperature.setText(info.getLow() + " ～ " + info.getHigh() + "℃");
            }
            // Dates are shown with slashes, so yyyy-MM-dd becomes yyyy/MM/dd.
            normalHolder.normalTime.setText(info.getDate().replaceAll("-", "/"));
            // Identical day and night text is shown once; otherwise it is the day text, the
            // localized turn word, then the night text.
            if (info.getText_day().equals(info.getText_night())) {
                normalHolder.normalWeather.setText(info.getText_day());
            } else {
                normalHolder.normalWeather.setText(info.getText_day() + parent.getContext().getResources().getString(R.string.key_turn) + info.getText_night());
            }
            // The icon follows the day text only; the night text never affects it.
            normalHolder.normalImg.setImageResource(getPicDrawableId(info.getText_day()));
        } else { //第一项
            WeatherHeaderHolder headHolder = (WeatherHeaderHolder) holder;
            headHolder.headStationName.setText(stationName);
            // The location name is followed by the localized last-15 label.
            headHolder.headAddress.setText(allInfo.getLocationName() + parent.getContext().getResources().getString(R.string.key_last_15));
            if (info.getText_day().equals(info.getText_night())) {
                headHolder.headMiddle1.setText(info.getText_day());
            } else {
                headHolder.headMiddle1.setText(info.getText_day() + parent.getContext().getResources().getString(R.string.key_turn) + info.getText_night());
            }
            headHolder.headImg.setImageResource(getPicDrawableId(info.getText_day()));
            // Recolors the whole parent list, not just the header card, so each rebind of position
            // 0 can change the list background.
            parent.setBackgroundResource(getParentBackgroundDrawableId(info.getText_day()));
            // Builds the wind line as direction, a fixed Chinese wind character, the scale, then a
            // fixed Chinese level character.
            headHolder.headMiddle3.setText(info.getWind_direction() + "风" + info.getWind_scale() + "级");
            headHolder.headRight1.setText(info.getLow() + " ～ " + info.getHigh() + "℃");
            headHolder.headRight2.setText(info.getDate().replaceAll("-", "/"));
            // A fresh listener is attached on each bind. It starts the animation on windowView and
            // sets the view GONE in the same click.
            headHolder.headCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnimationSet animationPushOut = (AnimationSet) AnimationUtils.loadAnimation(parent.getContext(), R.anim.push_bottom_out);
                    windowView.startAnimation(animationPushOut);
                    windowView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent for the helpers and for onBindViewHolder.
        this.parent = parent;

        // Any view type other than TYPE_NORMAL inflates the header layout.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_normal, parent, false);
            return new WeatherNormalHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_head, parent, false);
        return new WeatherHeaderHolder(view);
    }

    /**
     * Swaps in new data and a new station name. notifyDataSetChanged rebinds every row, including
     * the header, which reapplies the parent background.
     */
    public void refreshData(WeatherAllInfo allInfo,String stationName){
        this.allInfo=allInfo;
        this.stationName=stationName;
        notifyDataSetChanged();
    }

    /**
     * Caches the four views of a daily row, looked up once per inflated item.
     */
    class WeatherNormalHolder extends RecyclerView.ViewHolder {
        TextView normalTime;
        TextView normalTemperature;
        TextView normalWeather;
        ImageView normalImg;

        public WeatherNormalHolder(View itemView) {
            super(itemView);
            normalTime = itemView.findViewById(R.id.normal_time);
            normalTemperature = itemView.findViewById(R.id.normal_temperature);
            normalWeather = itemView.findViewById(R.id.normal_weather);
            normalImg = itemView.findViewById(R.id.normal_img);
        }
    }

    /**
     * Caches the header card views; headCancle is the close button wired in onBindViewHolder.
     */
    class WeatherHeaderHolder extends RecyclerView.ViewHolder {
        TextView headStationName;
        TextView headAddress;
        TextView headMiddle1;
        TextView headMiddle3;
        TextView headRight1;
        TextView headRight2;
        ImageView headCancle;
        ImageView headImg;


        public WeatherHeaderHolder(View itemView) {
            super(itemView);
            headStationName = itemView.findViewById(R.id.head_station_name);
            headAddress = itemView.findViewById(R.id.head_address);
            headMiddle1 = itemView.findViewById(R.id.head_middle_1);
            headMiddle3 = itemView.findViewById(R.id.head_middle_3);
            headRight1 = itemView.findViewById(R.id.head_right_1);
            headRight2 = itemView.findViewById(R.id.head_right_2);
            headCancle = itemView.findViewById(R.id.head_cancle);
            headImg = itemView.findViewById(R.id.head_img);
        }
    }

}
