/*
 * Shows the live state of one booster-station device, identified by devId. Each time the view is
 * created it opens a loading dialog and asks a BoosterStationDevPresenter for that device's data.
 * The presenter answers through getData, which closes the dialog and fills four parts of the
 * screen: a wiring diagram picked by interval type and voltage level, a title, an analogue list
 * and a signal list. A back-to-top image slides in or out on vertical drags seen by
 * dispatchTouchEvent, using the shared animator field and the mIsTitleHide flag.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.BoosterDevRealTimeBean;
import com.huawei.solarsafe.bean.device.BoosterDevRealTimeData;
import com.huawei.solarsafe.bean.device.WiringDataBean;
import com.huawei.solarsafe.presenter.devicemanagement.BoosterStationDevPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

/**
 * Acts as the IBoosterStationDevView for its presenter, and as the click listener of the
 * back-to-top image only.
 */
public class BoosterStationRealTimeInformationFragment extends Fragment implements IBoosterStationDevView, View.OnClickListener {

    /**
     * Created on first use by showLoading or dismissLoading and reused after that.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created and attached in onCreate, so it is already set when onCreateView calls requestData.
     */
    private BoosterStationDevPresenter presenter;
    /**
     * Holds at most one wiring diagram, because initElectricCircuit clears it before adding a new
     * one.
     */
    private LinearLayout electricCircuit;
    private RealTimeAnalogueScaleListView realTimeAnalogueScaleListView;
    private RealTimeSignalListView realTimeSignalListView;


    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once per fragment
     * instance.
     */
    private View rootView;
    private String devId;
    private TextView devTypeName;
    private ScrollView scrollView;
    private ImageView backToTop;

    /**
     * lastX and lastY hold the previous touch position, updated on DOWN and on every MOVE, so each
     * move is measured from the event just before it.
     */
    private float lastX = 0;
    private float lastY = 0;
    /**
     * The latest slide animation; displayBackToTopImg cancels it before starting its own.
     */
    private ObjectAnimator animator;
    /**
     * Starts false even though the button starts hidden, so the first qualifying upward drag plays
     * a hide animation and sets it true; after that, hides and shows alternate.
     */
    private boolean mIsTitleHide = false;

    /**
     * Shows or hides the back-to-top button depending on the vertical drag direction.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // These locals start at zero on every call and carry nothing between events; only lastX
        // and lastY persist.
        float currentX = 0;
        float currentY = 0;
        float disX = 0;
        float disY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentX = ev.getX();
                currentY = ev.getY();
                lastY = currentY;
                lastX = currentX;
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = ev.getX();
                currentY = ev.getY();
                // Absolute distances since the previous event, so direction comes only from the
                // scrollState comparison.
                disY = Math.abs(currentY - lastY);
                disX = Math.abs(currentX - lastX);
                //判断是否滚动
                int scrollState = currentY > lastY ? 1 : 0;

                // Updated before the threshold check, so even a rejected move becomes the
                // reference point for the next one.
                lastY = currentY;
                lastX = currentX;

                // A move counts as vertical only if it shifts under 5 px sideways and over 5 px up
                // or down. Example: (100,200) to (102,210) gives disX 2, disY 10 and scrollState
                // 1, which shows the button when the flag is true. Moving to (100,190) instead
                // gives scrollState 0, which hides it when the flag is false.
                if (disX < 5 && disY > 5 && mIsTitleHide && scrollState != 0) {
                    //拉动时显示
                    displayBackToTopImg();
                } else if (disX < 5 && disY > 5 && !mIsTitleHide && scrollState == 0) {
                    //拉动时隐藏
                    hideBackToTopImg();
                } else {
                    // Small, diagonal or same-direction moves return here before the flag toggle
                    // below, so they leave the state unchanged.
                    return false;
                }
                // Flipping after each show or hide means the next change needs a drag in the
                // opposite direction.
                mIsTitleHide = !mIsTitleHide;
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Every path returns false, so the event is never reported as consumed.
        return false;
    }

    /**
     * The arguments Bundle holds devId so a recreated fragment can restore the field set by setDevId.
     */
    public static BoosterStationRealTimeInformationFragment newInstance(String devId) {
        BoosterStationRealTimeInformationFragment boosterStationRealTimeInformationFragment = new BoosterStationRealTimeInformationFragment();
        Bundle args = new Bundle();
        args.putString("devId", devId);
        boosterStationRealTimeInformationFragment.setArguments(args);
        // Setting the field as well lets onCreate skip reading arguments while the original
        // instance is alive.
        boosterStationRealTimeInformationFragment.setDevId(devId);
        return boosterStationRealTimeInformationFragment;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public BoosterStationRealTimeInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null when the fragment was rebuilt through the empty constructor, so the id
        // is taken from the arguments Bundle.
        if (devId == null && getArguments() != null) {
            devId = getArguments().getString("devId");
        }

        presenter = new BoosterStationDevPresenter();
        presenter.onViewAttached(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation and lookups happen only the first time; later calls reuse the same views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.booster_station_real_time_information_fragment_layout, container, false);
            electricCircuit = (LinearLayout) rootView.findViewById(R.id.electric_circuit_ll);
            realTimeAnalogueScaleListView = (RealTimeAnalogueScaleListView) rootView.findViewById(R.id.real_time_analogue_scale_list_view);
            realTimeSignalListView = (RealTimeSignalListView) rootView.findViewById(R.id.real_time_signal_list_view);
            devTypeName = (TextView) rootView.findViewById(R.id.device_type_name);
            backToTop = (ImageView) rootView.findViewById(R.id.back_to_top_img);
            scrollView = (ScrollView) rootView.findViewById(R.id.real_time_information_scroll);
            // Hidden at once, because the slide-out below takes 300 ms and its end listener is
            // what sets GONE.
            backToTop.setVisibility(View.INVISIBLE);
            // Runs before layout, so getMeasuredHeight may still be 0 and the offset may be only
            // the 15dp dimension.
            hideBackToTopImg(); /*隐藏回顶部按钮*/
            backToTop.setOnClickListener(this);
        }
        // Outside the null check, so data is requested again every time the view is created, not
        // only on first inflation.
        requestData();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Jumps to the top without animation; backToTop is the only view with this listener.
        scrollView.scrollTo(0, 0);
    }

    /**
     * 显示回顶部图标
     */
    private void displayBackToTopImg() {
        // Removing listeners before cancel stops a pending hide's onAnimationEnd from setting GONE
        // right after the button is shown again.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        backToTop.setVisibility(View.VISIBLE);
        // Moves the image back to translationY 0, its resting place, over 300 ms.
        animator = ObjectAnimator.ofFloat(backToTop, "translationY", 0);
        animator.setDuration(300);
        animator.start();
        backToTop.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏回顶部图标
     */
    private void hideBackToTopImg() {
        // Slides the image down by its own height plus 15dp, which moves it off its resting spot.
        animator = ObjectAnimator.ofFloat(backToTop, "translationY", backToTop.getMeasuredHeight() + getContext().getResources().getDimension(R.dimen.size_15dp));
        animator.setDuration(300);
        animator.start();
        // The listener is added after start, but it still receives the end event. It sets GONE so
        // the finished, hidden image takes no space and gets no clicks.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                backToTop.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Builds the wiring diagram and title for the interval type; the voltage level may hold "higher-lower".
     */
    private void initElectricCircuit(BoosterDevRealTimeData boosterDevRealTimeData) {
        // The voltage level is split on "-". For example, "220kV-35kV" gives higherVol "220kV" and
        // lowerVol "35kV", and "35kV" alone leaves lowerVol "".
        int intervalType = boosterDevRealTimeData.getIntervalType();
        String higherVol = boosterDevRealTimeData.getVolLevel();
        List<WiringDataBean> wiringDataBeans = boosterDevRealTimeData.getWiringData();
        String lowerVol = "";
        // A null or empty level becomes "", so the equals checks below never see null and no
        // diagram matches.
        if (TextUtils.isEmpty(higherVol)) {
            higherVol = "";
        } else if (higherVol.contains("-")) {
            String[] strs = higherVol.split("-");
            higherVol = strs[0];
            lowerVol = strs[1];
        }
        // Clearing first makes repeated responses replace the diagram instead of stacking it under
        // the old one.
        electricCircuit.removeAllViews();
        // The int is compared as text. For example, 56 becomes "56" and matches the busbar case.
        switch (intervalType + "") {
            // Only 220kV or 110kV on the high side gets a diagram; any other level sets the same
            // title and leaves the container empty.
            case "53":
                //这儿有两个个高低压侧
                if (higherVol.equals("220kV") || higherVol.equals("110kV")) {
                    MainTransformerHighPressureSide220or110KVView mainTransformerHighPressureSide220or110KVView = new MainTransformerHighPressureSide220or110KVView(getContext());
                    mainTransformerHighPressureSide220or110KVView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(mainTransformerHighPressureSide220or110KVView);
                    devTypeName.setText(getContext().getResources().getString(R.string.main_high_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.main_high_interval));
                }
                break;
            // No diagram is built for this type; only the title is set.
            case "54":
                devTypeName.setText(getContext().getResources().getString(R.string.main_interval));
                break;

            // This case tests the low side, and passes lowerVol before higherVol to its view. The
            // title differs between the diagram and no-diagram branches.
            case "55":
                //这儿有两个个高低压侧
                if (lowerVol.equals("220kV") || lowerVol.equals("110kV")) {
                    MainTransformerLowPressureSide220or110KVView mainTransformerLowPressureSide220or110KVView = new MainTransformerLowPressureSide220or110KVView(getContext());
                    mainTransformerLowPressureSide220or110KVView.setData(wiringDataBeans, lowerVol, higherVol);
                    electricCircuit.addView(mainTransformerLowPressureSide220or110KVView);
                    devTypeName.setText(getContext().getResources().getString(R.string.main_low_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.main_low_side));
                }
                break;

            case "56":
                if (higherVol.equals("220kV") || higherVol.equals("110kV")) {
                    BusbarInterval220Or110KVView busbarInterval220Or110KVView = new BusbarInterval220Or110KVView(getContext());
                    busbarInterval220Or110KVView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(busbarInterval220Or110KVView);
                    devTypeName.setText(getContext().getResources().getString(R.string.busbar_interval));
                } else if (higherVol.equals("35kV") || higherVol.equals("10kV")) {
                    ThirtyFiveOrTenKVBusbarIntervalView thirtyFiveOrTenKVBusbarIntervalView = new ThirtyFiveOrTenKVBusbarIntervalView(getContext());
                    thirtyFiveOrTenKVBusbarIntervalView.setData(wiringDataBeans, higherVol);
                    electricCircuit.addView(thirtyFiveOrTenKVBusbarIntervalView);
                    devTypeName.setText(getContext().getResources().getString(R.string.busbar_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.busbar_interval));
                }
                break;

            case "57":
                //交流线
                if (higherVol.equals("220kV") || higherVol.equals("110kV")) {
                    LineInterval220or110KVView lineInterval220or110KVView = new LineInterval220or110KVView(getContext());
                    lineInterval220or110KVView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(lineInterval220or110KVView);
                    devTypeName.setText(getContext().getResources().getString(R.string.line_interval));
                } else if (higherVol.equals("35kV") || higherVol.equals("10kV")) {
                    ThirtyFiveOrTenKVLineIntervalView thirtyFiveOrTenKVLineIntervalView = new ThirtyFiveOrTenKVLineIntervalView(getContext());
                    thirtyFiveOrTenKVLineIntervalView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(thirtyFiveOrTenKVLineIntervalView);
                    devTypeName.setText(getContext().getResources().getString(R.string.line_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.line_interval));
                }
                break;

            // Only 35kV or 10kV gets a diagram here; 220kV and 110kV show just the title.
            case "58":
                if (higherVol.equals("35kV") || higherVol.equals("10kV")) {
                    ThirtyFiveOrTenKVStationVariableIntervalView thirtyFiveOrTenKVStationVariableIntervalView = new ThirtyFiveOrTenKVStationVariableIntervalView(getContext());
                    thirtyFiveOrTenKVStationVariableIntervalView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(thirtyFiveOrTenKVStationVariableIntervalView);
                    devTypeName.setText(getContext().getResources().getString(R.string.station_changer_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.station_changer_interval));
                }
                break;
            case "59":
                //svgorsvc
                if (higherVol.equals("35kV") || higherVol.equals("10kV")) {
                    SVGOrSVCView svgOrSVCView = new SVGOrSVCView(getContext());
                    svgOrSVCView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(svgOrSVCView);
                    devTypeName.setText(getContext().getResources().getString(R.string.svc_svg_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.svc_svg_interval));
                }
                break;
            case "60":
                //这是母线分段
                if (higherVol.equals("220kV") || higherVol.equals("110kV")) {
                    BusbarSegmentalInterval220Or110KVView busbarSegmentalInterval220Or110KVView = new BusbarSegmentalInterval220Or110KVView(getContext());
                    busbarSegmentalInterval220Or110KVView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(busbarSegmentalInterval220Or110KVView);
                    devTypeName.setText(getContext().getResources().getString(R.string.connection_segment_interval));
                } else if (higherVol.equals("35kV") || higherVol.equals("10kV")) {
                    ThirtyFiveOrTenKVBusbarSegmentalIntervalView thirtyFiveOrTenKVBusbarSegmentalIntervalView = new ThirtyFiveOrTenKVBusbarSegmentalIntervalView(getContext());
                    thirtyFiveOrTenKVBusbarSegmentalIntervalView.setData(wiringDataBeans, higherVol, lowerVol);
                    electricCircuit.addView(thirtyFiveOrTenKVBusbarSegmentalIntervalView);
                    devTypeName.setText(getContext().getResources().getString(R.string.connection_segment_interval));
                } else {
                    devTypeName.setText(getContext().getResources().getString(R.string.connection_segment_interval));
                }
                break;
            // Only the title is set; no wiring view is built.
            case "61":
                devTypeName.setText(getContext().getResources().getString(R.string.station_power_equipment));
                break;
            // Any other type leaves the container empty and the title unchanged.
            default:
                break;

        }
    }

    /**
     * Passes the ycData list unchanged to the analogue list view.
     */
    private void initRealTimeAnalogueScaleList(BoosterDevRealTimeData boosterDevRealTimeData) {
        realTimeAnalogueScaleListView.setData(boosterDevRealTimeData.getYcData());
    }

    /**
     * Passes the yxData list unchanged to the signal list view.
     */
    private void initRealTimeSignalListView(BoosterDevRealTimeData boosterDevRealTimeData) {
        realTimeSignalListView.setData(boosterDevRealTimeData.getYxData());
    }

    /**
     * Made cancelable on every call, so the user can close it with back before the data arrives.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        loadingDialog.setCancelable(true);
    }

    /**
     * Creates a dialog if none exists, so dismiss never runs on a null field.
     */
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.dismiss();
    }

    @Override
    public void requestData() {
        showLoading();
        presenter.requestDevRealTimeData(devId);
    }

    @Override
    public void getData(BaseEntity resultEntity) {
        // The context check guards the getContext().getResources() calls in initElectricCircuit
        // once the fragment is detached.
        if (resultEntity == null) return;
        if(getContext() == null) return;

        dismissLoading();
        // Any other BaseEntity type only dismisses the dialog and leaves the screen unchanged.
        if (resultEntity instanceof BoosterDevRealTimeBean) {
            BoosterDevRealTimeData boosterDevRealTimeData = ((BoosterDevRealTimeBean) resultEntity).getBoosterDevRealTimeData();
            // All three sections are filled in this order from the same data object; a null data
            // object leaves the previous contents in place.
            if (boosterDevRealTimeData != null) {
                initElectricCircuit(boosterDevRealTimeData);
                initRealTimeAnalogueScaleList(boosterDevRealTimeData);
                initRealTimeSignalListView(boosterDevRealTimeData);
            }
        }
    }
}
