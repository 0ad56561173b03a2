/*
 * Rejects inserted text containing characters outside a fixed set of ranges, a set that excludes
 * both halves of every surrogate pair and so the emoji beyond the basic plane. beforeTextChanged
 * snapshots the text before each edit. onTextChanged checks each pure insertion of two or more
 * characters and, on a hit, shows a toast and restores the snapshot. The resetText flag marks the
 * change caused by that restore, so the watcher neither re-snapshots nor re-checks it.
 */
package com.huawei.solarsafe.utils.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import com.huawei.solarsafe.R;

/**
 * @相关接口 ContainsEmojiEditText
 * @功能描述:使EditText能够限制不能输入表情和其他字符
*/

public class ContainsEmojiEditText extends EditText {

    private int cursorPos;/**< 光标的位置 */
    private String inputAfterText;/**< 输入后的文字 */
    private boolean resetText;/**< 重置文字 */
    private Context mContext;/**< 上下文 */

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initEditText();
    }
    private void initEditText() {
        // beforeTextChanged refreshes this before every edit. It holds the cursor position just
        // before the edit.
        cursorPos = getSelectionEnd();

        /**无法输入表情符号*/
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 恢复之前的文本
                if (resetText) {
                    resetText=false;
                } else {
                    // before == 0 means nothing was replaced. Single-character insertions are not
                    // checked, because a surrogate pair has length 2.
                    if (before == 0 && count >= 2) {//表情符号的字符长度最小为2
                        // The inserted text starts at the position reported for the change.
                        CharSequence input = s.subSequence(start, start + count);
                        if (containsEmoji(input.toString())) {
                            resetText = true;

                            Toast.makeText(mContext, R.string.dont_support_emoji,Toast.LENGTH_SHORT).show();
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            setText(inputAfterText);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情符号的手机就进不去if语句了
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 判断是否有表情
     */
    public static boolean containsEmoji(String source) {
        // Returns true at the first character that isEmojiCharacter rejects. An empty string
        // returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是普通字符（非表情符号）
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. The
        // surrogate block 0xD800 to 0xDFFF falls outside these ranges, so either half of a
        // surrogate pair fails, as do the other control characters and 0xFFFE and 0xFFFF.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                // 小于0x10000的Unicode编码(UTF-16)中
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
