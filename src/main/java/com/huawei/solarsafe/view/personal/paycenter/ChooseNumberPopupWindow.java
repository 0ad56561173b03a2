/*
 * Shows a popup anchored to the bottom of the screen and three quarters of the screen tall, where
 * the user picks a renewal term of 1 to 5 by tapping one of five number views; tapping the confirm
 * view reports the pick through OnChooseFinishListener. The constructor copies the discount labels
 * and stores the renewal type and dismiss listener. It then calls init, which inflates the layout,
 * routes every number view and the confirm view to onClick, and selects the first option.
 * chooseNumber and dfStr are shared state: setChooseIndex writes chooseNumber and formats it into
 * dfStr for the tip line. The confirm branch hands chooseNumber to the listener before dismissing.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseNumberPopupWindow implements View.OnClickListener {

    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Holds the five number views in order, so list index i stands for choice i + 1.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Label views for choices 2 to 5 only, so entry i of the discount strings is shown beside
     * choice i + 2.
     */
    private List<TextView> disViewList = new ArrayList<>();
    private TextView textNum1, textNum2, textNum3, textNum4, textNum5;
    private TextView textSure, textTips, tvTitle;
    private TextView disView2, disView3, disView4, disView5;
    private InputMethodManager mInputMethodManager;
    private OnChooseFinishListener onChooseFinishListener;
    private String chooseNumber;
    private List<String> disString = new ArrayList<>();
    private PopupWindow.OnDismissListener onDismissListener;
    //1 流量续费、2 托管续费
    private int type = DeviceMessageAdapter.FLOW_TYPE;

    /**
     * Format for the tip line. Its single %s slot receives chooseNumber, and setType swaps the
     * format by renewal type.
     */
    private String dfStr = "已选择“流量续费  %s年”";

    public interface OnChooseFinishListener {
        void onChooseFinish(String number);
    }

    /**
     * discountStrings may be null, which leaves the labels empty. Its entries are added to the
     * field's own list, so later changes to the caller's list do not reach disString.
     */
    public ChooseNumberPopupWindow(Context context, List<String> discountStrings, int type, PopupWindow.OnDismissListener onDismissListener) {
        this.mContext = context;
        disString.clear();
        if (discountStrings != null) {
            disString.addAll(discountStrings);
        }
        this.type = type;
        this.onDismissListener = onDismissListener;
        init();
    }

    private int getScreenHeight(){
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    private void init() {
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //创建对话框的内容视图
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_choose_renewal, null);

        //显示视图，参数1：要显示的视图，参数2：视图的宽度，参数3：视图的高度
        double ratio = 3.0 / 4.0;
        // Example: on a display 1920 pixels tall, the popup is (int)(1920 * 0.75) = 1440 pixels
        // tall and as wide as its parent.
        int height = (int) (getScreenHeight() * ratio);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.FILL_PARENT, height);

        //点击对话框以外的范围，对话框会视去
        popupWindow.setFocusable(true);

        //对话框显示的动画
        popupWindow.setAnimationStyle(R.style.popup_window_animation_card);

        if (this.onDismissListener != null) {
            popupWindow.setOnDismissListener(this.onDismissListener);
        }
        textSure = (TextView) contentView.findViewById(R.id.text_sure);
        tvTitle = contentView.findViewById(R.id.tv_title);
        // The title is chosen only here, once; any type other than FLOW_TYPE gets the second
        // title.
        tvTitle.setText(type == DeviceMessageAdapter.FLOW_TYPE ? "流量续费" : "托管续费");
        textTips = (TextView) contentView.findViewById(R.id.text_tips);
        textSure.setOnClickListener(this);
        textNum1 = (TextView) contentView.findViewById(R.id.text_num1);
        textNum1.setOnClickListener(this);
        textNum2 = (TextView) contentView.findViewById(R.id.text_num2);
        textNum2.setOnClickListener(this);
        textNum3 = (TextView) contentView.findViewById(R.id.text_num3);
        textNum3.setOnClickListener(this);
        textNum4 = (TextView) contentView.findViewById(R.id.text_num4);
        textNum4.setOnClickListener(this);
        textNum5 = (TextView) contentView.findViewById(R.id.text_num5);
        textNum5.setOnClickListener(this);
        textViewList.add(textNum1);
        textViewList.add(textNum2);
        textViewList.add(textNum3);
        textViewList.add(textNum4);
        textViewList.add(textNum5);
        disView2 = contentView.findViewById(R.id.tv_dis2);
        disView3 = contentView.findViewById(R.id.tv_dis3);
        disView4 = contentView.findViewById(R.id.tv_dis4);
        disView5 = contentView.findViewById(R.id.tv_dis5);
        disViewList.add(disView2);
        disViewList.add(disView3);
        disViewList.add(disView4);
        disViewList.add(disView5);
        // setType runs before setChooseIndex(0), so the first tip already uses the format that
        // matches the type, and choice 1 starts selected.
        setDisString(this.disString);
        setType(this.type);
        setChooseIndex(0);
    }

    /**
     * Marks exactly one number view as selected and stores index + 1 as the choice. For example,
     * index 2 stores "3", and the tip shows dfStr with 3 in its slot. An index outside 0 to 4
     * selects no view but still sets the number.
     */
    private void setChooseIndex(int index) {
        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            textView.setSelected(i == index);
        }
        chooseNumber = String.valueOf(index + 1);
        textTips.setText(String.format(Locale.CHINA,dfStr, chooseNumber));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public List<String> getDisString() {
        return disString;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_num1:
                setChooseIndex(0);
                break;
            case R.id.text_num2:
                setChooseIndex(1);
                break;
            case R.id.text_num3:
                setChooseIndex(2);
                break;
            case R.id.text_num4:
                setChooseIndex(3);
                break;
            case R.id.text_num5:
                setChooseIndex(4);
                break;
            // chooseNumber is never null here, because init has already selected index 0.
            case R.id.text_sure:
                if (onChooseFinishListener != null) {
                    onChooseFinishListener.onChooseFinish(chooseNumber);
                }
                dismiss();
                break;
        }
    }

    /**
     * ds must not be null. Labels are written in order until the four label views run out, so
     * extra strings are ignored and an empty list leaves the existing text as it is.
     */
    public void setDisString(List<String> ds) {
        if (ds.size() > 0) {
            for (int i = 0; i < ds.size(); i++) {
                if (i == disViewList.size()) {
                    return;
                }
                disViewList.get(i).setText(ds.get(i));
            }
        }
    }

    /**
     * Only the tip format changes. The title keeps what init set, and the visible tip keeps its
     * old text until the next setChooseIndex.
     */
    public void setType(int type) {
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            dfStr = "已选择“流量续费  %s年”";
        } else {
            dfStr = "已选择“托管续费  %s年”";
        }
    }

    //显示对话框
    public void showPopupwindow(View parent, OnChooseFinishListener listener) {
        // A call while the popup is already showing does nothing, not even replacing the listener;
        // a null listener keeps any earlier one.
        if (!popupWindow.isShowing()) {
            if (listener != null) {
                this.onChooseFinishListener = listener;
            }
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
