/*
 * Shows a paged list of station cleaning suggestions and, on request, a weather overlay for one
 * station. requestData sends the current page, page size, filter condition and station name to
 * CleaningSuggestPresenter. Results come back through getData, which tells list pages from weather
 * data by their type. Pull-to-refresh, load-more, filterData and the search broadcast each reset
 * or advance the shared paging state before calling requestData. The search receiver is registered
 * on the host activity in onCreate and removed in onDestroy.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanSuggestInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanSuggestListInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.maintaince.cleaningsuggest.EffectEvaluationActivity;
import com.huawei.solarsafe.view.maintaince.cleaningsuggest.ParameterConfigurationActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 清洗指导
 */
public class CleaningAdviceFragment extends Fragment implements ICleaningSuggestView {
    /**
     * Action the search broadcast must carry; onCreate registers the receiver only for this
     * action, and onReceive checks it again.
     */
    public static final String SEARCH_FLAG = "cleaningAdvicefragment.search.flag";
    private RecyclerView recyclerView;
    private LinearLayout llContent;
    private LinearLayout emptyView;
    private CleaningSuggestPresenter presenter;
    private LoadingDialog loadingDialog;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * True from a reset (refresh, filter or search) until the next list response arrives; getData
     * uses it to choose between clearing the list with finishRefresh and appending with
     * finishLoadMore.
     */
    private boolean isRefreshing;
    private CleaningSuggestAdapter adapter;
    private int lastVisibleItem;
    private int page = 1;//当前页
    private int pageSize = 10;//每页的条数
    /**
     * Zero means the total is not known yet; getData fills it from the first response after each
     * reset.
     */
    private int pageCount = 0;//总页数
    /**
     * Backs CleaningSuggestAdapter and collects the items of every loaded page in order.
     */
    private List<CleanSuggestInfo> infoList = new ArrayList<>();
    /**
     * Weather overlay, inflated on the first request and then reused by hiding and showing it.
     */
    private View windowView;
    private RecyclerView weatherRecyleView;
    private WeatherContentAdapter weatherContentAdapter;
    /**
     * Maps the weather risk code of each item to a localized name for the list; filled once in
     * initConstantData.
     */
    private HashMap<String, String> weatherCode = new HashMap<>();//天气风险字典表
    private SearchBroadcast searchBroadcast;
    /**
     * Sent with every list request; resetRefreshStatus sets it to empty, while the search
     * broadcast and the fragment arguments set it.
     */
    private String stationName = "";//筛选电站名称
    /**
     * Sent as the "condition" parameter; changed only by filterData, and a refresh or search keeps
     * it.
     */
    private String condition = "0";
    /**
     * Set when a row's weather button is tapped and passed to the weather adapter together with
     * the forecast.
     */
    private String chooseStationName;//选择的电站名称

    private String getStringById(int id) {
        return getResources().getString(id);
    }

    /**
     * Shows the loading dialog first; getData dismisses it when the weather result or a null
     * entity arrives.
     */
    private void getWeatherData(String longitudeLatitude) {
        showLoading();
        Map<String, String> queryParamsMap = new HashMap<>();
        queryParamsMap.put("longitudeLatitude", longitudeLatitude);
        queryParamsMap.put("isDaily", "true");
        presenter.getWeatherData(queryParamsMap);
    }

    /**
     * Called from onCreate, before any row is bound, so onBindViewHolder can look up risk names;
     * it reads resources, so the fragment must be attached.
     */
    private void initConstantData() {
        weatherCode.put("10", getStringById(R.string.shower));
        weatherCode.put("11", getStringById(R.string.thunderstorm));
        weatherCode.put("13", getStringById(R.string.light_rain));
        weatherCode.put("14", getStringById(R.string.medium_rain));
        weatherCode.put("15", getStringById(R.string.heavy_rain));
        weatherCode.put("16", getStringById(R.string.rainstorm));
        weatherCode.put("17", getStringById(R.string.huge_rainstorm));
        weatherCode.put("18", getStringById(R.string.heavy_rainstorm));
        weatherCode.put("23", getStringById(R.string.snow));
        weatherCode.put("24", getStringById(R.string.heavy_snow));
        weatherCode.put("25", getStringById(R.string.blizzard));
        weatherCode.put("27", getStringById(R.string.jansha));
        weatherCode.put("28", getStringById(R.string.sandstorm));
        weatherCode.put("29", getStringById(R.string.strong_sandstorm));
    }

    public static CleaningAdviceFragment newInstance() {

        return new CleaningAdviceFragment();
    }

    /**
     * The bundle may carry "key_station_name", which onCreateView uses as the station filter for
     * the first request.
     */
    public static CleaningAdviceFragment newInstance(Bundle bundle) {
        CleaningAdviceFragment cleaningAdviceFragment = new CleaningAdviceFragment();
        cleaningAdviceFragment.setArguments(bundle);
        return cleaningAdviceFragment;
    }

    /**
     * Returns to page 1 with an unknown page count, drops the station filter and empties the list.
     * It notifies the adapter at once so the RecyclerView never holds a count larger than
     * infoList. The condition is kept.
     */
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        stationName = "";
        infoList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Inner, non-static class, so it can reach the fragment's paging fields and requestData.
     */
    class SearchBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SEARCH_FLAG)) {
                // The reset runs first because it clears stationName; the name from the intent is
                // set after it and so survives into the request.
                resetRefreshStatus();
                stationName = intent.getStringExtra("stationName");
                requestData();
            }
        }
    }

    /**
     * 显示天气窗口
     *
     * @param info
     */
    private void showWeatherWindow(WeatherAllInfo info) {
        // Only the first call inflates the overlay and attaches it; later calls just give the
        // existing adapter the new forecast and station name.
        if (windowView == null) {
            //在父容器或视图容器加载布局文件
            windowView = LayoutInflater.from(getActivity()).inflate(R.layout.clean_weather_layout, null);
            // Translucent black backdrop that covers the screen behind the forecast list.
            windowView.setBackgroundColor(0x77000000);
            // A tap anywhere on the overlay plays the exit animation and hides it; the view stays
            // attached so the next request can reuse it.
            windowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_out);
                    windowView.startAnimation(anim);
                    windowView.setVisibility(View.GONE);
                }
            });
            weatherRecyleView = windowView.findViewById(R.id.weather_content);
            weatherContentAdapter = new WeatherContentAdapter(info, windowView, chooseStationName);
            weatherRecyleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            weatherRecyleView.setAdapter(weatherContentAdapter);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // When the activity is embedded in a parent activity, the overlay is added to the
            // parent so it covers the whole window, not only the child's area.
            if (null != getActivity().getParent()) {
                getActivity().getParent().addContentView(windowView, params);
            } else {
                getActivity().addContentView(windowView, params);
            }

        } else {
            weatherContentAdapter.refreshData(info, chooseStationName);
        }
        AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_in);
        windowView.startAnimation(anim);
        windowView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the dialog if needed, so dismiss never runs on a null field even when no loading was
     * shown.
     */
    public void dismissLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();
    }

    /**
     * 过滤条件
     *
     * @param condition 筛选条件
     */
    public void filterData(String condition) {
        // Like resetRefreshStatus, but keeps stationName and sets the new condition before
        // requesting page 1 again.
        this.condition = condition;
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        infoList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        requestData();
    }

    /**
     * A null entity only closes the loading dialog; the list and the paging state stay as they
     * were.
     */
    @Override
    public void getData(BaseEntity entity) {
        if (entity == null) {
            if (isAdded()) {
                dismissLoading();
            }
            return;
        }
        if (entity instanceof CleanSuggestListInfo) {
            // Clearing again here also drops items that an older response appended after the
            // reset.
            if (isRefreshing) {
                infoList.clear();
                swipeRefreshLayout.finishRefresh();
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
            isRefreshing = false;
            CleanSuggestListInfo info = (CleanSuggestListInfo) entity;
            // Stops load-more past the last page. For example, a total of 25 with pageSize 10
            // gives pageCount 25/10+1 = 3; a load-more to page 4 returns here without appending.
            // The refresh or load-more indicator was already finished above.
            if (page > pageCount && pageCount != 0) {
                if (isAdded()) {
                    dismissLoading();
                }
                return;
            }

            // Computed once per reset, because only resetRefreshStatus and filterData set it back
            // to zero.
            if (pageCount == 0) {
                pageCount = info.getTotal() / pageSize + 1;
            }

            if (info.getCleanSuggestInfos() != null) {
                infoList.addAll(info.getCleanSuggestInfos());
            }
            adapter.notifyDataSetChanged();
            // Shows the empty view only when nothing has been loaded across all pages.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            // A response can arrive after the fragment is detached; dismissLoading needs
            // getActivity, so it runs only while the fragment is added.
            if (isAdded()) {
                dismissLoading();
            }
        } else if (entity instanceof WeatherAllInfo) {
            WeatherAllInfo info = (WeatherAllInfo) entity;
            // Without weather entries, a toast replaces the overlay.
            if (info.getWeatherInfos() != null) {
                showWeatherWindow(info);
            } else {
                AppToast.showToast(getResources().getString(R.string.no_weather_data));
            }
            if (isAdded()) {
                dismissLoading();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached here, before onCreateView sends the first request.
        presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached(this);
        initConstantData();

        searchBroadcast = new SearchBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SEARCH_FLAG);
        // Registered on the host activity; onDestroy must unregister it from the same activity.
        getActivity().registerReceiver(searchBroadcast, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cleaning_advice, container, false);
        recyclerView = inflate.findViewById(R.id.cleaning_suggest);
        llContent = inflate.findViewById(R.id.ll_content);
        emptyView = inflate.findViewById(R.id.empty_view);

        swipeRefreshLayout = inflate.findViewById(R.id.cleaning_suggest_swiperefresh);
        // A refresh resets everything, including the search name. A load-more only advances page,
        // so isRefreshing stays false and getData appends the result.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetRefreshStatus();
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }
        });
        adapter = new CleaningSuggestAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The station name from the arguments becomes the filter for the first request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            stationName = bundle.getString("key_station_name");
        }
        requestData();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(searchBroadcast);
    }

    @Override
    public void requestData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("condition", condition);
        paramsMap.put("pageSize", pageSize + "");
        paramsMap.put("stationName", stationName);
        presenter.getCleanSuggestList(paramsMap);
    }

    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    /**
     * Reads infoList directly, so every change to that list must be followed by a notify call.
     */
    private class CleaningSuggestAdapter extends RecyclerView.Adapter<CleaningSuggestAdapter.CleaningSuggestHolder> {
        @Override
        public int getItemCount() {
            return infoList.size();
        }

        @Override
        public void onBindViewHolder(final CleaningSuggestHolder holder, final int position) {
            final CleanSuggestInfo info = infoList.get(position);
            holder.stationName.setText(info.getsName());
            holder.cleanTime.setText(TimeUtils.millis2String(info.getClearBeginTime(), TimeUtils.DATE_FORMAT_DATE));
            // Ash is shown with a percent sign and capacity with a "KW" suffix after the raw
            // numbers.
            holder.stationAsh.setText(info.getAsh() + "%");
            holder.stationCapacity.setText(info.getCapacity() + "KW");
            // "-" when the item has no risk code; otherwise the name comes from weatherCode.
            holder.stationWeatherRisk.setText(TextUtils.isEmpty(info.getWeatherRisk()) ? "-" : weatherCode.get(info.getWeatherRisk()));
            // Cleaning is suggested only when the station has ash and no weather risk; any risk
            // code turns the advice into "not suggested".
            if (info.isHasAsh() == true && TextUtils.isEmpty(info.getWeatherRisk())) {
                holder.cleanAdvice.setText(getResources().getString(R.string.suggest_clean));
            } else {
                holder.cleanAdvice.setText(getResources().getString(R.string.not_suggest_clean));
            }

            // Baseline reads normal, in green, only when both dispersionRatio and powerStatus are
            // "1". An empty value or any other value shows the exception text in red.
            if (TextUtils.isEmpty(info.getDispersionRatio()) || TextUtils.isEmpty(info.getPowerStatus())) {
                holder.baseLineStatus.setText(getActivity().getResources().getString(R.string.exception));
                holder.baseLineStatus.setTextColor(getResources().getColor(R.color.red));
            } else if (info.getDispersionRatio().equals("1") && info.getPowerStatus().equals("1")) {
                holder.baseLineStatus.setText(getActivity().getResources().getString(R.string.normal));
                holder.baseLineStatus.setTextColor(getResources().getColor(R.color.green));
            } else {
                holder.baseLineStatus.setText(getActivity().getResources().getString(R.string.exception));
                holder.baseLineStatus.setTextColor(getResources().getColor(R.color.red));
            }

            // Listeners are set again on every bind, so each one captures the item at the current
            // position, not one from a recycled row.
            holder.weatherForecast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the request, because showWeatherWindow reads it when the
                    // weather response arrives.
                    chooseStationName = info.getsName();
                    getWeatherData(info.getLatlon());
                }
            });
            holder.parameterConfiguration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ParameterConfigurationActivity.class);
                    // The station id goes under "keyId" here but under "stationCode" for the
                    // effect evaluation screen.
                    intent.putExtra("keyId", info.getsId());
                    intent.putExtra("stationName", info.getsName());
                    intent.putExtra("cleanTime", TimeUtils.millis2String(info.getClearBeginTime(), TimeUtils.DATE_FORMAT_DATE));
                    startActivity(intent);
                }
            });
            holder.effectEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), EffectEvaluationActivity.class);
                    intent.putExtra("stationName", info.getsName());
                    intent.putExtra("stationCode", info.getsId());
                    startActivity(intent);
                }
            });

        }

        @Override
        public CleaningSuggestHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Inflated against the parent for layout params but not attached; the RecyclerView
            // adds the view itself.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_cleaning_suggest, parent, false);
            return new CleaningSuggestHolder(inflate);
        }

        class CleaningSuggestHolder extends RecyclerView.ViewHolder {
            TextView weatherForecast;//天气预测
            TextView parameterConfiguration;
            TextView effectEvaluation;
            TextView stationName;//电站名称
            TextView cleanTime;//清洗时间
            TextView stationAsh;//电站灰尘指数
            TextView stationWeatherRisk;//电站清洗天气风险
            TextView cleanAdvice;//清洗指导是否可以清洗
            TextView stationCapacity;//电站容量
            TextView baseLineStatus;

            public CleaningSuggestHolder(View itemView) {
                super(itemView);
                weatherForecast = itemView.findViewById(R.id.weather_forecast);
                parameterConfiguration = itemView.findViewById(R.id.parameter_configuration);
                effectEvaluation = itemView.findViewById(R.id.effect_evaluation);
                stationName = itemView.findViewById(R.id.station_name);
                cleanTime = itemView.findViewById(R.id.clean_time);
                stationAsh = itemView.findViewById(R.id.station_ash);
                stationWeatherRisk = itemView.findViewById(R.id.station_weatherRisk);
                cleanAdvice = itemView.findViewById(R.id.clean_advice);
                stationCapacity = itemView.findViewById(R.id.station_capacity);
                baseLineStatus = itemView.findViewById(R.id.baseline_status);
            }
        }
    }

}
