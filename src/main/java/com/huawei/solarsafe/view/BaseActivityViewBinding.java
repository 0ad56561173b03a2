/*
 * Base activity that hosts a subclass's view-binding layout inside a shared screen with a title
 * bar, and supplies common services: presenter lifecycle, optional EventBus registration, a
 * loading dialog, permission requests and keyboard handling. onCreate runs a fixed sequence: set
 * the refresh-header texts, check for a killed process, inflate activity_base, apply window and
 * status-bar styling, pass in the intent, attach the presenter, look up and style the title-bar
 * views, inflate the subclass binding, possibly force re-login, and finally call initView and
 * initViewNew. For permissions, checkPermissions requests what is missing.
 * onRequestPermissionsResult then calls verifyPermissions, which sets four marker strings that
 * showMissingPermissionDialog turns into its message.
 */
package com.huawei.solarsafe.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * V is the subclass's generated binding, produced by getLayoutViewBinding. P is the presenter
 * returned by setPresenter and attached to this activity until onDestroy.
 */
public abstract class BaseActivityViewBinding<V extends ViewBinding, P extends BasePresenter> extends FragmentActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * When true, onCreate forces a re-login if it receives saved state, that is, when the system
     * recreated the activity. It is read only in onCreate, so it must hold its value by the time
     * that check runs.
     */
    protected boolean isNeedReLog = false;
    public P presenter;
    /**
     * Binding of the subclass layout inside common_container. It stays null until onCreate reaches
     * getLayoutViewBinding, so handledIntent and onSetContentViewAfter cannot use it.
     */
    protected V vb;
    public Context mContext;
    protected Activity mActivity;
    /**
     * Request code sent by checkPermissions; onRequestPermissionsResult ignores results that carry
     * any other code.
     */
    public static final int PERMISSON_REQUESTCODE = 10000;
    /**
     * Location, storage and camera permissions, each of which maps to a marker in
     * verifyPermissions; that method also recognizes READ_PHONE_STATE.
     */
    public String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
    };
    private FrameLayout commonContainer;
    public View commonHeadLine;
    public ImageView ivLeftBack;
    public ImageView groupOperating;
    public TextView tv_title;
    public AutofitTextView arvTitle;
    public TextView tv_right;
    public ImageView iv_right_base_two;
    public ImageView imgAddStationIcon;
    public ImageView runLogModify;
    public ImageView runLogOutput;
    public ImageView iv_right_base;
    public LinearLayout llSigalAddDev;
    public RelativeLayout addStationIcon;
    public ImageView iv_filter;
    public ImageView devStationIcon;
    public ImageView groupIconSearch;
    public ImageView groupIconFile;
    public ImageView groupIconSetting;
    public TextView tv_search_cancle;
    public LinearLayout searchLayout;
    public LinearLayout groupMenu;
    public EditText etSearchView;
    public LoadingDialog mLoadingDialog;
    public TextView tvNewDeviceCount_base;
    public LinearLayout cleanStatusMenu;
    public ImageView cleanIconAdd;
    public ImageView cleanIconFilter;
    public ImageView cleanIconSearch;
    //判断是否有权限拒绝
    private String locationMsg = "";

    /**
     * Like locationMsg, an empty value means nothing in that group was denied. verifyPermissions
     * sets a non-empty marker, and showMissingPermissionDialog swaps it for the localized text.
     */
    private String storageMsg = "";

    private String cameraMsg = "";

    private String phoneMsg = "";

    public TextView tv_left;
    public RelativeLayout rlTitle;

    /**
     * Cached content frame, plus the status-bar backing view that setStatusBarColor adds to it;
     * caching stops repeated calls from adding a second view.
     */
    private ViewGroup mContentView;
    private View mStatusView;

    /**
     * While false (the default), dispatchTouchEvent never hides the keyboard.
     */
    private boolean hideKeyboardIfScroll = false;


    /**
     * 处理启动时传入的 Intent
     */
    protected void handledIntent(@NonNull Intent intent) {

    }

    /**
     * Called near the end of onCreate, after vb and every title-bar field are assigned, so
     * implementations may use both.
     */
    protected abstract void initView();

    /**
     * Runs right after initView with the Bundle onCreate received, which is null on a fresh start.
     */
    protected void initViewNew(Bundle savedInstanceState) {

    }


    /**
     * 返回true为需要动态注册eventbus
     */
    protected boolean isInitEventBus() {
        // The default false keeps this activity off the bus. onDestroy checks this value again to
        // unregister, so an override should give the same answer for the whole lifetime.
        return false;
    }

    /**
     * 由子类返回P
     */
    protected P setPresenter() {
        // A null result means there is no presenter: onCreate skips onViewAttached and onDestroy
        // skips onViewDetached.
        return null;
    }

    /**
     * Requires the current layout to contain rl_alarm_type_more with RelativeLayout params. It
     * fixes that view's width to size_200dp and sets the title to 15sp, but onResume may later
     * reset the title anywhere from 17sp down to 10sp.
     */
    protected void changeTxTitleSize() {
        RelativeLayout rlAlarmMore = (RelativeLayout) findViewById(R.id.rl_alarm_type_more);
        int width = (int) this.getResources().getDimension(R.dimen.size_200dp);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlAlarmMore.getLayoutParams();
        params.width = width;
        rlAlarmMore.setLayoutParams(params);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ClassicsHeader texts are static, so every refresh header in the process shares them,
        // and each activity creation rewrites them. A Spanish application locale gets literal
        // strings; every other locale gets the string resources.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            ClassicsHeader.REFRESH_HEADER_PULLING = "Tire hacia abajo para refrescar";
            ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refrescante...";
            ClassicsHeader.REFRESH_HEADER_LOADING = "Espere a que se cargue ...";
            ClassicsHeader.REFRESH_HEADER_RELEASE = "Suéltelo para actualizar";
            ClassicsHeader.REFRESH_HEADER_FINISH = "Actualizar éxito";
            ClassicsHeader.REFRESH_HEADER_FAILED = "Actualización fallida";
            ClassicsHeader.REFRESH_HEADER_UPDATE = "'Última actualización' M-d HH: mm";
            ClassicsHeader.REFRESH_HEADER_SECONDARY = "Liberar al segundo piso";

        } else {
            ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.srl_header_pulling);
            ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.srl_header_refreshing);
            ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.srl_header_loading);
            ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.srl_header_release);
            ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_header_finish);
            ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.srl_header_failed);
            ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.srl_header_update);
            ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.srl_header_secondary);
        }
        //application被系统强杀后，强制退回到登录页面
        checkAppStatus();

        // activity_base holds the title bar and common_container, and every lookup below plus the
        // subclass binding depend on it. If checkAppStatus just called finish, the rest of
        // onCreate still runs to its end.
        setContentView(R.layout.activity_base);
        if (isInitEventBus()) {
            // The isRegistered guard matters because EventBus throws when the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        mContext = this;
        mActivity = this;
        //顺序请不要乱动
        onSetContentViewAfter();
        // handledIntent runs before the presenter, the title-bar fields and vb are assigned, so
        // overrides must not touch them.
        if (getIntent() != null) {
            handledIntent(getIntent());
        }
        // Adds this activity to the application's list; onDestroy removes it again.
        MyApplication.getApplication().addActivity(this);

        presenter = setPresenter();
        if (presenter != null) {
            // At attach time the title-bar fields and vb are still null.
            presenter.onViewAttached(this);
        }
        // setTitleBar and onResume dereference several of these fields, so every lookup here must
        // succeed against activity_base before setTitleBar runs.
        commonContainer = findViewById(R.id.common_container);
        commonHeadLine = findViewById(R.id.common_head_line);
        rlTitle = findViewById(R.id.title_bar);
        tv_left = findViewById(R.id.tv_left);
        // Both the text and the image back controls route to onBackPressed, so a subclass changes
        // back behaviour by overriding that one method.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
         ivLeftBack = findViewById(R.id.iv_left);
         groupOperating= findViewById(R.id.group_operating);
        ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        arvTitle = findViewById(R.id.arvTitle);
        tv_right = findViewById(R.id.tv_right);
        //增加电站设备界面添加按钮
        iv_right_base_two = findViewById(R.id.iv_right_two);
        iv_right_base = findViewById(R.id.iv_right);
        llSigalAddDev = findViewById(R.id.ll_sigal_add_dev);
        addStationIcon = findViewById(R.id.add_sigal_station_icon);
        devStationIcon = findViewById(R.id.dev_sigal_station_icon);
        iv_filter = findViewById(R.id.iv_filter);
        imgAddStationIcon = findViewById(R.id.add_sigal_station_icon_img);
        tvNewDeviceCount_base = findViewById(R.id.tvNewDeviceCount_base);
        tv_search_cancle = findViewById(R.id.search_cancle);
        cleanStatusMenu = findViewById(R.id.clean_status_menu);
        cleanIconFilter = findViewById(R.id.clean_icon_filter);
        cleanIconAdd = findViewById(R.id.iv_base_add);
        cleanIconSearch = findViewById(R.id.clean_icon_search);
        runLogModify = findViewById(R.id.running_log_modify);
        runLogOutput = findViewById(R.id.running_log_output);
        groupIconSearch = findViewById(R.id.group_icon_search);
        groupIconFile = findViewById(R.id.group_icon_file);
        groupIconSetting = findViewById(R.id.group_icon_setting);
        searchLayout = findViewById(R.id.search_layout_ll);
        groupMenu = findViewById(R.id.group_menu);
        etSearchView = findViewById(R.id.station_name_search_et);
        setTitleBar();
        // The subclass inflates its layout into common_container; vb is assigned only after the
        // title bar is styled.
        vb = getLayoutViewBinding(commonContainer);

        // Re-login happens only when the subclass opted in, the system restored saved state, and
        // the activity is not embedded in a parent. For NxMainActivity, a statusForceKilled flag
        // left by checkAppStatus is consumed instead of triggering another re-login; any other
        // activity re-logs unconditionally.
        if(isNeedReLog&&savedInstanceState!=null&&getParent()==null ){
            if (mContext instanceof NxMainActivity){
                if (!MyApplication.statusForceKilled){
                    MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
                }else{
                    MyApplication.statusForceKilled=false;
                }
            }else{
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
            }

        }

        initView();
        initViewNew(savedInstanceState);

        Log.e("Base", this.getClass().getSimpleName());
    }

    /**
     * application被系统强杀时重置登录状态
     */
    private void checkAppStatus() {
        // A count of -1 from ActivityStackHelper is treated as a killed process. The token is
        // cleared, canClearPassword is set false, and statusForceKilled is raised for the re-login
        // check in onCreate; then protectApp opens login.
        int appCount = ActivityStackHelper.getInstance().getActivityCount();
        if(appCount==-1){
            GlobalConstants.token="";
            GlobalConstants.canClearPassword=false;
            MyApplication.statusForceKilled=true;
            protectApp();
        }
    }

    protected void protectApp() {
        Intent intent = new Intent(this, CELoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK discards the existing task, so the login screen
        // becomes its only activity. The extra key_home_action is sent with the value 12 as it
        // stands.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("key_home_action", 12);
        startActivity(intent);
        finish();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * containView is common_container under the title bar, and onCreate stores the returned
     * binding in vb.
     */
    protected abstract V getLayoutViewBinding(ViewGroup containView);

    /**
     * Runs right after setContentView and before the view lookups. It locks portrait, lets content
     * draw under a transparent status bar, and paints a backing view there. An override that skips
     * super loses all three.
     */
    protected void onSetContentViewAfter() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initWindowParameter();
        setStatusBarColor(R.drawable.nx_statusbar_bg);
    }

    protected void setTitleBar() {
        // The cast requires the title bar's parent to be a LinearLayout. initWindowParameter lets
        // content draw beneath the status bar, so a top margin equal to the status-bar height
        // pushes the title bar below it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlTitle.getLayoutParams();
        ((LinearLayout.LayoutParams) params).topMargin = Utils.getStatusBarHeight(this);
        rlTitle.setBackgroundResource(R.drawable.nx_statusbar_bg);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_title.setTextSize(18);
        arvTitle.setTextSize(18);
        arvTitle.setTextColor(ContextCompat.getColor(this, R.color.nx_single_station_survey_ffffff));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(R.color.white));
        // The divider under the title is hidden by default; a subclass can make commonHeadLine
        // visible again.
        hideCommonHeadLine();
    }

    protected void initWindowParameter() {
        // On API 21 and above, the window draws beneath a transparent status bar. On API 19–20,
        // the translucent-status flag is used instead; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SDK level 21之上设置状态栏颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The flag is OR-ed in, so existing window flags are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    public void showMissingPermissionDialog() {
        // Each non-empty marker left by verifyPermissions is replaced by its localized text, while
        // empty ones add nothing. For example, if only CAMERA was denied, the message is startMsg,
        // then CameraMsg, then lastMsg.
        if (!TextUtils.isEmpty(locationMsg)) {
            locationMsg = getResources().getString(R.string.LocationMsg);
        }
        if (!TextUtils.isEmpty(storageMsg)) {
            storageMsg = getResources().getString(R.string.StorageMsg);
        }
        if (!TextUtils.isEmpty(cameraMsg)) {
            cameraMsg = getResources().getString(R.string.CameraMsg);
        }
        if (!TextUtils.isEmpty(phoneMsg)) {
            phoneMsg = getResources().getString(R.string.PhoneMsg);
        }
        StringBuffer msg = new StringBuffer();
        msg.append(getResources().getString(R.string.startMsg)).append(locationMsg).append(storageMsg).append(cameraMsg).append(phoneMsg).append(getResources().getString(R.string.lastMsg));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(msg.toString());

        builder.setNegativeButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The dialog is not cancelable, so only its single button closes it.
        builder.setCancelable(false);
        builder.show();
    }

    public void hideTitleBar() {
        rlTitle.setVisibility(View.GONE);
    }

    public void hideCommonHeadLine() {
        commonHeadLine.setVisibility(View.GONE);
    }

    @Override
    public Resources getResources() {
        // Every resource read goes through here. Each call builds a default Configuration and, on
        // API 24 and above, copies the application's locales into it, then applies it to this
        // activity's resources. Other settings such as fontScale therefore fall back to defaults;
        // below API 24 only the defaults are applied.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(MyApplication.getApplication().getResources().getConfiguration().getLocales());
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void finish() {
        // The keyboard is hidden from the focused view before finishing, so it does not stay up
        // over the next screen.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.finish();
    }

    /**
     * 申请尚未授予的权限
     */
    public void checkPermissions(String... permissions) {
        // Only permissions that still need a request are passed on. If none remain, no request is
        // made and onRequestPermissionsResult is not called.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (needRequestPermissonList != null && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and dropped so it no longer refers to a destroyed activity.
        if (null != presenter) {
            presenter.onViewDetached();
            presenter = null;
        }
        if (isInitEventBus()) {
            // removeAllStickyEvents clears sticky events on the whole default bus, not only those
            // this activity used, before unregistering.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
        MyApplication.getApplication().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onAttached in onResume, keyed by the concrete class name.
        UMPageCount.getIntence()
                .onCountDetached(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMPageCount.getIntence().onCountAttached(this.getClass().getSimpleName());

        // Shrinks an overlong, visible title on each resume. Each pass measures the current text;
        // while it is wider than size_200dp, the size steps down one sp from 17 toward 10, and the
        // loop stops once the text fits. For example, a title that fits only at 14sp is set to 17,
        // 16, 15 and 14, then breaks. At 10sp the title stays even if it is still too wide.
        if(!TextUtils.isEmpty(tv_title.getText().toString()) && tv_title.getVisibility()==View.VISIBLE){
            Paint paint = tv_title.getPaint();
            for (int i = 17; i >= 10; i--) {
                int width = (int) paint.measureText(tv_title.getText().toString());
                float maxWidth = getResources().getDimension(R.dimen.size_200dp);
                if (width > maxWidth) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i);
                } else {
                    break;
                }
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this activity's own request code are handled; a dialog appears when any
        // recognized permission was denied.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults, permissions)) {
                showMissingPermissionDialog();
            }
        }
    }

    /**
     * 验证所有必要申请的权限是否已经申请
     */
    public boolean verifyPermissions(int[] grantResults, String[] permissions) {
        // The markers are reset first, so a permission granted on a later request no longer shows
        // in the dialog. grantResults and permissions are read by the same index. Denied
        // permissions outside the handled ones leave no marker and don't make the result false,
        // and an empty grantResults returns true.
        locationMsg = "";
        storageMsg = "";
        cameraMsg = "";
        phoneMsg = "";
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !TextUtils.isEmpty(permissions[i])) {
                switch (permissions[i]) {
                    // Coarse and fine location share one marker, so denying both still yields one
                    // location message.
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        locationMsg = "locationMsg";
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        storageMsg = "storageMsg";
                        break;
                    case Manifest.permission.CAMERA:
                        cameraMsg = "cameraMsg";
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        phoneMsg = "phoneMsg";
                        break;
                }
            }
        }

        if (TextUtils.isEmpty(locationMsg) && TextUtils.isEmpty(storageMsg)
                && TextUtils.isEmpty(cameraMsg) && TextUtils.isEmpty(phoneMsg)) {
            return true;
        }
        return false;
    }

    /**
     * 开启dialog的loading
     */
    public void showLoading() {
        // The dialog is created once and reused, and it is shown only when not already showing, so
        // repeated calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭dialog的loading
     */
    public void dismissLoading() {
        // Safe to call before showLoading or when nothing is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 判断自定义loading是否正在加载
     */
    public boolean isShowingLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return true;
        } else
            return false;
    }

    @Override
    public void onUserInteraction() {
        // Every touch, key or trackball event reaching this activity calls cancelLogout and then
        // isLogout on the application, before the default handling.
        MyApplication.getApplication().cancelLogout();
        MyApplication.getApplication().isLogout();
        super.onUserInteraction();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 如果希望隐藏键盘的界面滚动，请设置true
     */
    public void setHideKeyboardIfScroll(boolean hideKeyboardIfScroll) {
        // Takes effect on the next ACTION_DOWN that dispatchTouchEvent handles.
        this.hideKeyboardIfScroll = hideKeyboardIfScroll;
    }

    /**
     * 点击非编辑框，区域失去焦点，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so one gesture triggers the hide at most once. The
        // event always goes on to super, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev, 0) && hideKeyboardIfScroll) {
                KeyboardUtils.hideSoftInput(this);
            }
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * 设置4.4以上的状态栏颜色
     */

    public void setStatusBarColor(int resId) {
        // The content frame and the status view are found or created once and reused, so a later
        // call only changes the background.
        if (mContentView == null) {
            mContentView = (ViewGroup) this.findViewById(android.R.id.content);
        }
        if (mStatusView == null) {
            mStatusView = new View(this);
            mContentView.addView(mStatusView);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = Utils.getStatusBarHeight(this);


            // The height is the status-bar height plus 2 pixels, and FrameLayout params without
            // gravity place the view at the top of the content frame. Below API 19 the view is
            // added but never sized or coloured.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + 2);
            mStatusView.setBackgroundResource(resId);
            mStatusView.setLayoutParams(lp);
            mStatusView.setVisibility(View.VISIBLE);
        }
    }
}
