/*
 * Shows a station's main wiring diagram in a WebView that runs a bundled HTML page, with calls
 * going both ways: Java posts script through loadUrl("javascript:...") and the page calls the
 * @JavascriptInterface methods exposed as "android". When the page finishes loading, the drawing
 * scene is built, a 400 ms blink timer starts, resources are requested and, once the fragment has
 * resumed, the diagram list is fetched. showSelectData then picks a config id and requests label
 * data and schema, and showConfiguration stores the cleaned schema for the page to pull.
 * stationId, configId, relateParams and selectData carry state between these steps.
 */
package com.galtevel.energy.view.home.station.mainlinedrawing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.contract.station.StationConfigView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.home.mainlinedrawing.ConfiguraBean;
import com.galtevel.energy.bean.home.mainlinedrawing.ManualPlacementBean;
import com.galtevel.energy.bean.home.mainlinedrawing.SelectDataBean;
import com.galtevel.energy.bean.maintenance.NetResBean;
import com.galtevel.presenter.home.StationMainLinePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationMainLineDrawingFragment extends BaseFragment<StationMainLinePresenter> implements StationConfigView {
    /**
     * Station code sent with every presenter request and returned to the page by getSId. It is set
     * from the arguments and replaced by resetStation.
     */
    private String stationId;
    private String htmlUrl;
    /**
     * Cleaned diagram JSON that the page pulls through getTwaverDatas; null until
     * showConfiguration has run.
     */
    private String twaverDatas;
    private WebView webView;
    /**
     * Parameters of the last element clicked in the page. While it is non-empty, showSelectData
     * uses its "graphId" to choose the diagram and then clears it.
     */
    private HashMap<String, String> relateParams = new HashMap<>();
    /**
     * Counts onResume and refreshData calls. onPageFinished refetches only when the count is above
     * zero, so the first fetch waits until the page has loaded and the fragment has resumed at
     * least once.
     */
    private int resumeCount = 0;
    /**
     * Flipped every 400 ms by the blink task and read by the page through getTwinkleFlag.
     */
    private boolean twinkleFlag = false;//运行状态闪烁控制
    /**
     * Set once onPageFinished has built the scene. Until then, onResume and refreshData only
     * increment the count.
     */
    private boolean pageLoaded = false;
    /**
     * True only when the arguments carry isFromMainLineActivity. It gates the loading dialog in
     * initData2 and the fetches in onPageFinished, onResume and refreshData, but not those in
     * onHiddenChanged or showStationList.
     */
    private boolean fromMainLine;
    private FrameLayout frameContainer;
    private LinearLayout emptyLayout;
    private TextView nameText;
    private View divider;
    private BaseActivity activity;
    /**
     * Last non-empty diagram list. It supplies the popup's rows and is cleared on a station change
     * or an empty result.
     */
    private SelectDataBean selectData;
    /**
     * Created on first use from the selectData of that moment; resetStation nulls it so the next
     * station gets a fresh list.
     */
    private PopupWindow popupWindow;
    private Timer timer;
    private TimerTask twinkleTask;
    /**
     * Config id of the diagram on screen. 0 means none has been chosen yet, which makes
     * showSelectData fall back to the first entry.
     */
    private int configId = 0;

    /**
     * Builds the drawing scene in the loaded page: an element box with two layers, a non-draggable
     * network sized from getWebViewWidth and getWebViewHeight, and a click handler that passes an
     * element's relateGraphViewP to callRelateGraphViewP. It needs the page's scripts to be
     * loaded, so onPageFinished calls it.
     */
    private void initTwaver() { // 设置twaver组件
        StringBuffer sb = new StringBuffer();
        sb.append("javascript:") // 初始化绘图组件
                .append("var datas;")
                .append("var box = new twaver.ElementBox();")
                .append("var layerBox = box.getLayerBox();")
                .append("layerBox.add(G.lowerLayer = new twaver.Layer(\"1\"));")
                .append("layerBox.add(G.upperLayer = new twaver.Layer(\"2\"));")
                .append("twaver.Defaults.TOOLTIP_COLOR = \"#F1F1F1\";") // 悬浮框背景颜色
                .append("var network = new twaver.vector.Network(box);")
                .append("var view = network.getView();")
                .append("network.setKeyboardRemoveEnabled(false);") // 禁止删除快捷键
                .append("network.setToolTipEnabled(false);") // 元素鼠标悬浮框
                .append("network.setTransparentSelectionEnable(true);") // 无背景选中
                .append("network._curveLine = true;")
                .append("network._showLine = true;") // 是否显示连线
                .append("network._lineTip = true;")
                .append("view.setAttribute('draggable','false');") // 视图不可拖动
                .append("document.body.appendChild(view);")
                .append("network.adjustBounds({x:0, y:0, width:android.getWebViewWidth(), height:android.getWebViewHeight()});") // 调整元素种类尺寸到全屏
                .append("network.setScrollBarVisible(0);") // 禁用滚动
                .append("network.setZoomDivVisible(false);") //去除放大缩小的按钮
                .append("twaverUtil.validateLicense();")
                .append("twaverUtil.loadResources();") // 加载资源信息
                .append("network.onClickElement=function(ele,e){") // 注册点击事件
                .append("var ps = G.analysisNode(ele, 'skipbutton');")
                .append("if(ps && ps.relateGraphViewP) {")
                .append("android.callRelateGraphViewP(ps.relateGraphViewP);")
                .append("}")
                .append("};")
                .append("network.zoomOverview();")
                .append("");
        webView.loadUrl(sb.toString());
    }

    private void startTwinkle() {
        Log.i("ttt", "初始化Twinkle");
        // Cancelling the earlier task keeps repeated page loads from stacking blink tasks on the
        // same timer.
        if (twinkleTask != null) {
            twinkleTask.cancel();
        }
        twinkleTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, and loadUrl must be called from the
                // UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips ticks that arrive after onDestroy has nulled the WebView.
                        if (webView != null) {
                            webView.loadUrl("javascript:G.initTwinkle();");
                            twinkleFlag = !twinkleFlag; // 反转闪烁控制变量
                        }
                    }
                });
            }
        };
        // The first tick comes after 400 ms, then one every 400 ms until the task or timer is
        // cancelled.
        timer.schedule(twinkleTask, 400, 400);

    }

    /**
     * The bundle is stored as the fragment's arguments and is expected to carry key_station_id and
     * isFromMainLineActivity, the keys handleIntent reads.
     */
    public static StationMainLineDrawingFragment newInstance(Bundle bundle) {
        StationMainLineDrawingFragment f = new StationMainLineDrawingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_main_line_drawing;
    }


    @Override
    protected void initData2() {
        loadingDialog = new LoadingDialog(baseActivity);
        loadingDialog.setCancelable(true);
        // Only the main-line screen shows the dialog here. It is dismissed by the page through
        // callDismissLoading or by an empty result.
        if (fromMainLine) {
            showLoading();
        }
        htmlUrl = "file:///android_asset/main_line_drawing.html";
        frameContainer = rootView.findViewById(R.id.flContent);
        emptyLayout = rootView.findViewById(R.id.llEmpty);
        nameText = rootView.findViewById(R.id.tvName);
        divider = rootView.findViewById(R.id.div);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The WebView is built in code and added to the flContent container; onDestroy removes it
        // from that container again.
        webView = new WebView(getActivity());
        webView.setLayoutParams(layoutParams);
        webView.setBackgroundColor(Color.parseColor("#04142a"));
        frameContainer.addView(webView);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Exposes this fragment to page script as the global "android"; only methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setJavaScriptEnabled(true); // 设置支持JS
        webSettings.setSupportZoom(true); // 设置支持缩放
        webSettings.setUseWideViewPort(true); // 调整尺寸
        webSettings.setLoadWithOverviewMode(true); // 调整尺寸
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The scene is built first, then blinking starts and net resources are requested.
                // pageLoaded is set so that later resumes and refreshes fetch directly.
                initTwaver();
                startTwinkle();
                presenter.fetchNetRes();
                pageLoaded = true;
                // Covers a resume that happened before the page finished: that resume skipped its
                // fetch because pageLoaded was still false.
                if (fromMainLine && resumeCount > 0) {
                    presenter.fetchSelectData(getSId());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only bundled asset pages load in this WebView. Returning true for every URL
                // means any other link is simply not followed.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The page's request for a new window is answered with this same WebView, so the
                // new window's content loads in place.
                WebView popWebView = view;
                ((WebView.WebViewTransport)(resultMsg.obj)).setWebView(popWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // Created here because startTwinkle, called from onPageFinished, schedules on it.
        timer = new Timer();
    }

    /**
     * Called by the activity on a station change. An empty code keeps the old station, but the
     * list, config id and popup are always reset, so the next showSelectData picks the new
     * station's first diagram. This method does not fetch anything itself.
     */
    public void resetStation(String stationCode) {//切换电站
        if (!TextUtils.isEmpty(stationCode)) {
            stationId = stationCode;
        }
        selectData = null;//清空上一个电站的数据
        configId = 0;
        popupWindow = null; //切换电站后，popup清空
    }

    private void refreshView() { // 调用H5刷新入口方法
        webView.loadUrl("javascript:G.refreshView();");
    }

    /**
     * Reloads the page only on one device model and brand reported by Build; on every other device
     * it does nothing and the current page is reused.
     */
    private void reloadWebView() {
        if ("SM-N9100".equals(getModel()) && "samsung".equals(getBrand())) {
            if (webView != null) {
                webView.reload();
            }
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Drops every "datas" entry whose class is twaverUtil.cireChart and returns the re-serialized
     * JSON; input that does not parse is returned unchanged. Indices are collected first and
     * removed from highest to lowest, because removing a lower index shifts the later ones:
     * matches at [2, 5] are removed as 5, then 2.
     */
    private String removeCireChartData(String twaverDatas) { // 剔除曲线信息
        try {
            JSONObject jsonObject = new JSONObject(twaverDatas);
            JSONArray dataArray = jsonObject.optJSONArray("datas");
            if (dataArray != null) { // 先找出需要剔除的曲线信息
                List<Integer> removeList = new ArrayList<>();
                int size = dataArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject child = dataArray.optJSONObject(i);
                    if (child != null && child.optString("class").equals("twaverUtil.cireChart")) {
                        removeList.add(i);
                    }
                }
                // List.forEach needs API 24, so on older devices the chart entries stay in the
                // data.
                if (CollectionUtils.isNotEmpty(removeList) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.reverse(removeList); // 从后往前删除，避免索引错位
                    removeList.forEach(dataArray::remove); // 通过索引删除掉曲线数据
                }
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return twaverDatas;
    }

    @JavascriptInterface
    public void callDismissLoading() { //H5调用移动端dismissLoading
        // Page calls arrive on a WebView background thread, so the dialog work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    /**
     * Called by the click handler built in initTwaver with the clicked element's relateGraphViewP
     * JSON. The map is kept for showSelectData, and a non-empty sId starts a station-list fetch
     * whose result switches the station through showStationList.
     */
    @JavascriptInterface
    public void callRelateGraphViewP(String relateParamsStr) { // H5调用移动端
        relateParams.clear();
        relateParams = GsonUtils.fromJson(relateParamsStr, new TypeToken<HashMap<String, String>>() {
        }.getType()); // 解析图元参数
        final String sId = relateParams.get("sId"); // 解析图元参数
        if (!TextUtils.isEmpty(sId)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    presenter.fetchStationList(sId);
                }
            });
        }

    }

    @JavascriptInterface
    public void changeViewStatus(final String param) { //H5调用移动端获取设备实时数据接口
        Log.i("ttt", "获取设备实时数据");
        // The presenter call is posted to the UI thread, together with the current station id.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(param)) {
                    presenter.fetchDeviceSelection(param, getSId());
                } else { // 无图元时不调用接口，直接取消加载圈
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Pulled by the page to read the cleaned schema; it returns null until a schema has arrived.
     */
    @JavascriptInterface
    public String getTwaverDatas() {
        return twaverDatas;
    }

    @JavascriptInterface
    public String dataFormat(final long timestamp) { // 格式化
        return TimeUtils.millis2String(timestamp);
    }

    @JavascriptInterface
    public String getSId() { // H5调用移动端直接获取状态图id
        return stationId;
    }

    @JavascriptInterface
    public int getConfigId() { // H5调用移动端直接获取配置id
        return configId;
    }

    @JavascriptInterface
    public int getWebViewWidth() { // H5调用移动端获取移动端实际宽度
        return ScreenUtils.getScreenWidth();
    }

    @JavascriptInterface
    public int getWebViewHeight() {// H5调用移动端获取移动端实际高度
        // Screen height minus the status bar and a fixed 92 dp. For example, a 2340 px screen with
        // an 80 px bar at density 3 gives 2340 − 80 − 276 = 1984 px, which initTwaver uses to size
        // the network.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - ConvertUtils.dp2px(92);
    }

    @JavascriptInterface
    public String getUnitString(String value) { // H5调用移动端指标计量单位转换
        return Utils.parseUnit(value);
    }

    /**
     * 获取闪烁状态
     *
     * @return 闪烁控制变量
     */
    @JavascriptInterface
    public boolean getTwinkleFlag() {
        return twinkleFlag;
    }

    @JavascriptInterface
    public void log(String message) { // H5调用移动端打印日志方法
        Log.i("ttt", message);
    }

    @JavascriptInterface
    public void getPVStringStatus(final String param) { // H5调用移动端获取PV数据接口
        presenter.fetchDeviceInfo(param);
    }

    @JavascriptInterface
    public void getBrandData() { // H5调用移动端获取挂牌数据
        Log.i("ttt", "获取挂牌数据");
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-requests label data for the current config id and station on the UI thread.
                presenter.fetchConfig(configId, getSId());
            }
        });
    }

    @JavascriptInterface
    public void getCircleChartData(final String param) {
        Log.i("ttt", "获取曲线图元的曲线数据");
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty parameter goes to queryDetail on the UI thread.
                if (!TextUtils.isEmpty(param)) {
                    presenter.queryDetail(param);
                } else { // 无图元时不调用接口，直接取消加载圈
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        // With a null bundle, the flag stays false and stationId stays null.
        if (intent != null) {
            fromMainLine = intent.getBoolean("isFromMainLineActivity");
            stationId = intent.getString("key_station_id");
        }
    }

    @Override
    protected StationMainLinePresenter createPresenter() {
        return new StationMainLinePresenter();
    }

    /**
     * Each of the four callbacks below splices its string straight into a script call, so the
     * string must already be a valid script expression such as JSON. showError and showWarning
     * ignore null, while showMessage and showSelectedName end loading on null.
     */
    @Override
    public void showError(String errorInfo) {
        if (errorInfo != null) {
            webView.loadUrl("javascript:G.getPVStringStatusCallBack(" + errorInfo + ");");
        }

    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            webView.loadUrl("javascript:G.changeViewStatus(" + message + ");");
        } else {
            dismissLoading(); //接口返回空数据，取消加载圈
        }
    }

    @Override
    public void showWarning(String warning) {
        if (warning != null) {
            webView.loadUrl("javascript:G.getBrandDataCallBack(" + warning + ");");
        }
    }

    @Override
    public void showSelectedName(String selectName) {
        if (selectName != null) {
            webView.loadUrl("javascript:G.getCireChartDataCb(" + selectName + ");");
        } else {
            dismissLoading(); //接口返回空数据，取消加载圈
        }
    }

    /**
     * Called by the activity's refresh button and mirrors onResume: once the page has loaded on
     * the main-line screen, it shows loading, reloads where needed and refetches the list. The
     * count is incremented in every case.
     */
    public void refreshData() {
        if (fromMainLine && pageLoaded) {
            showLoading();
            reloadWebView();
            presenter.fetchSelectData(getSId());
        }
        resumeCount++;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the list is refetched whether or not
        // fromMainLine or pageLoaded is set.
        if (!hidden) {
            showLoading();
            presenter.fetchSelectData(getSId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the page has loaded, nothing is fetched here; the incremented count lets
        // onPageFinished do the fetch instead.
        if (fromMainLine && pageLoaded) {
            showLoading();
            reloadWebView();
            presenter.fetchSelectData(getSId());
        }
        resumeCount++;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on webView and htmlUrl having been set by initData2.
        webView.loadUrl(htmlUrl);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the blink task; the WebView itself is torn down later, in onDestroy.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();
            // The view is detached and emptied before destroy(), and the field is nulled so that
            // any later blink ticks, which check for null, do nothing.
            frameContainer.removeView(webView);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity. JavaScript callbacks use this reference to reach the UI
        // thread.
        activity = (BaseActivity) context;
    }

    @Override
    public void showStationList(StationListBean stationListBean) {//电站切换
        // Only the first station of the result is used. The event carries its code and name, and
        // the activity's subscriber renames the title and calls resetStation.
        if (stationListBean != null && stationListBean.getList().size() > 0) {
            StationListItem stationSelected = stationListBean.getList().get(0);
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.STATION_UPDATE, stationSelected.getStationCode(), stationSelected.getStationName()));
            presenter.fetchSelectData(getSId());
        } else {
            dismissLoading();
        }
    }

    /**
     * Chooses which diagram to show. A pending page click wins, matched by its graphId against
     * each entry's id; otherwise the kept configId is used, or the first entry's when it is 0. For
     * example, with entries (id 7, config 31) and (id 9, config 42) and a click whose graphId is
     * "9", configId becomes 42. Label data and schema are then requested for that config.
     */
    @Override
    public void showSelectData(SelectDataBean selectDataBean) {
        dismissLoading();
        if (selectDataBean != null && selectDataBean.getData() != null && selectDataBean.getData().size() > 0) {
            this.selectData = selectDataBean;
            if (selectDataBean.getData().size() == 1) { // 有且仅有一份状态图
                nameText.setCompoundDrawables(null, null, null, null); // 去除右边箭头
            } else { // 有多份状态图
                Drawable drawable = getResources().getDrawable(R.drawable.selector_plant_view_arrow_state); // 右边箭头
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                nameText.setCompoundDrawables(null, null, drawable, null);
            }
            // The listener is set on every result, but the popup opens only when the list has more
            // than one entry.
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectData != null && selectData.getData().size() > 1) { // 多份状态图点击展开列表
                        showSelectPopup();
                    }
                }
            });
            if (relateParams.size() > 0) { // 调用H5方法后，直接通过参数：relateParams进行匹配
                for (SelectDataBean.DataBean data : selectData.getData()) { // 找到对应配置id
                    if (relateParams.get("graphId").equals(String.valueOf(data.getId()))) {
                        configId = data.getConfigId();
                        nameText.setText(data.getName());
                    }
                }
                relateParams.clear(); // 清空，避免影响默认展示
            } else { // 首次进入、刷新、切换电站默认展示
                if (configId == 0) { // 首次进入默认展示选择列表中的第一份状态图
                    configId = selectData.getData().get(0).getConfigId();
                }
                // If the kept configId matches no entry, the name text is left unchanged.
                for (SelectDataBean.DataBean data : selectData.getData()) { // 找到对应配置id
                    if (configId == data.getConfigId()) {
                        nameText.setText(data.getName());
                    }
                }
            }
            presenter.fetchConfig(configId, getSId());
            presenter.fetchConfiguraBean(configId, getSId());
        } else { // 无状态图数据，直接取消加载圈
            selectData = null;//list清空
            relateParams.clear(); // 清空，避免影响默认展示
            configId = 0;
            dismissLoading();
            emptyLayout.setVisibility(View.VISIBLE); //没有绘图数据的情况下，显示空页面

        }
    }

    @Override
    public void showManualPlacement(ManualPlacementBean manualPlacementBean) {
        if (manualPlacementBean != null) {
            // Gson turns the data into a JSON literal that is passed directly as the script
            // argument.
            String manualPlaceStr = GsonUtils.toJson(manualPlacementBean.getData());
            webView.loadUrl("javascript:G.updateManualShow(" + manualPlaceStr + ");");

        }
    }

    @Override
    public void showNetResult(NetResBean netResBean) {
        // Builds a single script that stores each resource whose name and path are both non-empty
        // under graphRes[name], parsing the path string as JSON, and then reloads resources;
        // entries missing either field are skipped.
        if (netResBean != null && netResBean.isSuccess() && netResBean.getData() != null && netResBean.getData().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder("javascript:");
            for (NetResBean.ResItem resItem : netResBean.getData()) {
                if (!TextUtils.isEmpty(resItem.getSvgName()) && !TextUtils.isEmpty(resItem.getSvgPath())) {
                    // Both values go through toJsString, so quotes, backslashes and percent signs
                    // stay inside the string literals.
                    stringBuilder.append("graphRes[")
                            .append(toJsString(resItem.getSvgName()))
                            .append("]=JSON.parse(")
                            .append(toJsString(resItem.getSvgPath()))
                            .append(");");
                }
            }
            stringBuilder.append("twaverUtil.loadResources();");
            webView.loadUrl(stringBuilder.toString());
        }
    }

    @Override
    public void showConfiguration(ConfiguraBean configuraBean) {
        // Only the first schema entry is used. After chart entries are removed,
        // twaverUtil.twaverNode becomes twaver.Grid and any remaining twaverUtil.cireChart becomes
        // twaver.HTMLNode, and then the page is told to redraw and pulls twaverDatas.
        if (configuraBean != null && configuraBean.getData().size() > 0) {
            twaverDatas = removeCireChartData(configuraBean.getData().get(0).getSchemaData())
                    .replace("twaverUtil.twaverNode", "twaver.Grid")
                    .replace("twaverUtil.cireChart", "twaver.HTMLNode");
            refreshView(); // 渲染状态图
            emptyLayout.setVisibility(View.GONE);
        } else {
            dismissLoading();
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Builds a white, focusable drop-down that lists selectData's entries vertically. Picking one
     * sets configId, shows loading and requests that diagram's label data and schema. The rows are
     * fixed at creation, which is why resetStation discards the window.
     */
    private PopupWindow createSelectPopupWindow() {
        FrameLayout view = new FrameLayout(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.addView(rv);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        BaseQuickAdapter<SelectDataBean.DataBean, BaseViewHolder> adapter = new MainLineDrawingSelectViewRvAdapter(R.layout.nx_item_main_line_drawing_select_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectDataBean.DataBean data = (SelectDataBean.DataBean) adapter.getItem(position);
                nameText.setText(data.getName());
                popupWindow.dismiss();
                configId = data.getConfigId();
                showLoading(); //点击状态图名称后刷新
                reloadWebView();
                presenter.fetchConfig(configId, getSId());
                presenter.fetchConfiguraBean(configId, getSId());
            }
        });
        rv.setAdapter(adapter);
        adapter.setNewData(selectData.getData());
        return popupWindow;
    }

    private void showSelectPopup() {
        // The window is built once and reused; showSelectPopup is only reached when selectData has
        // more than one entry.
        if (popupWindow == null) {
            popupWindow = createSelectPopupWindow();
        }
        popupWindow.showAsDropDown(divider);//显示在分割线下方
    }
}
