/*
 * Lets the user find a station by name or status and then acts on the chosen one. initView reads
 * the district-mode flag from settings and the caller's options from the intent bundle, restores
 * saved search history, and ends by calling initEvents, which wires the listeners and fires the
 * first requestData. Each request goes through the presenter, which answers in showStations; that
 * method groups stations by first pinyin letter, feeds the side bar, and builds the list adapter
 * once. What a row tap does depends on fromWhere, and search history is kept in memory and written
 * to settings in onDestroy.
 */
package com.galtevel.energy.view.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.login.MyEditText;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.CharacterParser;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SideBar;
import com.galtevel.energy.view.home.StationListView;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 *                  选择电站界面
 */

public class SelectStationActivity extends NxBaseActivity<HomeStationPresenter> implements TextView.OnEditorActionListener, StationListView, View.OnClickListener {

    private RadioGroup statusGroup;
    private MyEditText searchEditText;
    private ListView stationListView;
    private SideBar sideBar;
    private TagFlowLayout historyTagLayout;
    private TextView clearHistoryView;
    private RelativeLayout historyLayout;

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    private String keyword;
    /**
     * 全部电站数据集
     */
    private List<StationListItem> stationList = new ArrayList<>();
    /**
     * 返回搜索结果
     */
    private List<StationListItem> sortedStationList = new ArrayList<>();
    /**
     * 字母排序后的list
     */
    private List<String> sectionLetters = new ArrayList<>();
    /**
     * 搜索历史
     */
    private List<String> historyKeywords = new ArrayList<>();
    private TagAdapter historyAdapter;
    /**
     * 搜索条件--电站状态
     */
    private int plantState = -1;
    private RadioButton allRb;
    private RadioButton healthRb;
    private RadioButton breakdownRb;
    private RadioButton disconnectRb;
    /**
     * Static, so all instances share it; initView overwrites it from settings each time the screen
     * is created, and it decides both the radio labels and the status codes sent.
     */
    private static boolean isDistrictMode =false;
    private StationListAdapter stationAdapter;
    /**
     * Taken from the intent bundle's "from_where"; it stays null without a bundle, which sends row
     * taps to the final branch that returns the station name.
     */
    private String fromWhere;
    /**
     * From "witch_fragment", default 0; only checked when fromWhere is "station_list_map", where 2
     * opens the station page and any other value returns the station as a result.
     */
    private int fragmentType;
    /**
     * Holds the latest response; showStations clears and refills it, then sortAndIndexStations
     * copies its items into sortedStationList.
     */
    private List<StationListItem> loadedStations = new ArrayList<>();

    @Override
    public void getStationMapListData(BaseEntity data) {


    }

    /**
     * Must run after initView has looked up every view, since it attaches listeners to them; the
     * closing requestData loads the first list with the current plantState and search text.
     */
    private void initEvents() {
        searchEditText.setOnEditorActionListener(this);
        clearHistoryView.setOnClickListener(this);
        statusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button sends a different code depending on mode. In district mode the
                // labels are swapped in initView, so all_rb→4, health_rb→2, breakdown_rb→3 and
                // disconnect_rb→1. Otherwise the mapping is all_rb→-1, health_rb→3, breakdown_rb→2
                // and disconnect_rb→1.
                switch (i) {
                    case R.id.all_rb:
                        if (isDistrictMode){
                            plantState = 4;
                        }else {
                            plantState = -1;
                        }
                        requestData();
                        break;
                    case R.id.health_rb:
                        if (isDistrictMode){
                            plantState = 2;
                        }else {
                            plantState = 3;
                        }
                        requestData();
                        break;
                    case R.id.breakdown_rb:
                        if (isDistrictMode){
                            plantState = 3;
                        }else {
                            plantState = 2;
                        }
                        requestData();
                        break;
                    case R.id.disconnect_rb:
                        plantState = 1;
                        requestData();
                        break;
                }
            }
        });

        // The adapter reads historyKeywords directly, so onEditorAction and onClick edit that list
        // and then call notifyDataChanged to redraw the tags.
        historyAdapter = new TagAdapter<String>(historyKeywords) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(SelectStationActivity.this).inflate(R.layout.nx_tv_item,
                        historyTagLayout, false);
                view.setText(o);
                return view;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // No history tag is ever drawn as selected.
                return false;
            }

        };
        historyTagLayout.setMaxSelectCount(1);
        historyTagLayout.setAdapter(historyAdapter);
        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Putting the tag's text in the field first is what makes requestData search for
                // it, because requestData reads the field; this path does not change the history
                // list.
                searchEditText.setText(((TextView) view).getText().toString());
                requestData();

                return false;
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = stationAdapter.getPositionForSection(s.charAt(0));
                // -1 means no station in the adapter has that letter, so the list is left where it
                // is.
                if (position != -1) {
                    stationListView.setSelection(position);
                }
            }
        });

        requestData();
    }

    /**
     * 为ListView填充数据
     */
    private List<StationListItem> sortAndIndexStations(List<StationListItem> data) {
        // Both lists are reused and cleared on each call, so the returned list is always the
        // sortedStationList field itself, not a new list.
        sectionLetters.clear();
        sortedStationList.clear();
        for (int i = 0; i < data.size(); i++) {
            StationListItem stationBean = data.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.toPinyin(stationBean.getStationName());
            String sortString;
            // substring throws for an empty pinyin and for a null one; either way sortString
            // becomes "" and the item falls into the "#" group below.
            try {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } catch (Exception ex) {
                ex.printStackTrace();
                sortString = "";
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Example: a pinyin of "beijing" gives "B", which becomes the item's sort letter
                // and is added once to sectionLetters; digits, symbols and "" fail [A-Z] and use
                // "#".
                stationBean.setSortLetters(sortString.toUpperCase());
                if (!sectionLetters.contains(sortString.toUpperCase())) {
                    sectionLetters.add(sortString.toUpperCase());
                }
            } else {
                stationBean.setSortLetters("#");
                if (!sectionLetters.contains("#")) {
                    sectionLetters.add("#");
                }
            }

            // Items keep their input order here; the caller sorts them afterwards.
            sortedStationList.add(stationBean);
        }

        // Plain string order puts "#" (code 35) before "A" (65), so the side bar lists the
        // catch-all group first, e.g. [B, #, A] becomes [#, A, B].
        Collections.sort(sectionLetters);
        sideBar.setLetters(sectionLetters.toArray(new String[sectionLetters.size()]));
        return sortedStationList;
    }

    /**
     * 保存最近5个搜索历史
     */
    private void saveSearchHistory() {
        // Nothing is written when the list is empty; clearing through clear_tv has already stored
        // "" in that case.
        if (historyKeywords.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // 删除超出的历史搜索记录
            for (int i = 0; i < historyKeywords.size(); i++) {
                // Only the first five entries are kept, and these are the newest because
                // onEditorAction inserts at index 0.
                if (i >= 5) {
                    break;
                }
                sb.append(historyKeywords.get(i) + ",");
            }
            String history = sb.toString();
            // Drops the trailing comma: ["a", "b"] builds "a,b," and stores "a,b", the form
            // initView splits on commas.
            AppSettings.getInstance().setStationSearchHistory(history.substring(0, history.length() - 1));
        }
    }

    private void requestData() {
        // The loading indicator shown here is dismissed in showStations once the presenter
        // answers.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderBy", "stationName");
        params.put("sort", "asc");
        // Sent as text, e.g. "-1" for all stations in normal mode; the radio handler above sets
        // the other codes.
        params.put("plantState", "" + plantState);
        // The field's current text, possibly empty; a tag click or the keyboard action fills it
        // before calling here.
        params.put("appSearch", searchEditText.getText().toString());
        params.put("enablePowerOffStatus", "false");
        // The result comes back through showStations.
        presenter.requestStationList(params);
    }

    /**
     * 显示加载站数据
     */
    @Override

    public void showStations(StationListBean data) {
        dismissLoading();
        loadedStations.clear();
        // A null response or a null list leaves loadedStations empty, so the old rows are cleared
        // and the toast below shows.
        if (data != null && data.getList() != null) {
            loadedStations.addAll(data.getList());
        }
        if (loadedStations.size() == 0) {
            ToastUtils.showShort(getString(R.string.no_find_station));
        }

        // stationList now points at sortedStationList; because that same list instance is refilled
        // on every response, the adapter built once below keeps seeing fresh data.
        stationList = sortAndIndexStations(loadedStations);
        // 根据a-z进行排序源数据
        Collections.sort(stationList, pinyinComparator);
        // The adapter and its click listener are made on the first response only; later responses
        // just notify it, relying on stationList being the same list each time.
        if (stationAdapter == null) {
            stationAdapter = new StationListAdapter(this, stationList);
            stationAdapter.setOnStationClickListener(new StationListAdapter.OnStationClickListener() {
                @Override
                public void onStationClick(int position) {

                    // Coming from the home screen: with permission, opens the station's home page
                    // and keeps this screen open; both outcomes return early, so no event is
                    // posted.
                    if ("VALUE_ENTER_TYPE_HOME".equals(fromWhere)) {
                        if (!PermissionChecker.getInstance().hasSingleStationDetail()) {
                            AppToast.showToast("没有单站详情查看权限！");
                            return;
                        } else {
                            StationListItem item = (StationListItem) stationAdapter.getItem(position);
                            Bundle bundle = new Bundle();
                            // Station code, name, valid date, type and coordinates are what the
                            // station home page receives; all three branches that open it send the
                            // same keys.
                            bundle.putString("key_station_id", item.getStationCode());
                            bundle.putString("key_station_name", item.getStationName());
                            bundle.putLong("key_station_valid_date", item.getValidDate());
                            bundle.putInt("key_station_system_type", item.getItemType());
                            bundle.putDouble("lat", item.getLatitude());
                            bundle.putDouble("lon", item.getLongitude());
                            SysUtils.startActivity((Activity) mContext, SingleStationHomeActivity.class, bundle);
                            return;
                        }
                    } else if ("SingleStationHomeActivity".equals(fromWhere)) {
                        if (!PermissionChecker.getInstance().hasSingleStationDetail()) {
                            AppToast.showToast("没有单站详情查看权限！");
                            return;
                        } else {
                            StationListItem item = (StationListItem) stationAdapter.getItem(position);
                            Bundle bundle = new Bundle();
                            bundle.putLong("key_station_valid_date", item.getValidDate());
                            bundle.putString("key_station_id", item.getStationCode());
                            bundle.putString("key_station_name", item.getStationName());
                            bundle.putInt("key_station_system_type", item.getItemType());
                            bundle.putDouble("lat", item.getLatitude());
                            bundle.putDouble("lon", item.getLongitude());
                            SysUtils.startActivity(mActivity, SingleStationHomeActivity.class, bundle);
                            finish();
                        }

                    } else if ("station_list_map".equals(fromWhere)) {
                        // From the station list/map screen, which passes its currentMode here: 2
                        // (list) opens the station page, while any other value (1, map) returns
                        // the item as "station_detail" so the map can centre on it.
                        if (fragmentType == 2) {
                            if (!PermissionChecker.getInstance().hasSingleStationDetail()) {
                                AppToast.showToast("没有单站详情查看权限！");
                                return;
                            } else {
                                StationListItem item = (StationListItem) stationAdapter.getItem(position);
                                Bundle bundle = new Bundle();
                                bundle.putLong("key_station_valid_date", item.getValidDate());
                                bundle.putString("key_station_id", item.getStationCode());
                                bundle.putString("key_station_name", item.getStationName());
                                bundle.putInt("key_station_system_type", item.getItemType());
                                bundle.putDouble("lat", item.getLatitude());
                                bundle.putDouble("lon", item.getLongitude());
                                SysUtils.startActivity((Activity) mContext, SingleStationHomeActivity.class, bundle);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("station_detail", (StationListItem) stationAdapter.getItem(position));
                            setResult(RESULT_OK, new Intent().putExtras(bundle));
                            finish();
                        }
                    } else {
                        // Any other or missing fromWhere returns only the station name under
                        // "sName".
                        Intent intent = new Intent();
                        intent.putExtra("sName", ((StationListItem) stationAdapter.getItem(position)).getStationName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    // Sticky event 105 with the station code and name, reached by every branch
                    // that does not return early; since it is sticky, subscribers registered later
                    // still get the last one.
                    EventBus.getDefault().postSticky(new CommonEvent(105,
                            ((StationListItem) stationAdapter.getItem(position)).getStationCode(),
                            ((StationListItem) stationAdapter.getItem(position)).getStationName()));
                }
            });
            stationListView.setAdapter(stationAdapter);
        } else {
            stationAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_select_station;
    }

    @Override
    protected void initView() {
        // Read first because the title, the radio labels and the initial plantState all depend on
        // it.
        isDistrictMode= AppSettings.getInstance().isAgriculture();
        hideCommonHeadLine();
        if (isDistrictMode){
            tv_title.setText("选择台区");
        }else {
            tv_title.setText(getString(R.string.nx_station_choice_notice));
        }

        // Options sent by the caller under "b"; without it fromWhere stays null and fragmentType
        // 0.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            fromWhere = bundle.getString("from_where", "");
            fragmentType = bundle.getInt("witch_fragment", 0);
        }
        statusGroup = (RadioGroup) findViewById(R.id.status_rg);
        stationListView = (ListView) findViewById(R.id.list_view);
        searchEditText = (MyEditText) findViewById(R.id.search_et);
        // 过滤掉空格
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an input chunk that is exactly one space or one newline is dropped
                // (returning "" discards it); returning null keeps the input, so a pasted "a b"
                // still goes in with its space.
                if (source.equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        searchEditText.setFilters(new InputFilter[]{inputFilter});
        sideBar = (SideBar) findViewById(R.id.side_bar);
        historyTagLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        clearHistoryView = (TextView) findViewById(R.id.clear_tv);
        historyLayout = (RelativeLayout) findViewById(R.id.history_layout);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Stored as one comma-joined string; empty pieces are skipped, so "a,,b" restores as [a,
        // b].
        String searchHistory = AppSettings.getInstance().getStationSearchHistory();
        if (!TextUtils.isEmpty(searchHistory)) {
            String[] histories = searchHistory.split(",");
            for (String h : histories) {
                if (!TextUtils.isEmpty(h)) {
                    historyKeywords.add(h);
                }
            }
        } else {
            // With no saved history the history area starts hidden; onEditorAction shows it again
            // after the first new keyword.
            historyLayout.setVisibility(View.GONE);
        }

        allRb = (RadioButton) findViewById(R.id.all_rb);
        healthRb = (RadioButton) findViewById(R.id.health_rb);
        breakdownRb = (RadioButton) findViewById(R.id.breakdown_rb);
        disconnectRb = (RadioButton) findViewById(R.id.disconnect_rb);
       // District mode relabels the four buttons and starts at code 4, the value all_rb sends in
       // this mode, so the first request made by initEvents already uses it without a radio
       // change.
       if (isDistrictMode){
           allRb.setText("断电");
           healthRb.setText("故障");
           breakdownRb.setText("健康");
           disconnectRb.setText("掉线");
           plantState= 4;
       }

        // Runs last because it needs every view found above and it issues the first request.
        initEvents();
    }

    @Override
    public void showPatrolMap(ResultTBean<PatrolMapInfoBig> data) {

    }

    @Override
    public void showHomeStations(HomeStationListBean data) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the shown tags, the stored string and the history area at once instead of
            // waiting for onDestroy.
            case R.id.clear_tv:
                historyKeywords.clear();
                historyAdapter.notifyDataChanged();
                AppSettings.getInstance().setStationSearchHistory("");
                historyLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History reaches settings only here, capped at five entries by saveSearchHistory.
        saveSearchHistory();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Handles any editor action from the search field, whatever its action id.
        Utils.closeSoftKeyboard(this);
        keyword = searchEditText.getText().toString();
        // New, non-empty keywords go to the front; a repeated keyword is not moved, and an empty
        // field still triggers a search below.
        if (!TextUtils.isEmpty(keyword) && !historyKeywords.contains(keyword)) {
            historyKeywords.add(0, keyword);
            // 删除超出的历史搜索记录
            for (int j = historyKeywords.size()-1; j >=0 ; j--) {
                // Walks from the end so removals do not shift indexes still to check; with five
                // saved and one new, size 6 drops index 5 and keeps the newest five.
                if (j >= 5) {
                    historyKeywords.remove(j);
                }

            }

            historyAdapter.notifyDataChanged();
            historyLayout.setVisibility(View.VISIBLE);
        }

        // Searches with the field's text whether or not history changed; returning true marks the
        // action as handled.
        requestData();
        return true;
    }


    @Override
    public HomeStationPresenter setPresenter() {
        return new HomeStationPresenter();
    }
}
