/*
 * Hosts the report screen, with one tab each for capacity, inverter and stored-energy reports,
 * each tab present only when the user's rights allow it. initView reads the rights first and
 * creates a fragment for each allowed tab. It adds all of them to one container and switches tabs
 * by hiding every fragment and showing one. Tab taps go through onClick to a show*Views method,
 * which recolours the tab labels and slides the underline by the on-screen x distance between
 * marker views. The title-bar right icon opens a picker for a result, and onActivityResult passes
 * the picked ids to the matching fragment and requests page 1.
 */
package com.huawei.solarsafe.view.report;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 报表入口 Activity
 */

public class AllReportActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Request code for the station picker opened from the inverter tab; onActivityResult matches
     * on it.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Request code for the device picker opened from the stored-energy tab.
     */
    private static final int REQUEST_CODE_STORE = 20;

    private RelativeLayout rlInverter;
    private RelativeLayout rlCapacity;
    private RelativeLayout rlStoredEnergy;
    private FragmentManager fragmentManager;
    private CapacityFragment capacityFragment;
    private InverterFragment inverterFragment;
    private StoreEnergyFragment storeEnergyFragment;

    private List<String> rightsList;
    /**
     * Set by dealRight from the rights list; initView reads these flags to decide which tabs and
     * fragments exist, so dealRight must run before those checks.
     */
    private boolean haveInverter;
    private boolean haveCapacity;
    private boolean haveStoreEnergy;
    private TextView tvInverter;
    private TextView tvCapacity;
    private TextView tvStoreEnergy;
    private View viewInverter;
    private View viewCapacity;
    private View viewStoreEnergy;
    /**
     * Sliding underline under the tabs; its left margin is aligned to the capacity marker, so
     * every later translationX is measured from that marker.
     */
    private View bottomline;
    private View popupWindowLocationView;

    private ReportPowerPopupWindow popupWindow;
    private FrameLayout grayBackground;
    /**
     * Sent to the station picker as its isFirst extra; cleared once the inverter picker has
     * returned a result.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        rlInverter = findViewById(R.id.rl_inverter);
        rlCapacity = findViewById(R.id.rl_capacity);
        rlStoredEnergy = findViewById(R.id.rl_stored_energy);

        tvInverter = findViewById(R.id.tv_inverter);
        tvCapacity = findViewById(R.id.tv_capacity);
        tvStoreEnergy = findViewById(R.id.tv_stored_energy);

        viewInverter = findViewById(R.id.view_inverter);
        viewCapacity = findViewById(R.id.view_capacity);
        viewStoreEnergy = findViewById(R.id.view_stored_energy);
        bottomline = findViewById(R.id.store_bottom_line);
        // Delayed 200 ms because getLocationOnScreen gives useful coordinates only after layout;
        // the underline's left margin becomes the capacity marker's screen x, the zero point for
        // all later slides.
        bottomline.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] locations = new int[2];
                viewCapacity.getLocationOnScreen(locations);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomline.getLayoutParams();
                layoutParams.leftMargin = locations[0];
                bottomline.setLayoutParams(layoutParams);
            }
        }, 200);
        // Must run before the have* checks below, which would otherwise all see false and create
        // no fragments.
        dealRight();

        iv_right_base.setImageResource(R.drawable.sel_dev);
        iv_right_base.setOnClickListener(this);
        // Starts hidden; the inverter and stored-energy tabs show it, the capacity tab hides it
        // again.
        iv_right_base.setVisibility(View.GONE);
        tv_left.setVisibility(View.INVISIBLE);
        rlCapacity.setOnClickListener(this);
        rlInverter.setOnClickListener(this);
        rlStoredEnergy.setOnClickListener(this);

        //设置标题
        tv_title.setText(getString(R.string.report_form));

        // Each allowed fragment is added to the same container in its own transaction; all stay
        // attached and are switched with hide and show instead of replace, so each keeps its
        // loaded state.
        fragmentManager = getSupportFragmentManager();
        if (haveCapacity) {
            capacityFragment = CapacityFragment.newInstance();
            rlCapacity.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().add(R.id.fragment_container_report, capacityFragment).commit();
        } else {
            rlCapacity.setVisibility(View.GONE);
        }

        if (haveInverter) {
            inverterFragment = InverterFragment.newInstance();
            rlInverter.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().add(R.id.fragment_container_report, inverterFragment).commit();
        } else {
            rlInverter.setVisibility(View.GONE);
        }

        if (haveStoreEnergy) {
            storeEnergyFragment = StoreEnergyFragment.newInstance();
            rlStoredEnergy.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().add(R.id.fragment_container_report, storeEnergyFragment).commit();
        } else {
            rlStoredEnergy.setVisibility(View.GONE);
        }

        popupWindow = new ReportPowerPopupWindow(this);

        // A 1x1 invisible view aligned to the right edge of the title bar.
        popupWindowLocationView = new View(this);
        rlTitle.addView(popupWindowLocationView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupWindowLocationView
                .getLayoutParams();
        params.height = 1;
        params.width = 1;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        popupWindowLocationView.setVisibility(View.INVISIBLE);

        //默认显示发电量报表
        if (haveCapacity) {
            hideAllFragment();
            showFragment(capacityFragment);
        } else if (haveInverter) {
            showInverterViews();
        } else if (haveStoreEnergy) {
            showStoreEnergyViews();
        }
    }

    /**
     * Creates a 0x77-alpha black overlay the size of the display and adds it above the content;
     * when this activity runs inside a parent activity the overlay goes into the parent's content
     * so it covers the whole screen.
     */
    private void addGrayBackground() {
        grayBackground = new FrameLayout(this);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        //半透明灰色背景
        grayBackground.setBackgroundColor(0x77000000);
        //添加到主界面，盖在所有布局最上层
        if (getParent() != null) {
            getParent().addContentView(grayBackground, layoutParams);
        } else {
            addContentView(grayBackground, layoutParams);
        }
    }

    /**
     * 处理角色权限
     */
    private void dealRight() {
        // Each flag is set to true or false on every call from whether its right key appears in
        // the list parsed from the stored right string.
        rightsList = new ArrayList<>();
        String rightString = LocalData.getInstance().getRightString();
        rightsList = Utils.stringToList(rightString);
        if (rightsList.contains("app_reportForm_invert")) {
            haveInverter = true;
        } else {
            haveInverter = false;
        }
        if (rightsList.contains("app_reportForm_powerAndProfit")) {
            haveCapacity = true;
        } else {
            haveCapacity = false;
        }
        if (rightsList.contains("app_reportForm_energy")) {
            haveStoreEnergy = true;
        } else {
            haveStoreEnergy = false;
        }
    }

    private void hideAllFragment() {
        // Only fragments created in initView are non-null, so this hides exactly the tabs the user
        // has rights for.
        if (capacityFragment != null) {
            hideFragment(capacityFragment);
        }
        if (inverterFragment != null) {
            hideFragment(inverterFragment);
        }
        if (storeEnergyFragment != null) {
            hideFragment(storeEnergyFragment);
        }
    }

    private void hideFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            // Hide and show are separate commits; they run in commit order, so hide-all followed
            // by show-one leaves a single fragment visible.
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent leaves the current selection untouched. For either request code, the
        // picker's ids go to the fragment, the returned tree root is kept to prefill the next
        // launch, the first flag is cleared, and the fragment reloads from page 1 via
        // requestReportData(-1).
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                isFirst = false;
                inverterFragment.setIds(data.getStringExtra("ids"));
                inverterRoot = (MyStationBean) data.getSerializableExtra("inverterRoot");
                inverterFragment.setPageNo(1);
                inverterFragment.requestReportData(-1);
            } else if (requestCode == REQUEST_CODE_STORE) {
                isStoreFirst = false;
                storeEnergyFragment.setIds(data.getStringExtra("ids"));
                storeEnergyRoot = (MyStationBean) data.getSerializableExtra("storeEnergyRoot");
                storeEnergyFragment.setPageNo(1);
                storeEnergyFragment.requestReportData(-1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_inverter:
                showInverterViews();
                break;
            case R.id.rl_capacity:
                showCapacityViews();
                break;
            case R.id.rl_stored_energy:
                showStoreEnergyViews();
                break;
            case R.id.iv_right:
                // isStore, set by the last show*Views call, picks the picker: the stored-energy
                // tab opens the device picker with REQUEST_CODE_STORE, any other tab the station
                // picker with REQUEST_CODE. Each picker gets its own first flag and the tree root
                // it returned last time, which is null before its first result.
                if (isStore) {
                    Intent storeEnergyIntent = new Intent(this, MyDevicesPickerActivity.class);
                    storeEnergyIntent.putExtra("isFirst", isStoreFirst);
                    storeEnergyIntent.putExtra("storeEnergyRoot", storeEnergyRoot);
                    startActivityForResult(storeEnergyIntent, REQUEST_CODE_STORE);
                } else {
                    Intent intent = new Intent(this, MyStationPickerActivity.class);
                    intent.putExtra("isFirst", isFirst);
                    intent.putExtra("inverterRoot", inverterRoot);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * True while the stored-energy tab is shown; onClick reads it to choose the picker.
     */
    private boolean isStore = false;
    /**
     * Same role as isFirst, for the device picker.
     */
    private boolean isStoreFirst = true;
    /**
     * Last tree root returned by the station picker, sent back on the next launch.
     */
    private MyStationBean inverterRoot;
    private MyStationBean storeEnergyRoot;

    private void showInverterViews() {
        isStore = false;
        hideAllFragment();
        showFragment(inverterFragment);
        iv_right_base.setVisibility(View.VISIBLE);
        tvInverter.setTextColor(this.getResources().getColor(R.color.color_theme));
        tvCapacity.setTextColor(this.getResources().getColor(R.color.text_three));
        tvStoreEnergy.setTextColor(this.getResources().getColor(R.color.text_three));

        // Offset is the inverter marker's x minus the capacity marker's x; because the underline's
        // margin already sits at the capacity marker, animating translationX to it lines the line
        // up under the inverter tab, e.g. markers at 100 and 460 px give a 360 px slide. A zero or
        // negative offset skips the animation.
        int[] capacityLoc = new int[2];
        int[] storeLoc = new int[2];
        viewCapacity.getLocationOnScreen(capacityLoc);
        viewInverter.getLocationOnScreen(storeLoc);
        int offset = storeLoc[0] - capacityLoc[0];
        if (offset > 0) {
            ObjectAnimator translationY, translationX;
            translationX = ObjectAnimator.ofFloat(bottomline, "translationX", bottomline.getTranslationX(), offset);
            // Alongside the slide, scaleX pulses 1 to 2 to 1 over the same 500 ms, so the line
            // stretches mid-move.
            translationY = ObjectAnimator.ofFloat(bottomline, "scaleX", new float[]{1f, 2f, 1f});
            translationY.setDuration(500);
            translationY.start();
            translationX.setDuration(500);
            translationX.start();
        }
    }

    private void showCapacityViews() {
        hideAllFragment();
        showFragment(capacityFragment);
        iv_right_base.setVisibility(View.GONE);
        tvCapacity.setTextColor(this.getResources().getColor(R.color.color_theme));
        tvInverter.setTextColor(this.getResources().getColor(R.color.text_three));
        tvStoreEnergy.setTextColor(this.getResources().getColor(R.color.text_three));
        // The capacity tab is translation 0, so the line animates back only when it has moved
        // right of it.
        if (bottomline.getTranslationX() > 0) {
            ObjectAnimator translationY, translationX;
            translationX = ObjectAnimator.ofFloat(bottomline, "translationX", bottomline.getTranslationX(), 0);
            translationY = ObjectAnimator.ofFloat(bottomline, "scaleX", new float[]{1f, 2f, 1f});
            translationY.setDuration(500);
            translationY.start();
            translationX.setDuration(500);
            translationX.start();
        }
    }

    private void showStoreEnergyViews() {
        isStore = true;
        iv_right_base.setVisibility(View.VISIBLE);
        hideAllFragment();
        showFragment(storeEnergyFragment);
        tvCapacity.setTextColor(this.getResources().getColor(R.color.text_three));
        tvInverter.setTextColor(this.getResources().getColor(R.color.text_three));
        tvStoreEnergy.setTextColor(this.getResources().getColor(R.color.color_theme));

        int[] inverterLoc = new int[2];
        int[] storeLoc = new int[2];
        viewInverter.getLocationOnScreen(inverterLoc);
        viewStoreEnergy.getLocationOnScreen(storeLoc);
        // The inverter-to-store offset only checks that the store marker lies to the right; the
        // actual target is store x minus capacity x, the same reference as the other tabs, e.g.
        // capacity at 100 and store at 820 give translationX 720.
        int offset = storeLoc[0] - inverterLoc[0];
        if (offset > 0) {
            ObjectAnimator translationY, translationX;
            int[] capacityLoc = new int[2];
            viewCapacity.getLocationOnScreen(capacityLoc);
            translationX = ObjectAnimator.ofFloat(bottomline, "translationX", bottomline.getTranslationX(), storeLoc[0] - capacityLoc[0]);
            translationY = ObjectAnimator.ofFloat(bottomline, "scaleX", new float[]{1f, 2f, 1f});
            translationY.setDuration(500);
            translationY.start();
            translationX.setDuration(500);
            translationX.start();
        }
    }

    @Override
    public void onDismiss() {
        // Hides the overlay but keeps it attached, so setShowPopupWindow can reuse it by toggling
        // visibility.
        if (grayBackground != null) {
            grayBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 返回标题
     */
    public RelativeLayout getRlTitle() {
        return rlTitle;
    }

    /**
     * 显示灰色背景并设置弹窗的指标列表
     */
    public void setShowPopupWindow(LinkedList<Indicator> spinner) {
        // The overlay is created on first use and only re-shown afterwards; then the indicator
        // list is handed to the popup.
        if (grayBackground == null) {
            addGrayBackground();
        } else {
            grayBackground.setVisibility(View.VISIBLE);
        }
        popupWindow.setSpinnerList(spinner);
    }
}
