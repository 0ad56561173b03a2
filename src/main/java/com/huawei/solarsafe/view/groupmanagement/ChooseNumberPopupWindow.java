/*
 * Shows a bottom popup where the user picks a group capacity from five preset tiles or by typing a
 * number, and reports the choice through OnChooseFinishListener. setMinNumber sets the preset
 * values: it rounds the minimum up to a step with getMinNumber and labels the tiles one to five
 * times that step. Tile clicks, typing and setMinNumber all write the shared chooseNumber string,
 * and the tips line echoes it. The confirm click passes chooseNumber on only when it parses to a
 * number above minNumber, then closes the popup.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc：群组容量选择弹窗
 */
public class ChooseNumberPopupWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Context mContext;
    private TextView textSure;
    private TextView textTips;

    //单选按钮
    private FrameLayout frameLayout1;
    private FrameLayout frameLayout2;
    private FrameLayout frameLayout3;
    private FrameLayout frameLayout4;
    private FrameLayout frameLayout5;
    /**
     * Tiles in display order; setChooseIndex treats a position in this list as the tile index and
     * colours the label at the same position in textViewList.
     */
    private List<FrameLayout> frameLayoutList = new ArrayList<>();

    //对号
    private ImageView rightImg1;
    private ImageView rightImg2;
    private ImageView rightImg3;
    private ImageView rightImg4;
    private ImageView rightImg5;
    private List<ImageView> imageViewList = new ArrayList<>();

    //文本
    private TextView textNum1;
    private TextView textNum2;
    private TextView textNum3;
    private TextView textNum4;
    private TextView textNum5;
    private List<TextView> textViewList = new ArrayList<>();

    //输入文本
    private EditText inputNum;

    /**
     * Current selection as digits only, without the unit suffix; it is parsed with Integer.valueOf
     * when the confirm button is clicked.
     */
    private String chooseNumber;

    private InputMethodManager mInputMethodManager;

    //最小分配数
    private int minNumber = 0;

    /**
     * init builds every view at once, so the popup is ready here but appears only when
     * showPopupwindow is called.
     */
    public ChooseNumberPopupWindow(Context context) {
        mContext = context;
        init();
    }

    /**
     * Makes the input box unfocusable again and hides the soft keyboard if the input method is
     * active, so the keyboard does not stay open after a preset tile is picked.
     */
    private void clearFocusable() {
        inputNum.setFocusable(false);
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(inputNum.getWindowToken(), 0);
        }
    }

    private int getScreenHeight() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        return d.getHeight();
    }

    private void init() {
        // 获取输入法管理器
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_choose_number, null);
        // Popup height is three quarters of the display height, e.g. a 1920-pixel screen gives
        // 1440.
        int height = (int) ((1.0f * getScreenHeight()) * 3 / 4);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_card);

        textSure = (TextView) view.findViewById(R.id.text_sure);
        textTips = (TextView) view.findViewById(R.id.text_tips);
        textSure.setOnClickListener(this);

        frameLayout1 = (FrameLayout) view.findViewById(R.id.frame_num1);
        frameLayout2 = (FrameLayout) view.findViewById(R.id.frame_num2);
        frameLayout3 = (FrameLayout) view.findViewById(R.id.frame_num3);
        frameLayout4 = (FrameLayout) view.findViewById(R.id.frame_num4);
        frameLayout5 = (FrameLayout) view.findViewById(R.id.frame_num5);
        frameLayoutList.add(frameLayout1);
        frameLayoutList.add(frameLayout2);
        frameLayoutList.add(frameLayout3);
        frameLayoutList.add(frameLayout4);
        frameLayoutList.add(frameLayout5);
        frameLayout1.setOnClickListener(this);
        frameLayout2.setOnClickListener(this);
        frameLayout3.setOnClickListener(this);
        frameLayout4.setOnClickListener(this);
        frameLayout5.setOnClickListener(this);

        //对号
        rightImg1 = (ImageView) view.findViewById(R.id.right_img1);
        rightImg2 = (ImageView) view.findViewById(R.id.right_img2);
        rightImg3 = (ImageView) view.findViewById(R.id.right_img3);
        rightImg4 = (ImageView) view.findViewById(R.id.right_img4);
        rightImg5 = (ImageView) view.findViewById(R.id.right_img5);
        imageViewList.add(rightImg1);
        imageViewList.add(rightImg2);
        imageViewList.add(rightImg3);
        imageViewList.add(rightImg4);
        imageViewList.add(rightImg5);

        //文本
        textNum1 = (TextView) view.findViewById(R.id.text_num1);
        textNum2 = (TextView) view.findViewById(R.id.text_num2);
        textNum3 = (TextView) view.findViewById(R.id.text_num3);
        textNum4 = (TextView) view.findViewById(R.id.text_num4);
        textNum5 = (TextView) view.findViewById(R.id.text_num5);
        textViewList.add(textNum1);
        textViewList.add(textNum2);
        textViewList.add(textNum3);
        textViewList.add(textNum4);
        textViewList.add(textNum5);

        //输入框
        inputNum = (EditText) view.findViewById(R.id.input_num);
        inputNum.setOnClickListener(this);
        // The box starts unfocusable, so a tap reaches onClick first; the input_num case there
        // enables focus and opens the keyboard.
        inputNum.setFocusable(false);
        inputNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused the box holds bare digits, and while unfocused it shows the number
                // followed by the two-character unit suffix.
                String text = inputNum.getText().toString();
                if (hasFocus) {
                    if (text.length() > 2) {
                        // Gaining focus drops the last two characters, the suffix added on blur,
                        // e.g. "300厂站" becomes "300" with the cursor placed at 3.
                        inputNum.setText(text.substring(0, text.length() - 2));
                        inputNum.setSelection(text.length() - 2);//设置光标位置
                    } else {
                        inputNum.setHint("");
                    }

                } else {
                    // On losing focus a number above minNumber gets the suffix appended; anything
                    // else clears the box and restores the hint, e.g. with minNumber 150 an entry
                    // of 100 is cleared.
                    if (!TextUtils.isEmpty(text) && Integer.valueOf(text) > minNumber) {
                        inputNum.setText(Integer.valueOf(text) + "厂站");
                    } else {
                        inputNum.setText("");
                        if (minNumber == 0) {
                            inputNum.setHint("其他数额");
                        } else {
                            inputNum.setHint("大于" + minNumber + "的数额");
                        }
                    }
                }
            }
        });
        InputFilter[] emojiFilters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning an empty string rejects the typed characters and null accepts them. A
                // leading 0 is refused while the box is empty, and nothing more is accepted once
                // the box already holds more than three characters, so typed entries stop at four
                // characters.
                if (dest.toString().equals(".")) {
                    return "";
                }
                if (source.equals("0")) {
                    if (TextUtils.isEmpty(dest)) {
                        return "";
                    }
                }
                if (dest.length() > 3) {
                    return "";
                }
                return null;
            }
        }};
        inputNum.setFilters(emojiFilters);
        inputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text with the suffix is the formatted blur state rather than a new entry, so it
                // resets the tip to the prompt, as an empty box does, while chooseNumber keeps its
                // last digits; any other text becomes the new chooseNumber.
                if (TextUtils.isEmpty(s)
                        || s.toString().contains("厂站")) {
                    textTips.setText("请选择容量");
                } else {
                    chooseNumber = s.toString();
                    textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                }
            }
        });

        // Fills the tiles for the initial minNumber of 0, giving labels 100 to 500 and a default
        // choice of 100.
        setMinNumber(minNumber);
    }

    /**
     * Highlights the tile at index and resets the other four. Index 5 stands for the input box: no
     * tile matches it, so all tiles show unselected, and the keyboard is left alone because
     * clearFocusable runs only for indices below 5.
     */
    private void setChooseIndex(int index) {
        if (index < 5) {
            clearFocusable();
        }
        for (int i = 0; i < frameLayoutList.size(); i++) {
            if (i == index) {
                frameLayoutList.get(i).setBackground(mContext.getResources().getDrawable(R.drawable.operation_create_station));
                textViewList.get(i).setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                frameLayoutList.get(i).setBackground(mContext.getResources().getDrawable(R.drawable.operation_back_home));
                textViewList.get(i).setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_sure:
                // The value must be strictly above minNumber: with minNumber 150 a tile value of
                // 200 passes, while 150 shows the toast and keeps the popup open.
                if (Integer.valueOf(chooseNumber) > minNumber) {
                    onChooseFinishListener.onChooseFinish(chooseNumber);
                    dismiss();
                } else {
                    AppToast.showToast("请输入大于" + minNumber + "的数额");
                }


                break;
            case R.id.frame_num1:
                setChooseIndex(0);
                // Tile labels carry the unit suffix, which is stripped so chooseNumber holds only
                // digits, e.g. "200厂站" becomes "200".
                chooseNumber = textNum1.getText().toString().replace("厂站", "");
                textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                break;
            case R.id.frame_num2:
                setChooseIndex(1);
                chooseNumber = textNum2.getText().toString().replace("厂站", "");
                textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                break;
            case R.id.frame_num3:
                setChooseIndex(2);
                chooseNumber = textNum3.getText().toString().replace("厂站", "");
                textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                break;
            case R.id.frame_num4:
                setChooseIndex(3);
                chooseNumber = textNum4.getText().toString().replace("厂站", "");
                textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                break;
            case R.id.frame_num5:
                setChooseIndex(4);
                chooseNumber = textNum5.getText().toString().replace("厂站", "");
                textTips.setText(String.format(Locale.CHINA, "已选择“示例平台托管升级群组容量%1$s厂站”", chooseNumber));
                break;
            case R.id.input_num:
                // Editing the box deselects every tile, then grants focus and forces the soft
                // keyboard open.
                setChooseIndex(5);
                inputNum.setFocusable(true);
                inputNum.setFocusableInTouchMode(true);
                inputNum.requestFocus();
                inputNum.findFocus();
                mInputMethodManager.showSoftInput(inputNum, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    /**
     * Sets the lower bound for typed values and relabels the tiles as the step times one to five,
     * e.g. minNumber 150 gives step 200 and tiles 200, 400, 600, 800 and 1000. It clears the
     * input, resets its hint and defaults chooseNumber to the first tile value, but leaves the
     * tile highlighting unchanged.
     */
    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
        inputNum.setText("");
        if (minNumber == 0) {
            inputNum.setHint("其他数额");
        } else {
            inputNum.setHint("大于" + minNumber + "的数额");
        }
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setText((getMinNumber(this.minNumber) * (i + 1)) + "厂站");
        }
        //默认选中第一个
        chooseNumber = String.valueOf(getMinNumber(this.minNumber));
    }

    /**
     * Does nothing while the popup is already showing. A null listener keeps the one stored by an
     * earlier call, and the confirm button reports through whichever listener was stored last.
     */
    public void showPopupwindow(View parent, OnChooseFinishListener onChooseFinishListener) {
        if (popupWindow.isShowing()) {
            return;
        }

        if (onChooseFinishListener != null) {
            this.onChooseFinishListener = onChooseFinishListener;
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private ChooseNumberPopupWindow.OnChooseFinishListener onChooseFinishListener;

    public interface OnChooseFinishListener {
        void onChooseFinish(String groupNum);
    }

    /**
     * Rounds up to the next step among 100, 200, 500 and 1000: 99 gives 100, 100 gives 200, 999
     * gives 1000. From 1000 upward it returns the next multiple of 1000 above minNumber.
     */
    private int getMinNumber(int minNumber) {
        if (minNumber < 100) {
            return 100;
        } else if (minNumber < 200) {
            return 200;
        } else if (minNumber < 500) {
            return 500;
        } else if (minNumber < 1000) {
            return 1000;
        } else {
            return (minNumber / 1000 + 1) * 1000;
        }
    }
}
