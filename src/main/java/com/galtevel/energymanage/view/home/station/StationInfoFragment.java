/*
 * Drives a station's info page. initData2 binds the views, then sends four requests. Three go
 * through EnergyHomePresenter, which answers through the StationInfoView callbacks
 * showStationInfo, showSuggestionList, setStationCount and showSuggestionScores. The fourth goes
 * straight over HttpClient to fetch the station's location list, builds a tree from it on a worker
 * thread, and stores the joined location ids in StationDetailFragment.locIds before asking for
 * active power. Station identity comes from StationDetailFragment's static fields, and this class
 * publishes its three StationInfoBean results through static fields of its own. A sticky event
 * with code 128 resends every request except the location one.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.oragee.banners.BannerFragment;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.constant.AppConstants;
import com.galtevel.energymanage.presenter.EnergyHomePresenter;
import com.galtevel.energymanage.home.view.StationInfoView;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.bean.home.SuggestionItemBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.energysaving.EmEnergySavingActivity;
import com.galtevel.energymanage.view.home.EMEnergyConsumptionActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationInfoFragment extends BaseFragment<EnergyHomePresenter> implements View.OnClickListener, StationInfoView {
    /**
     * Banner container whose pages are replaced on each showStationInfo call.
     */
    private BannerFragment bannerFragment;

    private List<Fragment> bannerFragments;
    private EnergyBannerFragment energyBannerFragment;
    private ElectricBannerFragment electricBannerFragment;

    /**
     * Static, so these values outlive any single fragment instance and can be read without one;
     * showStationInfo overwrites all three each time, with null as well.
     */
    public static StationInfoBean energyStationInfo = null;
    public static StationInfoBean electricStationInfo = null;
    public static StationInfoBean stationInfo = null;


    private TextView equipmentNumberTv;
    private TextView equipmentMoreTv;
    private TextView planUseTv;
    private TextView planMoreTv;

    /*节能建议*/
    private TextView seeMoreTv;

    private ViewFlipper saveEnergyFlipper;
    private TextView noDataTv;

    private RelativeLayout firstLayout, secondLayout;
    private TextView firstTitleTv, secondTitleTv;
    private ImageView firstPersonImg, secondPersonImg;
    private TextView firstPersonTimeTv, secondPersonTimeTv;

    private TextView firstPraiseTv, secondPraiseTv;
    private TextView firstCommentTv, secondCommentTv;
    private View saveEnergyView;

    /**
     * Position in the current suggestion list of the next item to show; each in-animation start
     * advances it by two, wrapping to 0.
     */
    private int suggestionIndex = 0;
    /**
     * Set once the highlight background and white icons are applied, so they are applied only on
     * the first in-animation start after the fragment is created.
     */
    private boolean backlogHighlighted = false;

    private MyStationBean rootStation;//电站id树形结构
    private StringBuilder stationIdBuilder;//电站id拼接

    /**
     * Buckets the age of a timestamp in milliseconds: under one hour, then whole hours up to 23,
     * then whole days up to 6, then a date from Utils.getFormatTimeMMDD. For example, diff =
     * 9,000,000 ms (2.5 h) falls in [7,200,000, 10,800,000) and gives "2小时前".
     */
    private String formatTimeAgo(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;

        // Negative differences (a timestamp in the future) also land here and read as "刚刚".
        if (diff < 3600000) {
            return "刚刚"; // 1小时内
        } else if (diff >= 3600000 && diff < 7200000) {
            return "1小时前"; // 1小时前
        } else if (diff >= 7200000 && diff < 10800000) {
            return "2小时前"; // 2小时前
        } else if (diff >= 10800000 && diff < 14400000) {
            return "3小时前"; // 3小时前
        } else if (diff >= 14400000 && diff < 18000000) {
            return "4小时前"; // 4小时前
        } else if (diff >= 18000000 && diff < 21600000) {
            return "5小时前"; // 5小时前
        } else if (diff >= 21600000 && diff < 25200000) {
            return "6小时前"; // 6小时前
        } else if (diff >= 25200000 && diff < 28800000) {
            return "7小时前"; // 7小时前
        } else if (diff >= 28800000 && diff < 32400000) {
            return "8小时前"; // 8小时前
        } else if (diff >= 32400000 && diff < 36000000) {
            return "9小时前"; // 9小时前
        } else if (diff >= 36000000 && diff < 39600000) {
            return "10小时前"; // 10小时前
        } else if (diff >= 39600000 && diff < 43200000) {
            return "11小时前"; // 11小时前
        } else if (diff >= 43200000 && diff < 46800000) {
            return "12小时前"; // 12小时前
        } else if (diff >= 46800000 && diff < 50400000) {
            return "13小时前"; // 13小时前
        } else if (diff >= 50400000 && diff < 54000000) {
            return "14小时前"; // 14小时前
        } else if (diff >= 54000000 && diff < 57600000) {
            return "15小时前"; // 15小时前
        } else if (diff >= 57600000 && diff < 61200000) {
            return "16小时前"; // 16小时前
        } else if (diff >= 61200000 && diff < 64800000) {
            return "17小时前"; // 17小时前
        } else if (diff >= 64800000 && diff < 68400000) {
            return "18小时前"; // 18小时前
        } else if (diff >= 68400000 && diff < 72000000) {
            return "19小时前"; // 19小时前
        } else if (diff >= 72000000 && diff < 75600000) {
            return "20小时前"; // 20小时前
        } else if (diff >= 75600000 && diff < 79200000) {
            return "21小时前"; // 21小时前
        } else if (diff >= 79200000 && diff < 82800000) {
            return "22小时前"; // 22小时前
        } else if (diff >= 82800000 && diff < 86400000) {
            return "23小时前"; // 23小时前
        } else if (diff >= 86400000 && diff < 172800000) {
            return "1天前"; // 1天前
        } else if (diff >= 172800000 && diff < 259200000) {
            return "2天前"; // 2天前
        } else if (diff >= 259200000 && diff < 345600000) {
            return "3天前"; // 3天前
        } else if (diff >= 345600000 && diff < 432000000) {
            return "4天前"; // 4天前
        } else if (diff >= 432000000 && diff < 518400000) {
            return "5天前"; // 5天前
        } else if (diff >= 518400000 && diff < 604800000) {
            return "6天前"; // 6天前
        } else {
            return Utils.getFormatTimeMMDD(timestamp);
        }
    }

    private void bindClickListeners() {
        seeMoreTv.setOnClickListener(this);
        equipmentMoreTv.setOnClickListener(this);
        planMoreTv.setOnClickListener(this);
    }

    /**
     * Shows up to two suggestions at a time in one reused view inside the flipper. The rows are
     * filled each time the flipper's in-animation starts, not when this method is called.
     */
    private void showSuggestions(View view, List<SuggestionItemBean> suggestions) {
        // On empty input only the no-data text is shown; the row layouts keep their previous
        // visibility.
        if (suggestions == null || suggestions.size() == 0) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);

            // With a single suggestion the second row is hidden, although the listener below still
            // fills it.
            if (suggestions.size() == 1) {
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.GONE);
            } else {
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.VISIBLE);
            }

            // Clearing first keeps the flipper at one child even if this is called again. The
            // index is reset so a new list starts at its first item.
            saveEnergyFlipper.removeAllViews();
            suggestionIndex = 0;
            saveEnergyFlipper.setOnClickListener(this);
            saveEnergyFlipper.addView(view);
            // getInAnimation() must be non-null here or this throws. setAnimationListener replaces
            // any listener from an earlier call, so only the newest list is read.
            saveEnergyFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // With one suggestion the flag is set after the first row, so the second row
                    // never gets the highlight style.
                    if (!backlogHighlighted) {
                        firstLayout.setBackgroundResource(R.drawable.nx_home_bg_backlog);
                        firstPraiseTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(baseActivity, R.drawable.em_home_awesome_white), null, null, null);
                        firstCommentTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(baseActivity, R.drawable.em_home_comment_white), null, null, null);
                        if (suggestions.size() == 1) {
                            backlogHighlighted = true; //设置好后该行高亮
                        }
                    }

                    // The first row takes the current index. For example, with 3 items and index
                    // 0, the first row shows item 0 and the second shows item 1, leaving the index
                    // at 2. The next start shows items 2 and 0 and leaves the index at 1.
                    EMCommonUtils.loadImage(firstPersonImg, suggestions.get(suggestionIndex).getUserAvatar(), R.drawable.nx_mine_avatar_default);
                    firstTitleTv.setText(suggestions.get(suggestionIndex).getSuggestion());
                    firstPersonTimeTv.setText(suggestions.get(suggestionIndex).getUserName() + " | " + formatTimeAgo(suggestions.get(suggestionIndex).getCreateTime()));
                    firstCommentTv.setText(suggestions.get(suggestionIndex).getComments());
                    firstPraiseTv.setText("赞" + suggestions.get(suggestionIndex).getLikes());
                    // Wrapping here keeps the second row's read within bounds. With one item the
                    // index returns to 0, so both rows show item 0.
                    suggestionIndex++;
                    if (suggestionIndex == suggestions.size()) {
                        suggestionIndex = 0;
                    }

                    // With two or more suggestions the first start styles both rows and then sets
                    // the flag.
                    if (!backlogHighlighted) {
                        secondLayout.setBackgroundResource(R.drawable.nx_home_bg_backlog);
                        secondPraiseTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(baseActivity, R.drawable.em_home_awesome_white), null, null, null);
                        secondCommentTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(baseActivity, R.drawable.em_home_comment_white), null, null, null);
                        backlogHighlighted = true;
                    }
                    // Reads the already advanced index, so the second row shows the item after the
                    // first row's item.
                    EMCommonUtils.loadImage(secondPersonImg, suggestions.get(suggestionIndex).getUserAvatar(), R.drawable.nx_mine_avatar_default);
                    secondTitleTv.setText(suggestions.get(suggestionIndex).getSuggestion());
                    secondPersonTimeTv.setText(suggestions.get(suggestionIndex).getUserName() + " | " + formatTimeAgo(suggestions.get(suggestionIndex).getCreateTime()));
                    secondCommentTv.setText(suggestions.get(suggestionIndex).getComments());
                    secondPraiseTv.setText("赞" + suggestions.get(suggestionIndex).getLikes());
                    suggestionIndex++;
                    if (suggestionIndex == suggestions.size()) {
                        suggestionIndex = 0;
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Inflates the two-row suggestion view without attaching it; showSuggestions adds it to the
     * flipper later.
     */
    private void initSaveEnergyView() {
        saveEnergyFlipper = (ViewFlipper) findView(R.id.flipper_save_energy);
        noDataTv = (TextView) findView(R.id.no_data_tv);
        // Passing the flipper as the parent with attachToRoot false applies its layout params
        // without adding the view, which avoids adding it twice.
        saveEnergyView = LayoutInflater.from(context).inflate(R.layout.em_station_detail_save_energy_view, saveEnergyFlipper, false);
        firstLayout = saveEnergyView.findViewById(R.id.first_layout);
        secondLayout = saveEnergyView.findViewById(R.id.second_layout);
        firstTitleTv = saveEnergyView.findViewById(R.id.first_title_tv);
        secondTitleTv = saveEnergyView.findViewById(R.id.second_title_tv);
        firstPersonImg = saveEnergyView.findViewById(R.id.first_person_img);
        secondPersonImg = saveEnergyView.findViewById(R.id.second_person_img);
        firstPersonTimeTv = saveEnergyView.findViewById(R.id.first_person_time_tv);
        secondPersonTimeTv = saveEnergyView.findViewById(R.id.second_person_time_tv);
        firstPraiseTv = saveEnergyView.findViewById(R.id.first_praise_tv);
        secondPraiseTv = saveEnergyView.findViewById(R.id.second_praise_tv);
        firstCommentTv = saveEnergyView.findViewById(R.id.first_comment_tv);
        secondCommentTv = saveEnergyView.findViewById(R.id.second_comment_tv);
        saveEnergyView.setVisibility(View.GONE);
    }


    /**
     * The bundle is only stored as fragment arguments; nothing in this class reads it.
     */
    public static StationInfoFragment newInstance(Bundle bundle) {
        StationInfoFragment fragment = new StationInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Views are looked up before initSaveEnergyView and bindClickListeners, because both touch
     * these fields.
     */
    @Override
    protected void initData2() {
        bannerFragment = (BannerFragment) findView(R.id.banner);
        equipmentNumberTv = (TextView) findView(R.id.equipment_number_tv);
        equipmentMoreTv = (TextView) findView(R.id.equipment_more_tv);
        planUseTv = (TextView) findView(R.id.plan_use_tv);
        planMoreTv = (TextView) findView(R.id.plan_more_tv);
        seeMoreTv = (TextView) findView(R.id.see_more_tv);

        initSaveEnergyView();
        bindClickListeners();

        // The four requests are independent. Their results arrive later through the view
        // callbacks, or through the HttpClient callback for the station list.
        requestEnergyData();

        requestDeviceCount();

        //获取节能建议信息
        requestSuggestions();

        requestStationList();
    }

    @Override
    protected EnergyHomePresenter createPresenter() {
        return new EnergyHomePresenter();
    }

    @Override
    public void showStationInfo(StationInfoBean energy, StationInfoBean station, StationInfoBean electric) {
        energyStationInfo = energy;
        stationInfo = station;
        electricStationInfo = electric;
        // All three present: mode 2, and both pages are used only if every bean's day list has at
        // least two entries. Otherwise the banner gets no new pages and its indicator stays off.
        if (energy != null && station != null && electric != null) {
            AppConstants.defaultMode = 2;
            bannerFragments = new ArrayList<>();
            bannerFragment.setShowIndicator(false);
            if (energyStationInfo.getDay() != null && energyStationInfo.getDay().size() >= 2
                    && electricStationInfo.getDay() != null && electricStationInfo.getDay().size() >= 2
                    && stationInfo.getDay() != null && stationInfo.getDay().size() >= 2) {
                energyBannerFragment = EnergyBannerFragment.newInstance(null);
                electricBannerFragment = ElectricBannerFragment.newInstance(null);
                bannerFragments.add(energyBannerFragment);
                bannerFragments.add(electricBannerFragment);
                bannerFragment.setFragments(getChildFragmentManager(), bannerFragments);
                // The indicator is shown only when there is more than one page.
                if (bannerFragments.size() > 1) {
                    bannerFragment.setShowIndicator(true);
                }
            }
        } else if (energy != null) {
            AppConstants.defaultMode = 1;
            bannerFragments = new ArrayList<>();
            bannerFragment.setShowIndicator(false);
            // With one page the size check below fails, so the indicator stays hidden.
            electricBannerFragment = ElectricBannerFragment.newInstance(null);
            bannerFragments.add(electricBannerFragment);
            bannerFragment.setFragments(getChildFragmentManager(), bannerFragments);
            if (bannerFragments.size() > 1) {
                bannerFragment.setShowIndicator(true);
            }
        }
    }

    private void requestSuggestions() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Asks for the first page of at most five suggestions; showSuggestions cycles through
        // however many come back.
        map.put("pageSize", "5");
        map.put("isApp", "true");
        presenter.fetchSuggestions(map);
    }

    @Override
    public void showSuggestionList(SuggestionListBean list) {
        if (list != null) {
            if (list.getList() != null && list.getList().size() > 0) {
                showSuggestions(saveEnergyView, list.getList());
            } else {
                showSuggestions(saveEnergyView, null);
            }
        } else {
            showSuggestions(saveEnergyView, null);
        }
    }

    /**
     * Attaches every entry in the array whose pid equals the parent's id, then recurses on each
     * new child using the whole array again. Each level rescans all entries. Entries not
     * descending from the root are ignored, and entries that appear twice become two nodes.
     */
    private void buildStationTree(MyStationBean fatherStationBean, JSONArray jsonArray) throws JSONException {
        JSONObject object;
        // getJSONObject throws JSONException for an entry that is not an object, which stops the
        // build with the tree partly filled.
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            MyStationBean child = new MyStationBean();
            child.id = object.optString("id");
            child.pid = object.optString("pid");
            child.sort = object.optString("sort");
            child.name = object.optString("name");
            child.model = object.optString("model");
            child.children = new ArrayList<>();
            // optString never returns null, so equals compares the ids as strings. A null parent
            // adds nothing.
            if (fatherStationBean != null && fatherStationBean.id.equals(String.valueOf(child.pid))) {
                child.p = fatherStationBean;
                fatherStationBean.children.add(child);
                buildStationTree(child, jsonArray);
            }
        }
    }

    /**
     * Depth-first, pre-order walk that appends each descendant's id followed by a comma; the
     * root's own id is not included. For example, root → L1 → L2 plus root → L3 gives "L1,L2,L3,".
     */
    private void collectStationIds(MyStationBean bean, StringBuilder idStringBuilder) {
        if (bean == null) {
            return;
        }
        if (bean.children == null) {
            return;
        }
        if (bean.children.size() > 0) {
            for (int i = 0; i < bean.children.size(); i++) {
                String id = bean.children.get(i).getId();
                idStringBuilder.append(id + ",");
                collectStationIds(bean.children.get(i), idStringBuilder);
            }
        }
    }

    /**
     * Chooses the request key from StationDetailFragment.stationModel. With any model other than
     * STATION or LOCATION, an empty map is sent.
     */
    private void requestDeviceCount() {
        Map<String, String> paramsMap = new HashMap<>();
        if ("STATION".equals(StationDetailFragment.stationModel)) {
            paramsMap.put("stationCode", StationDetailFragment.stationId);
        } else if ("LOCATION".equals(StationDetailFragment.stationModel)) {
            paramsMap.put("locId", StationDetailFragment.stationId);
        }
        presenter.fetchStationInfo(paramsMap);
    }

    /**
     * Both bounds come from the same Utils.getYearStartMonthTime(now) call, so begin and end are
     * equal.
     */
    private void requestEnergyData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("beginTime", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
        paramsMap.put("endTime", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
        paramsMap.put("isLife", "false");
        List<String> list = new ArrayList<>();
        list.add(StationDetailFragment.stationCode);
        // stationCodes is sent as a JSON array string holding the single current station code.
        paramsMap.put("stationCodes", gson.toJson(list));
        paramsMap.put("type", "3");
        presenter.fetchYearlyValues(paramsMap);
    }

    /**
     * Field initialisers run when the fragment is constructed, so gson is ready before
     * requestEnergyData first runs, even though it is declared below that method.
     */
    private Gson gson = GsonProvider.getGson();

    /**
     * Fetches the station's location list. On success it builds the location tree on a worker
     * thread, saves the joined ids to StationDetailFragment.locIds, and then calls
     * requestActivePower.
     */
    private void requestStationList() {
        Map<String, String> params = new HashMap<>();
        params.put("minLevel", "location");
        params.put("sIds", StationDetailFragment.stationCode);
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/devManager/querySingleStationLocation", params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(com.obsatro.push.R.string.net_error));
            }

            @Override
            protected void onSuccess(String data) {
                Log.i("onSuccess data:", data);
                try {
                    // A missing "data" array makes jsonArray null. length() then throws, and the
                    // outer catch shows a toast.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    JSONObject item;
                    JSONObject stationJSONObj = null;
                    // If several entries have model STATION, the last one wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        item = jsonArray.getJSONObject(i);
                        if ("STATION".equals(item.optString("model"))) {
                            stationJSONObj = item;
                        }
                    }
                    // Without a STATION entry there is no root, so locIds is not updated and
                    // active power is not requested.
                    if (stationJSONObj == null) {
                        return;
                    }

                    MyStationBean station = new MyStationBean();
                    station.id = stationJSONObj.optString("id");
                    station.pid = stationJSONObj.optString("pid");
                    station.sort = stationJSONObj.optString("sort");
                    station.name = stationJSONObj.optString("name");
                    station.model = stationJSONObj.optString("model");
                    station.children = new ArrayList<>();
                    // The root comes from the same array, so buildStationTree rescans it for the
                    // root's children.
                    rootStation = station;
                    // Tree building and id collection run off the main thread. requestActivePower
                    // is therefore called from this worker thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                buildStationTree(rootStation, jsonArray);
                            } catch (JSONException e) {
                                // ids collected so far are still used below
                            } finally {
                                // Runs even after a JSONException, so a partial tree still
                                // produces ids.
                                stationIdBuilder = new StringBuilder();
                                collectStationIds(rootStation, stationIdBuilder);
                                String locIds = StationDetailFragment.stationId;
                                // Removes the trailing comma: "L1,L2," becomes "L1,L2". With no
                                // descendants, the station id is used instead.
                                if (stationIdBuilder.toString().length() > 0) {
                                    locIds = stationIdBuilder.toString().substring(0, stationIdBuilder.toString().length() - 1);
                                }
                                // Writing to StationDetailFragment's static field is how
                                // requestActivePower, and later refreshes, get the location list.
                                StationDetailFragment.locIds = locIds;
                                requestActivePower();
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    /**
     * Reads StationDetailFragment.locIds as it stands, so it must run after requestStationList has
     * set it. A refresh before that sends whatever value was there before.
     */
    private void requestActivePower() {
        Map<String, String> params = new HashMap<>();
        params.put("_keys", "activePower");
        params.put("devType", "206");
        params.put("localtions", StationDetailFragment.locIds);
        params.put("page", "1");
        params.put("pageSize", "15");
        params.put("sIds", StationDetailFragment.stationCode);
        presenter.fetchStationTotal(params);
    }

    @Override
    public void setStationCount(int count) {
        equipmentNumberTv.setText(count + "");
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.equipment_more_tv:
                bundle = new Bundle();
                bundle.putString("key_station_id", StationDetailFragment.stationCode);
                bundle.putString("key_station_name", StationDetailFragment.stationName);
                SysUtils.startActivity(baseActivity, StationDeviceListActivity.class, bundle);
                break;
            case R.id.see_more_tv:
                //跳转电站节能建议列表页面
                bundle = new Bundle();
                bundle.putString("key_station_id", StationDetailFragment.stationCode);
                bundle.putString("key_station_name", StationDetailFragment.stationName);
                SysUtils.startActivity(baseActivity, EmEnergySavingActivity.class, bundle);
                break;
            case R.id.plan_more_tv:
                bundle = new Bundle();
                bundle.putString("key_station_id", StationDetailFragment.stationCode);
                bundle.putString("key_station_name", StationDetailFragment.stationName);
                SysUtils.startActivity(baseActivity, EMEnergyConsumptionActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_station_info;
    }

    @Override
    public void showSuggestionScores(List<Float> data) {
        if (data != null && data.size() >= 3) {
            planUseTv.setText(EMCommonUtils.formatFloatAlt(data.get(2), 2) + "%");
        }
    }

    /**
     * Because it is sticky, the last posted event is also delivered on registration, on the main
     * thread. Code 128 resends the data requests but not requestStationList, so active power
     * reuses the last stored locIds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 128) {
            requestEnergyData();

            requestDeviceCount();

            //获取节能建议信息
            requestSuggestions();

            requestActivePower();

        }
    }
}
