/*
 * Wraps an emoji-aware edit text together with a current/maximum character counter inflated from a
 * layout. Each constructor reads the XML attributes into fields first, and initView then applies
 * them to the inflated views, so readAttributes must run before initView. When the counter is
 * enabled at construction, a text watcher cuts input to maxLength, keeps the cursor in range,
 * shows a toast and updates the count. Tapping the layout focuses the field and opens the keyboard
 * unless editing has been turned off.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ContainsEmojiEditText;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * Description :  带字数限制的文本输入框
 */
public class LimitNumTipEditText extends RelativeLayout {

    private ContainsEmojiEditText editText;
    private int currentLength = 0;
    /**
     * The 140 default is replaced by the XML value in readAttributes. setMaxLimitNum can change it
     * later, and the watcher applies the new limit from the next edit.
     */
    private int maxLength = 140; //最大字数
    private TextView tvCurrent; //当前多少字
    private TextView tvTotal; //最大字数
    private String text = "";
    private int textColor;
    private int hintColor;
    private int counterColor;
    private float textSize;
    /**
     * Read only at construction. When false, no watcher is attached, so the limit is not enforced
     * even if the counter is shown later through setVisibilityForCounter.
     */
    private boolean showCounter;
    private String hint = "";
    private LinearLayout llLimitNum;
    private TextView tvDivider;
    /**
     * Checked by showKeyboard; setEditable also switches the field's focusability.
     */
    private boolean editable = true;

    public LimitNumTipEditText(Context context) {
        super(context);
        readAttributes(context, null);
        initView();
    }

    public LimitNumTipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    public LimitNumTipEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }

    /**
     * 初始化界面，设置监听
     */
    private void initView() {
        // Inflating into this layout itself returns this view, so the lookups search its newly
        // added children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.nx_customview_limit_tips_edittext, this);
        editText = inflate.findViewById(R.id.emojiet_content);
        tvTotal = inflate.findViewById(R.id.tv_limit_total);
        tvCurrent = inflate.findViewById(R.id.tv_limit_current);
        llLimitNum = inflate.findViewById(R.id.ll_limit_num);
        tvDivider = inflate.findViewById(R.id.tv_divider_between_current_total);

        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!showCounter) {
            llLimitNum.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
        // textSize already holds pixels from getDimension, so it is applied in px units rather
        // than sp.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        tvCurrent.setTextColor(counterColor);
        tvTotal.setTextColor(counterColor);
        tvDivider.setTextColor(counterColor);

        tvTotal.setText(String.valueOf(maxLength));
        // The initial count reflects any text that came from XML.
        tvCurrent.setText(String.valueOf(editText.getText().length()));
        if (showCounter) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Runs after every change, including setText calls from outside.
                    if (editable.length() > maxLength) {

                        AppToast.showResToast(R.string.nx_om_inputCharOverLimit);

                        //记录光标位置，截取后尽量保留原位置
                        int selectionEnd = Selection.getSelectionEnd(editable);
                        String oldStr = editable.toString();
                        //截取新字符串
                        String newStr = oldStr.substring(0, maxLength);
                        // The listener is removed during setText because setText fires
                        // afterTextChanged again and would re-enter this method.
                        editText.removeTextChangedListener(this);
                        editText.setText(newStr);
                        editText.addTextChangedListener(this);
                        // setText installs new content, so the count and cursor are read from the
                        // field's current text instead of the old Editable.
                        editable = editText.getText();

                        //新字符串的长度
                        int newLen = editable.length();
                        //旧光标位置超过字符串长度
                        if (selectionEnd > newLen) {
                            // With a limit of 140, a paste that makes 150 characters with the
                            // cursor at 150 moves the cursor to 140, while a cursor at 20 stays at
                            // 20.
                            selectionEnd = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selectionEnd);

                    }
                    currentLength = editable.length();
                    tvCurrent.setText(currentLength + "");
                }
            });
        }

        //点击项目显示键盘
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NxLimitTipsEdittext);

        //初始化默认值为12sp
        textSize = context.getResources().getDimension(R.dimen.nx_textsize_12sp);

        //获取XML的配置属性
        hint = typedArray.getString(0);
        // Indices are positions in the NxLimitTipsEdittext styleable: 0 hint, 1 hint colour, 2
        // show counter, 3 text, 4 text colour, 5 text size, 6 max length, 7 counter colour. Text
        // colour defaults to opaque black, hint and counter colours to grey, and the counter is
        // shown by default.
        maxLength = typedArray.getInteger(6, 140);
        text = typedArray.getString(3);
        // The cast to int drops fractional pixels, so 37.5 becomes 37.
        textSize = (int) typedArray.getDimension(5, textSize);
        textColor = typedArray.getColor(4, 0xff000000);
        hintColor = typedArray.getColor(1, 0xff888888);
        counterColor = typedArray.getColor(7, 0xff888888);
        showCounter = typedArray.getBoolean(2, true);

        // The typed array must not be used after it is recycled, so every value is read before
        // this point.
        typedArray.recycle();
    }

    /**
     * 全局弹出软件盘
     */
    private void showKeyboard() {
        if (!editable) {
            return;
        }
        // Focusability is restored first, since requestFocus fails on an unfocusable view;
        // a field set non-editable is left alone.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor at the end of the existing text.
        editText.setSelection(editText.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public ContainsEmojiEditText getEmojiEt() {
        return editText;
    }

    public String getHintText() {
        return editText.getHint().toString();
    }

    public LinearLayout getLlLimitNumCounter() {
        return llLimitNum;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTvLimitCurrent() {
        return tvCurrent;
    }

    public TextView getTvLimitTotal() {
        return tvTotal;
    }

    /**
     * Only focusability changes; text can still be set in code, and showKeyboard checks the flag.
     */
    public void setEditable(boolean canEditable) {
        this.editable = canEditable;
        if (canEditable) {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
        } else {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public void setEditableWithCounter(boolean canEditable, boolean visible) {
        setEditable(canEditable);
        setVisibilityForCounter(visible ? View.VISIBLE : View.GONE);
    }

    public void setHintText(String s) {
        editText.setHint(s);
    }

    /**
     * Updates only the total label. Existing text above the new limit stays until the next edit
     * runs the watcher, and only if the counter was enabled.
     */
    public void setMaxLimitNum(int i) {
        this.maxLength = i;
        tvTotal.setText("" + maxLength);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Passes through the watcher, so over-limit text is cut and a toast is shown when the counter
     * is enabled.
     */
    public void setText(String text) {
        editText.setText(text);
    }

    public void setVisibilityForCounter(int visible) {
        llLimitNum.setVisibility(visible);
    }
}
