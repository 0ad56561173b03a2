/*
 * Slides the panel by translationY between three positions derived from the screen height. Both
 * map entry points lead to show, which fills the adapter, sets the row click listener and animates
 * to the open position computed by calcOpenTarget. The top bar's tap handler and the close button
 * choose other targets. Every move goes through animateToTarget, which starts from currentY and
 * then stores the target there, so currentY holds where the panel is heading rather than where it
 * is drawn.
 */
package com.galtevel.energy.view.customviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.energy.bean.home.HomeStationListItem;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom panel of the station map listing the stations of the tapped spot, each with its address
 * and its distance from that spot. Like the other map panels it moves by translationY between
 * closed (H = screenHeight / 3 * 2), peek (H - 30dp) and open (high enough for the list, at most
 * fully open); the top bar toggles peek and open, the close button closes it.
 */
public class StationPopView extends FrameLayout {
    private ListView stationList;
    private final StationAdapter adapter = new StationAdapter();
    /**
     * Position the last animation was sent to; the top-bar toggle compares it with peekY to choose
     * its next move.
     */
    private float currentY;
    private float targetY;
    private int screenHeight;
    /**
     * Touch-down point on the top bar, in that bar's own coordinates, used to tell a tap from a
     * drag.
     */
    private int touchDownX;
    private int touchDownY;

    public StationPopView(Context context) {
        this(context, null);
    }

    public StationPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nx_station_pop_view, this);
        initViews();
    }

    private void initViews() {
        LinearLayout wholeView = (LinearLayout) findViewById(R.id.whole_view);
        stationList = (ListView) findViewById(R.id.pop_station_list);
        stationList.setAdapter(adapter);
        findViewById(R.id.ll_popwindow_top).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getX();
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a release on exactly the pixel of the touch-down counts as a tap,
                        // and any drag is ignored. From peek a tap opens the panel, and from any
                        // other position, closed included, it goes to peek, so the first tap on a
                        // closed panel only peeks.
                        if ((int) event.getX() == touchDownX && (int) event.getY() == touchDownY) {
                            if (currentY == peekY()) {
                                calcOpenTarget();
                            } else {
                                targetY = peekY();
                            }
                            animateToTarget();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        findViewById(R.id.close_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                targetY = closedY();
                animateToTarget();
            }
        });
        screenHeight = (int) Utils.getScreenWH(getContext())[1];
        ViewGroup.LayoutParams lp = wholeView.getLayoutParams();
        lp.height = closedY();
        wholeView.setLayoutParams(lp);
        currentY = closedY();
    }

    private int closedY() {
        // The division comes first, so 1920 gives 1280, and 1000 gives 666 rather than 667.
        return screenHeight / 3 * 2;
    }

    private int peekY() {
        return closedY() - Utils.dp2Px(getContext(), 30);
    }

    /**
     * Stations at a spot of the HMS map.
     */
    public void setData(com.huawei.hms.maps.model.LatLng position, List<HomeStationListItem> stations,
                        AdapterView.OnItemClickListener listener) {
        // no spot before the first location fix: the rows then show no distance
        show(position == null ? Double.NaN : position.latitude, position == null ? Double.NaN : position.longitude, stations, listener);
    }

    /**
     * Stations at a spot of the AMap map.
     */
    public void showStations(com.amap.api.maps.model.LatLng position, List<HomeStationListItem> stations,
                             AdapterView.OnItemClickListener listener) {
        show(position.latitude, position.longitude, stations, listener);
    }

    private void show(double latitude, double longitude, List<HomeStationListItem> stations,
                      AdapterView.OnItemClickListener listener) {
        adapter.setData(latitude, longitude, stations);
        stationList.setOnItemClickListener(listener);
        // The open target depends on the new rows, so it is computed only once the adapter holds
        // them.
        calcOpenTarget();
        animateToTarget();
    }

    private void calcOpenTarget() {
        int listHeight = 0;
        // Each row is built fresh and measured with no limits, so its text is measured on single
        // unwrapped lines. The sum is the height of the list without scrolling.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, stationList);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            listHeight += item.getMeasuredHeight();
        }
        // The panel rises just far enough to show the whole list above the peek position, but
        // never past the top. With peek at 1190 and rows totalling 600 the target is 590, rows of
        // 1190 or more give 0, and an empty list stays at peek.
        if (listHeight < peekY()) {
            targetY = peekY() - listHeight;
        } else {
            targetY = 0;
        }
    }

    private void animateToTarget() {
        // The animation starts from currentY, not from the drawn translation. currentY takes the
        // new target as soon as the 500 ms run starts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", currentY, targetY);
        animator.setDuration(500);
        animator.start();
        currentY = targetY;
    }

    /**
     * Distance in km between two points on the earth (haversine).
     */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere of radius 6371 km. One degree of latitude at a fixed
        // longitude gives a ≈ 7.6e-5 and about 111.19 km. Any NaN input makes the result NaN, and
        // getView uses that to leave the distance out.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private class StationAdapter extends BaseAdapter {
        /**
         * The adapter's own list, filled by addAll, so later changes to the caller's list don't
         * reach the rows until setData runs again.
         */
        private final List<HomeStationListItem> data = new ArrayList<>();
        private double latitude;
        private double longitude;

        void setData(double latitude, double longitude, List<HomeStationListItem> stations) {
            this.latitude = latitude;
            this.longitude = longitude;
            data.clear();
            if (stations != null) {
                data.addAll(stations);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is taken to be one built below, with the name at child 0 and the
            // detail at child 1.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = Utils.dp2Px(getContext(), 12);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                TextView name = new TextView(getContext());
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                name.setTextColor(Color.parseColor("#333333"));
                TextView detail = new TextView(getContext());
                detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                detail.setTextColor(Color.parseColor("#999999"));
                row.addView(name);
                row.addView(detail);
            }
            HomeStationListItem item = data.get(position);
            ((TextView) row.getChildAt(0)).setText(item.getStationName());
            // A distance of 3.456 km shows as "3.46km" with the default locale's decimal mark,
            // followed by two spaces and the address. A NaN distance shows the address alone, and
            // a null address shows as empty.
            double km = distanceKm(latitude, longitude, item.getLatitude(), item.getLongitude());
            String address = item.getStationAddr() == null ? "" : item.getStationAddr();
            ((TextView) row.getChildAt(1)).setText(Double.isNaN(km) ? address : String.format(Locale.getDefault(), "%.2fkm  %s", km, address));
            return row;
        }
    }
}
