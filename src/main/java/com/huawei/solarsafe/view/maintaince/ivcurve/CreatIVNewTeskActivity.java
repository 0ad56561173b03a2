/*
 * Creates an IV curve scan task: it downloads the station and device list, builds it into a
 * checkable tree, and sends the chosen devices with the task settings to the presenter.
 * downloadStationIVDevFile fetches a flat list. handlerStationData groups it by parent id into the
 * static stationTree. A background thread, plus pooled tasks for large branches, then links the
 * groups into MyStationBean nodes under root. The shared threadCount, guarded by lock, tells the
 * main-thread handler when the whole tree is built, so it can hand the tree to the adapter.
 * SimpleItemAdapter flattens the expanded part of the tree into rows and counts checked devices up
 * to a limit of 200. The start button gathers the checked DEVICE ids and asks the presenter to
 * check them, and getData creates the task when the check result allows it.
 */
package com.huawei.solarsafe.view.maintaince.ivcurve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.presenter.maintaince.ivcurve.CreatIVNewTeskPresenter;
import com.huawei.solarsafe.presenter.maintaince.ivcurve.CreatIVNewTeskView;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.CustomScrollView;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.report.MyCacheThreadPool;
import com.obsatro.baselibrary.utils.AppToast;
import com.galtevel.energy.view.home.FullyLinearLayoutManager;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;
import com.obsatro.netlibrary.net.HttpClient;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建IV扫描任务（新）
 */

public class CreatIVNewTeskActivity extends BaseActivity implements View.OnClickListener, CreatIVNewTeskView {
    private CustomScrollView customScrollView;
    private EditText taskName;
    private RadioGroup rgAutoMode;
    private RadioGroup rgClean;
    private RadioGroup rgScanModel;
    private LinearLayout llIrradiationStrength, llIrradiationStrengthBack;
    private EditText etIrradiationStrength, etIrradiationStrengthBack;
    private Button button;
    private Button cancelDiagosis, startDiagosis;

    /**
     * Sent as cleanStyle: "1" when have_clean is picked, "2" for not_clean, which is also the
     * value before any choice.
     */
    private String cleanStyle = "2";//是否清洗
    /**
     * Sent as scanPointNum; no code in this class reassigns it.
     */
    private String scanPointNum = "128";//扫描点数
    private String isPredicted = "0";//auto or manual;0auto,1manual
    /**
     * Irradiance typed in manual mode and range-checked to 0–1500 before sending; set to empty in
     * auto mode.
     */
    private String totalRadiation = "";
    /**
     * Text of etIrradiationStrengthBack in manual mode, sent under the key batterySurfaceTemp and
     * range-checked to 0–100; set to empty in auto mode.
     */
    private String batterySurfaceTemp = "";


    /**
     * Task name read when start is pressed; getData reads it again when it builds the create
     * request.
     */
    private String taskNameString;
    /**
     * Comma-joined ids of the checked DEVICE nodes with no trailing comma; sent both for the check
     * and for the create request.
     */
    private String ids;
    private LoadingDialog loadingDialog;
    private AlertDialogBuilder alertDialog;
    private CreatIVNewTeskPresenter mPresenter;

    private static final String TAG = "CreatIVNewTeskActivity";
    /**
     * Child entries grouped by the pid string of their parent. It is static so the static
     * findChildren and the pooled tasks can read it. Each download creates a new map.
     */
    private static HashMap<String, List<StationBean>> stationTree = null;
    /**
     * Guards threadCount between the building thread and the pooled tasks.
     */
    private static ReentrantLock lock = null;
    /**
     * Count of tree-building work still outstanding; the handler shows the tree only when this is
     * back to 0.
     */
    private static int threadCount = 0;
    /**
     * Top node of the station tree, set on the building thread; null until a download has been
     * linked.
     */
    public MyStationBean root;
    private RecyclerView recyclerView;
    private SimpleItemAdapter adapter;
    /**
     * Reused buffer for joining the checked device ids; cleared on each start press.
     */
    private StringBuffer sbId;
    /**
     * Label with the checked device count; it starts at 0 and is updated through
     * AdapterItemClickListener.
     */
    private TextView numDevData;

    @Override
    protected int getLayoutId() {
        return R.layout.creat_iv_tesk_activity;
    }

    private RelativeLayout titleRelative;

    /**
     * Attaches the presenter before the download starts, so the presenter's callbacks reach this
     * view. For non-Chinese locales, the right title text is shrunk to 12sp and its container is
     * widened to 120dp. Spanish also gets a 10sp right title, 60dp wide with two lines, an 11sp
     * main title and no left margin on the container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CreatIVNewTeskPresenter();
        mPresenter.onViewAttached(this);
        downloadStationIVDevFile();
        if (!Utils.isZh(this)) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleRelative = findViewById(R.id.rl_alarm_type_more);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRelative.getLayoutParams();
            layoutParams.width = (int) getResources().getDimension(R.dimen.size_120dp);
            String lan = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
            if (lan.equals("es")) {
                layoutParams.leftMargin = 0;
                tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                ViewGroup.LayoutParams param = tv_right.getLayoutParams();
                param.width = (int) getResources().getDimension(R.dimen.size_60dp);
                tv_right.setLayoutParams(param);
                tv_right.setMaxLines(2);
                arvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }
            titleRelative.setLayoutParams(layoutParams);
        }
    }


    /**
     * Handles each result string from the presenter. The check step started by requestIVDevList
     * yields "true", "false", "noSetModuleInfo", "null" or "CheckFailed". The create step yields
     * "CreatIVNewTeskSuccess" or "CreatIVNewTeskFailed". The request map is rebuilt from the
     * fields on every call, so it carries what onClick stored before the check. Any other string
     * does nothing.
     */
    @Override
    public void getData(Object obj) {
        final Map<String, String> map = new HashMap<>();
        map.put("esnCodes", ids);
        map.put("taskName", taskNameString);
        map.put("cleanStyle", cleanStyle);
        map.put("isPredicted", isPredicted);
        map.put("scanPointNum", scanPointNum);
        map.put("totalRadiation", totalRadiation);
        map.put("batterySurfaceTemp", batterySurfaceTemp);

        // Modules are not configured: only an information dialog is shown, and no task is created.
        if ("noSetModuleInfo".equals((String) obj)) {
            dismissLoadingIv();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            builder.setTitle(getString(R.string.hint));
            builder.setMessage(getString(R.string.no_set_module));
            builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();

        } else if ("false".equals((String) obj)) {
            dismissLoadingIv();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            builder.setTitle(getString(R.string.hint));
            builder.setMessage(getString(R.string.not_to_check));
            builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showLoadingIV();
                    mPresenter.creatTaskIV(map);
                }
            });
            builder.setNegativeButton(getString(R.string.cancel_defect), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else if ("null".equals((String) obj)) {
            dismissLoadingIv();
            AppToast.showToast(getString(R.string.error_info_web));
        } else if ("CheckFailed".equals((String) obj)) {
            dismissLoadingIv();
            AppToast.showToast(getString(R.string.check_failed));
        } else if ("true".equals((String) obj)) {
            mPresenter.creatTaskIV(map);
        } else if ("CreatIVNewTeskFailed".equals((String) obj)) {
            dismissLoadingIv();
            AppToast.showToast(getString(R.string.request_failed));
        } else if ("CreatIVNewTeskSuccess".equals((String) obj)) {
            dismissLoadingIv();
            AppToast.showToast(getString(R.string.creat_task_success));
            finish();
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Presenter failure hides the loading dialog and shows the message it gives as is.
     */
    @Override
    public void getDataFailed(String str) {
        dismissLoadingIv();
        AppToast.showToast(str);
    }


    /**
     * Clears the static tree state and view references, then wires up the title bar, the tree list
     * and the form controls. The adapter is built with root as it is at this moment. The handler
     * later passes the built tree in through setRoot.
     */
    @Override
    protected void initView() {
        // These tree fields are static, so values from an earlier instance of the screen would
        // still be present; they are cleared here.
        threadCount = 0;
        stationTree = null;
        lock = null;
        adapter = null;
        recyclerView = null;
        loadingDialog = null;
        tv_left.setOnClickListener(this);
        arvTitle.setText(getString(R.string.new_iv_scan_tesk));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.operation_ideal));
        tv_right.setOnClickListener(this);
        adapter = new SimpleItemAdapter(root, this);
        adapter.setAdapterItemClickListener(new AdapterItemClickListener() {
            @Override
            public void onAdapterItemClick(int numId) {
                // Shows the checked device count that the adapter reports after each checkbox
                // click.
                numDevData.setText(MyApplication.getContext().getString(R.string.selected_dev, numId));
            }
        });
        sbId = new StringBuffer();
        customScrollView = new CustomScrollView(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_ivcurve);
        numDevData = findViewById(R.id.num_dev_data);
        numDevData.setText(getResources().getString(R.string.selected_dev, 0));
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the list has focus, customScrollView is told not to scroll.
                if (hasFocus) {
                    customScrollView.setScroll(false);
                }
            }
        });
        llIrradiationStrength = findViewById(R.id.ll_irradiation_strength);
        llIrradiationStrengthBack = findViewById(R.id.ll_irradiation_strength_back);
        etIrradiationStrength = findViewById(R.id.tv_irradiation_strength);
        etIrradiationStrength.setFilters(new InputFilter[]{Utils.numberFilter(4)});
        etIrradiationStrengthBack = findViewById(R.id.tv_irradiation_strength_back);
        etIrradiationStrengthBack.setFilters(new InputFilter[]{Utils.numberFilter(4)});
        cancelDiagosis = findViewById(R.id.button_cancel_diagosis);
        startDiagosis = findViewById(R.id.button_start_diagosis);
        cancelDiagosis.setOnClickListener(this);
        startDiagosis.setOnClickListener(this);
        taskName = findViewById(R.id.et_tesk_name);
        taskName.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        rgAutoMode = findViewById(R.id.rg_auto_mode);
        // Auto mode hides both manual inputs and sets isPredicted to "0". Manual mode shows them
        // and sets "1", which onClick uses to decide whether to read and range-check the two
        // values.
        rgAutoMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.auto_mode:
                        llIrradiationStrength.setVisibility(View.GONE);
                        llIrradiationStrengthBack.setVisibility(View.GONE);
                        isPredicted = "0";
                        break;
                    case R.id.manual_mode:
                        llIrradiationStrength.setVisibility(View.VISIBLE);
                        llIrradiationStrengthBack.setVisibility(View.VISIBLE);
                        isPredicted = "1";
                        break;
                    default:
                        break;
                }
            }
        });
        rgClean = findViewById(R.id.rg_clean);
        rgClean.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.have_clean:
                        cleanStyle = "1";
                        break;
                    case R.id.not_clean:
                        cleanStyle = "2";
                        break;
                    default:
                        break;
                }

            }
        });
        rgScanModel = findViewById(R.id.rg_scan_model);
    }

    /**
     * Fetches the device tree list with an empty body and builds the tree off the main thread. The
     * loading dialog shown here is hidden by the handler when building ends, or on network
     * failure, on a parse error, or when no root is found. A new map and lock are created before
     * the request, so the callbacks fill new state.
     */
    private void downloadStationIVDevFile() {
        showLoadingIV();
        stationTree = new HashMap<>();
        lock = new ReentrantLock();
        final Map<String, String> map = new HashMap<>();
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/ivcurve/listDev", map,
                new LogCallBack() {
                    @Override
                    protected void onFailed(Exception e) {
                        dismissLoadingIv();
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    protected void onSuccess(String string) {
                        try {
                            // The flat list is read from "data". A body that is not JSON throws
                            // and lands in the outer catch, which shows a toast.
                            JSONObject stationJson = new JSONObject(string);
                            JSONArray stationArray = stationJson.optJSONArray("data");
                            // Grouping and linking run on their own thread. UI work goes back to
                            // the main thread through runOnUiThread or the handler.
                            Thread station = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The root is the first entry in the group whose parent id
                                        // is the smallest number. Example: pids "0", "5", "5"
                                        // group as {"0":[a], "5":[b,c]}, minPid is 0, and a
                                        // becomes root. With no data the map stays empty, so the
                                        // else branch only hides the loading dialog.
                                        int minPid = handlerStationData(stationArray);
                                        String firstPid = minPid + "";
                                        if (stationTree.containsKey(firstPid)) {
                                            MyStationBean topStation = new MyStationBean();
                                            List<StationBean> list = stationTree.get(firstPid);
                                            topStation.id = list.get(0).getId();
                                            topStation.pid = list.get(0).getPid();
                                            topStation.sort = list.get(0).getSort();
                                            topStation.name = list.get(0).getName();
                                            topStation.model = list.get(0).getModel();
                                            topStation.children = new ArrayList<>();
                                            root = topStation;
                                            // The building thread holds one count of its own while
                                            // it links the tree. A pooled task that finishes early
                                            // therefore cannot bring threadCount to 0 and show a
                                            // half-built tree.
                                            lock.lock();
                                            threadCount += 1;
                                            lock.unlock();
                                            handlerSecondTree(topStation);
                                            lock.lock();
                                            // The count held while building is released here. If
                                            // pooled tasks are still running, threadCount is above
                                            // 0 and the handler ignores this message.
                                            threadCount -= 1;
                                            handler.sendEmptyMessage(0);
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoadingIv();
                                                }
                                            });
                                        }
                                    } catch (NullPointerException e) {
                                        Log.e(TAG, "run: " + e.toString());
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissLoadingIv();
                                            }
                                        });
                                    } finally {
                                        // Releases the lock whenever this thread still holds it.
                                        // That includes the normal path, where the lock taken for
                                        // the final decrement is still held when the message is
                                        // sent.
                                        if (lock != null && lock.isHeldByCurrentThread()) {
                                            lock.unlock();
                                        }
                                    }
                                }
                            });
                            station.start();
                        } catch (Exception e) {
                            Log.e("MyStationPickerActivity", "Exception" + e.toString());
                            dismissLoadingIv();
                            AppToast.showToast("error occurred");
                        }
                    }
                });

    }

    /**
     * Groups stationArray into stationTree by pid, keeping input order within each group, and
     * returns the smallest pid that parses as an int. Pids that are not numbers are still grouped
     * but never count toward the minimum. Null or empty input returns Integer.MAX_VALUE and leaves
     * the map empty.
     */
    private int handlerStationData(JSONArray stationArray) {
        int minPid = Integer.MAX_VALUE;
        if (stationArray == null) {
            dismissLoadingIv();
            return Integer.MAX_VALUE;
        }
        Type listType = new TypeToken<List<StationBean>>() {
        }.getType();
        List<StationBean> stationBeans = (new Gson()).fromJson(stationArray.toString(), listType);
        if (stationBeans == null || stationBeans.size() == 0) {
            dismissLoadingIv();
            return Integer.MAX_VALUE;
        }
        for (StationBean stationBean : stationBeans) {
            String pid = stationBean.getPid();
            if (stationTree.containsKey(pid)) {
                List<StationBean> list = stationTree.get(pid);
                list.add(stationBean);
            } else {
                List<StationBean> list = new ArrayList<>();
                list.add(stationBean);
                stationTree.put(pid, list);
            }
            try {
                int intPid = Integer.valueOf(pid);
                if (intPid < minPid) {
                    minPid = intPid;
                }
            } catch (NumberFormatException e) {
            }
        }
        return minPid;
    }

    /**
     * Preorder walk from node that adds every checked node, of any model, to ids and returns that
     * same list. A null node adds nothing. onClick keeps only the DEVICE entries.
     */
    public ArrayList<MyStationBean> collectCheckedStations(MyStationBean node,
                                                           ArrayList<MyStationBean> ids) {
        if (node == null) {
            return ids;
        }
        if (node.isChecked) {
            ids.add(node);
        }
        if (node.children != null) {
            for (MyStationBean n : node.children) {
                collectCheckedStations(n, ids);
            }
        }
        return ids;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (threadCount == 0) {
                dismissLoadingIv();
                if (adapter != null) {
                    adapter.setRoot(root);
                }
                recyclerView.setAdapter(adapter);
            }
        }
    };

    /**
     * Links the children of node from stationTree on the calling thread, depth first. A child with
     * more than 10 entries of its own goes to handlerThirdTree, which spreads that subtree over
     * the pool. threadCount is first raised by the entry count. Example: a child with 25 entries
     * adds 25, and each pooled task for its children subtracts 1 when it finishes.
     */
    private void handlerSecondTree(MyStationBean node) {
        if (!stationTree.containsKey(node.id)) {
            return;
        }
        List<StationBean> list = stationTree.get(node.id);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid().equals(node.getId())) {

                final MyStationBean childStation = new MyStationBean();
                childStation.id = list.get(i).getId();
                childStation.pid = list.get(i).getPid();
                childStation.sort = list.get(i).getSort();
                childStation.name = list.get(i).getName();
                childStation.model = list.get(i).getModel();
                childStation.p = node;
                if (node.children == null) {
                    node.children = new ArrayList<>();
                }
                node.children.add(childStation);
                if (stationTree.containsKey(childStation.id)) {
                    int size = stationTree.get(childStation.id).size();
                    if (size > 10) {
                        {
                            lock.lock();
                            threadCount += size;
                            lock.unlock();
                        }
                        handlerThirdTree(childStation);
                    } else {
                        handlerSecondTree(childStation);
                    }
                } else {
                    handlerSecondTree(childStation);
                }
            }
        }
    }

    /**
     * Links the direct children of node here, then runs findChildren for each child's subtree as a
     * separate task on MyCacheThreadPool. Every task that finishes without an exception decrements
     * threadCount under the lock and sends the handler a message. The lock is still held when the
     * message is sent and is released in finally.
     */
    private void handlerThirdTree(final MyStationBean node) {
        if (!stationTree.containsKey(node.id)) {
            return;
        }
        MyCacheThreadPool pool = MyCacheThreadPool.createMyMyCacheThreadPool();
        List<StationBean> list = stationTree.get(node.id);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid().equals(node.getId())) {
                final MyStationBean childStation = new MyStationBean();
                childStation.id = list.get(i).getId();
                childStation.pid = list.get(i).getPid();
                childStation.sort = list.get(i).getSort();
                childStation.name = list.get(i).getName();
                childStation.model = list.get(i).getModel();
                childStation.p = node;
                if (node.children == null) {
                    node.children = new ArrayList<>();
                }
                node.children.add(childStation);
                pool.startExecute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            findChildren(childStation);
                            lock.lock();
                            threadCount--;
                            handler.sendEmptyMessage(0);
                        } catch (JSONException e) {
                            Log.e(TAG, "run: " + e.getMessage());
                        } finally {
                            if (lock != null && lock.isHeldByCurrentThread()) {
                                lock.unlock();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Recursively links all descendants of node from stationTree, depth first, keeping each
     * group's order. The recursion stops at ids that have no group and goes one call deeper per
     * tree level.
     */
    private static void findChildren(MyStationBean node) throws JSONException {
        if (!stationTree.containsKey(node.id)) {
            return;
        }
        List<StationBean> list = stationTree.get(node.id);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid().equals(node.getId())) {
                MyStationBean childStation = new MyStationBean();
                childStation.id = list.get(i).getId();
                childStation.pid = list.get(i).getPid();
                childStation.sort = list.get(i).getSort();
                childStation.name = list.get(i).getName();
                childStation.model = list.get(i).getModel();
                childStation.p = node;
                if (node.children == null) {
                    node.children = new ArrayList<>();
                }
                node.children.add(childStation);
                findChildren(childStation);
            }
        }
    }

    /**
     * Callback from the adapter with the current count of checked DEVICE nodes after each checkbox
     * click.
     */
    interface AdapterItemClickListener {
        void onAdapterItemClick(int numId);
    }

    /**
     * Shows the station tree as a flat list in preorder; a node gets a row only if all its
     * ancestors are expanded. A row click toggles expansion. A checkbox click changes the check
     * state down the subtree and up through the ancestors, while numId tracks checked devices.
     * Every click ends in notifyDataSetChanged, so all rows are rebound from the tree.
     */
    private static class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {
        private MyStationBean mRoot;
        /**
         * Preorder cursor used by position2Station; reset to 0 at each bind.
         */
        private int pointer = 0;
        private AdapterItemClickListener adapterItemClickListener;
        /**
         * Number of checked DEVICE nodes; onClick undoes any checkbox click that takes it past
         * 200.
         */
        private int numId = 0;
        /**
         * A weak reference, so the adapter does not keep the activity alive; used only for the
         * over-limit dialog.
         */
        private WeakReference<Activity> weakReference;

        public void setAdapterItemClickListener(AdapterItemClickListener adapterItemClickListener) {
            this.adapterItemClickListener = adapterItemClickListener;
        }

        public SimpleItemAdapter(MyStationBean root, Activity activity) {
            setRoot(root);
            setActivity(activity);
        }

        public void setActivity(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        public void setRoot(MyStationBean root) {
            mRoot = root;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_checked,
                    parent, false);
            return new ViewHolder(view);
        }

        /**
         * Scratch field holding a child's check state before checkChildren overwrites it.
         */
        boolean myBoolean;

        @Override
        public void onClick(View v) {
            // The checkbox and the row share this listener; each view's tag holds the node set in
            // onBindViewHolder.
            MyStationBean node = (MyStationBean) v.getTag();
            if (v instanceof CheckBox) {
                node.isChecked = !node.isChecked;
                if ("DEVICE".equals(node.getModel()) && node.isChecked) {
                    numId++;
                } else if ("DEVICE".equals(node.getModel()) && !node.isChecked) {
                    numId--;
                }
                // Descendants that were already checked before this check are saved, so the
                // over-limit undo can restore them. Nothing is saved when the node is being
                // unchecked.
                List<MyStationBean> checkedBefore = new ArrayList<>();
                if (node.isChecked) {
                    collectCheckedChildren(node, checkedBefore);
                }
                checkChildren(node);
                // Unchecking a node clears the check on every ancestor up to the root, so no
                // ancestor stays checked above an unchecked node.
                if (!node.isChecked) {
                    MyStationBean it = node.p;
                    while (it != null) {
                        it.isChecked = false;
                        it = it.p;
                    }
                }
                // 200 checked devices is the limit. On going over, the click is undone: the node
                // is unchecked and its descendants return to their earlier state. Example: 195 checked, then a
                // station with 10 unchecked devices is checked, giving 205, and the undo brings
                // the count back to 195.
                if (numId > 200) {
                    node.setChecked(false);
                    ((CheckBox) v).setChecked(false);
                    if ("DEVICE".equals(node.getModel())) {
                        numId--;
                    } else {
                        checkChildrenFalse(node);
                        for (MyStationBean n : checkedBefore) {
                            n.isChecked = true;
                            if ("DEVICE".equals(n.getModel())) {
                                numId++;
                            }
                        }
                    }
                    if (weakReference != null && weakReference.get() != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(weakReference.get(), R.style.MyDialogTheme);
                        builder.setTitle(MyApplication.getContext().getString(R.string.hint));
                        builder.setMessage(MyApplication.getContext().getString(R.string.more_dev));
                        builder.setPositiveButton(MyApplication.getContext().getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
                if (adapterItemClickListener != null) {
                    adapterItemClickListener.onAdapterItemClick(numId);
                }
            } else {
                node.isExpanded = !node.isExpanded;
            }
            notifyDataSetChanged();
        }

        /**
         * Copies the node's state to its children and recurses only through non-device children;
         * DEVICE children are treated as leaves. Checking counts only devices that were unchecked,
         * so a device is not counted twice. Unchecking subtracts one for every device reached.
         * Example: checking a station with devices d1 (checked) and d2 (unchecked) adds 1.
         */
        private void checkChildren(MyStationBean node) {
            if (node.children != null) {
                for (int i = 0; i < node.children.size(); i++) {
                    myBoolean = node.children.get(i).isChecked;
                    node.children.get(i).isChecked = node.isChecked;
                    if ("DEVICE".equals(node.children.get(i).getModel())) {
                        if (node.isChecked && !myBoolean) {
                            numId++;
                        } else if (!node.isChecked) {
                            numId--;
                        }
                    } else {
                        checkChildren(node.children.get(i));
                    }
                }
            }
        }

        /**
         * Adds checked descendants to out without going below DEVICE nodes, matching how
         * checkChildren walks the tree.
         */
        private void collectCheckedChildren(MyStationBean node, List<MyStationBean> out) {
            if (node.children != null) {
                for (MyStationBean child : node.children) {
                    if (child.isChecked) {
                        out.add(child);
                    }
                    if (!"DEVICE".equals(child.getModel())) {
                        collectCheckedChildren(child, out);
                    }
                }
            }
        }

        /**
         * Used by the over-limit undo after checkChildren has checked the whole subtree. It clears
         * every descendant and subtracts one per device reached; the saved states are then put
         * back and counted again.
         */
        private void checkChildrenFalse(MyStationBean node) {
            if (node.children != null) {
                for (int i = 0; i < node.children.size(); i++) {
                    if ("DEVICE".equals(node.children.get(i).getModel())) {
                        numId--;
                    } else {
                        checkChildrenFalse(node.children.get(i));
                    }
                    node.children.get(i).setChecked(false);
                }
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            pointer = 0;
            MyStationBean node = position2Station(mRoot, position);
            if (node == null) {
                return;
            }

            if (node.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The arrow is shown only when the node has children; its icon differs between the
            // expanded and collapsed states.
            if (node.children != null) {
                holder.arrow.setVisibility(View.VISIBLE);
                if (!node.isExpanded) {
                    holder.arrow.setImageResource(R.drawable.domain_zk_icon);
                } else {
                    holder.arrow.setImageResource(R.drawable.domain_zd_icon);
                }
            } else {
                holder.arrow.setVisibility(View.GONE);
            }
            if ("STATION".equals(node.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else if ("DOMAIN".equals(node.model) || "DOMAIN_NOT".equals(node.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_check);
            } else {
                holder.domainOrstation.setVisibility(View.INVISIBLE);
            }
            // These two fixed node names are shown with the localized top-domain string instead of
            // the raw name.
            if ("Msg.&topdomain".equals(node.name) || "托管域".equals(node.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.checkBox.setText(node.name);
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    holder.domainOrstation.getLayoutParams();
            // The indent is 20dp plus 20dp per ancestor: the root sits at 20dp and a grandchild at
            // 60dp. It is recomputed on every bind because holders are reused for other nodes.
            lp.leftMargin = Utils.dp2Px(MyApplication.getContext(), 20);
            MyStationBean p = node.p;
            while (p != null) {
                lp.leftMargin += Utils.dp2Px(MyApplication.getContext(), 20);
                p = p.p;
            }
            holder.domainOrstation.setLayoutParams(lp);

            // Both the checkbox and the row carry the node; onClick tells them apart by checking
            // for the CheckBox type.
            holder.checkBox.setOnClickListener(this);
            holder.checkBox.setTag(node);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(node);
        }

        /**
         * Preorder search in which pointer counts the rows visited and only the children of
         * expanded nodes are entered. Example: root is expanded, with a collapsed A followed by B.
         * For position 2 the walk visits root (0), then A (1) without entering it, then B (2), and
         * returns B.
         */
        private MyStationBean position2Station(MyStationBean node, int position) {
            if (position == pointer) {
                return node;
            }
            if (node.children != null && node.isExpanded) {
                for (int i = 0; i < node.children.size(); i++) {
                    MyStationBean child = node.children.get(i);
                    ++pointer;
                    MyStationBean n = position2Station(child, position);
                    if (n != null) {
                        return n;
                    }
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            if (mRoot != null) {
                return getSize(mRoot);
            } else {
                return 0;
            }
        }

        /**
         * Rows in the subtree: 1 for the node itself, plus its children's counts when it is
         * expanded. For the root in the example above that gives 1 + 1 + 1 = 3.
         */
        private int getSize(MyStationBean root) {
            if (root.children != null && root.isExpanded) {
                int size = 0;
                for (MyStationBean child : root.children) {
                    size += getSize(child);
                }
                return size + 1;
            } else {
                return 1;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView arrow;
            CheckBox checkBox;
            ImageView domainOrstation;

            public ViewHolder(View itemView) {
                super(itemView);
                arrow = (ImageView) itemView.findViewById(R.id.id_treenode_icon);
                checkBox = (CheckBox) itemView.findViewById(R.id.id_treenode_checkbox);
                domainOrstation = itemView.findViewById(R.id.domain_icon);
            }
        }
    }

    /**
     * One LoadingDialog is created on first use and reused after that; touching outside it does
     * not close it.
     */
    public void showLoadingIV() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists yet or it is already hidden, so every exit path can call
     * it.
     */
    public void dismissLoadingIv() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The back arrow and the cancel button both go to the confirmation dialog. Start validates the
     * form and sends the check. The right title opens a help dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                cancelStep();
                break;
            case R.id.button_cancel_diagosis:
                cancelStep();
                break;
            case R.id.button_start_diagosis:
                // Start gathers the checked devices, then validates the task name, the device
                // selection and, in manual mode, the two values. Each failed rule shows one
                // message in the shared dialog and stops there. Only when all rules pass does it
                // ask the presenter to check the devices.
                ArrayList<MyStationBean> nodeList = new ArrayList<>();
                ArrayList<MyStationBean> collectCheckedStations = collectCheckedStations(root, nodeList);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
                builder.setTitle(getString(R.string.hint));
                builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // Cleared so that a second press does not append to the ids from the first press.
                if (sbId.length() != 0) {
                    sbId.replace(0, sbId.length(), "");
                }
                for (MyStationBean model : collectCheckedStations) {
                    if ("DEVICE".equals(model.getModel())) {
                        sbId.append(model.getId() + ",");
                    }
                }
                taskNameString = taskName.getText().toString();
                if (TextUtils.isEmpty(taskNameString)) {
                    builder.setMessage(getString(R.string.task_name));
                    builder.show();
                } else if (sbId.length() == 0) {
                    builder.setMessage(getString(R.string.please_select_device));
                    builder.show();
                } else {
                    if ("1".equals(isPredicted)) {//manual
                        totalRadiation = etIrradiationStrength.getText().toString().trim();
                        batterySurfaceTemp = etIrradiationStrengthBack.getText().toString().trim();
                        if (TextUtils.isEmpty(totalRadiation)) {
                            builder.setMessage(getString(R.string.please_irradiation_strength));
                            builder.show();
                            return;
                        } else if (TextUtils.isEmpty(batterySurfaceTemp)) {
                            builder.setMessage(getString(R.string.please_irradiation_strength_back));
                            builder.show();
                            return;
                        }
                        // Range rules, with both ends allowed: irradiance from 0 to 1500 and
                        // batterySurfaceTemp from 0 to 100.
                        double irradiationStrengthData = Double.valueOf(totalRadiation);
                        double irradiationStrengthBackData = Double.valueOf(batterySurfaceTemp);
                        if (irradiationStrengthData > 1500 || irradiationStrengthData < 0) {
                            builder.setMessage(getString(R.string.irradiation_strength_data));
                            builder.show();
                            return;
                        } else if (irradiationStrengthBackData > 100 || irradiationStrengthBackData < 0) {
                            builder.setMessage(getString(R.string.irradiation_strength_back_data));
                            builder.show();
                            return;
                        }
                    }
                    // Auto mode sends empty values even if the fields still hold text from an
                    // earlier manual choice.
                    if ("0".equals(isPredicted)) {//auto
                        totalRadiation = "";
                        batterySurfaceTemp = "";
                    }
                    // Drops the trailing comma, so "A,B," becomes "A,B". sbId is not empty at this
                    // point, so the length is at least 1.
                    ids = sbId.toString().substring(0, (sbId.length() - 1));
                    Map<String, String> map = new HashMap<>();
                    map.put("esnCodes", ids);
                    // Only the ids go to the check; getData later builds the full create request
                    // from the fields stored above.
                    mPresenter.requestIVDevList(map);
                    showLoadingIV();
                }
                break;
            case R.id.tv_right:
                // The button field is reassigned on each open and closes the dialog opened this
                // time.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.MyDialogTheme);
                final View dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.activity_operation_ideal, null);
                builder1.setView(dialogView);
                button = dialogView.findViewById(R.id.operation_ideal_sure);
                final AlertDialog dialog = builder1.show();
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Back goes through the same confirmation as cancel instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        cancelStep();
    }

    /**
     * Asks before leaving: sure finishes the activity and cancel dismisses the dialog.
     * setCancelable(false) keeps other ways of closing it from working. Any exception while
     * building the dialog is logged, and the screen stays open.
     */
    public void cancelStep() {
        try {
            alertDialog = new AlertDialogBuilder(this).build()
                    .setMessage(getString(R.string.cancel_save_str)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel_), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
            alertDialog.show();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }
}
