/*
 * Keeps the shown text within a maximum line count, cutting it after the last allowed line and
 * appending "...". New text from outside and calls to setMaxLines only set a dirty flag. The next
 * onDraw lays out the full text with a StaticLayout that uses the current paint, the padded width
 * and the stored line spacing, replaces the shown text if needed, and then draws. The settingText
 * flag keeps that internal setText from being taken as new outside text, so originalText always
 * holds the untruncated string.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示最大行数的textview添加...
 */
public class EllipsizingTextView extends AppCompatTextView{

    /**
     * 省略号显示监听
     */
    public interface EllipsizeListener {
        /**
         * Entries in the listener list receive false through this callback, and only while
         * listenersPending is set.
         */
        void onEllipsizeChanged(boolean isEllipsizeShow);
    }

    private final List<EllipsizeListener> listeners = new ArrayList<>();
    /**
     * Set by outside text changes and by setMaxLines, and cleared at the end of ellipsizeText, so
     * truncation runs at most once per change.
     */
    private boolean needsEllipsize;
    // No initializers: the superclass constructor may call setMaxLines before field initializers run.
    private int maxLines;
    /**
     * Separates "no limit" from a set limit, so getMaxLines can report -1 until setMaxLines is
     * called.
     */
    private boolean maxLinesSet;
    /**
     * The spacing values are kept here so that createLayout wraps the measuring layout the same
     * way as the displayed text.
     */
    private float spacingMultiplier = 1.0f;
    private float spacingAdd = 0.0f;
    /**
     * The full untruncated text, measured again on every truncation pass.
     */
    private String originalText;
    private boolean settingText;
    private boolean listenersPending;

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 忽略外部设置的省略方式
     *
     * @param where
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {}

    /**
     * Returns the max lines for this view.
     */
    @Override
    public int getMaxLines() {
        // ellipsizeText treats -1 as no limit and shows the whole text.
        return maxLinesSet ? maxLines : -1;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (needsEllipsize) {
            // The view's own setEllipsize ignores calls, so only the superclass call can clear the
            // built-in ellipsis before the text is truncated by hand.
            super.setEllipsize(null);
            ellipsizeText();
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (!settingText) {
            originalText = text.toString();
            needsEllipsize = true;
        }
    }

    /**
     * 重写行间距设置方法
     *
     * @param spacingAdd
     * @param spacingMultiplier
     */
    @Override
    public void setLineSpacing(float spacingAdd, float spacingMultiplier) {
        this.spacingAdd = spacingAdd;
        this.spacingMultiplier = spacingMultiplier;
        super.setLineSpacing(spacingAdd, spacingMultiplier);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        this.maxLinesSet = true;
        needsEllipsize = true;
    }

    //根据给定的文字新建布局
    private Layout createLayout(String text) {
        // The wrap width is the view width minus left and right padding, so the result is only
        // correct once the view has been laid out.
        return new StaticLayout(text, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, false);
    }

    // 展示第maxlines行的字体或者字符
    private void ellipsizeText() {
        int maxLines = getMaxLines();
        String workingText = originalText;

        if (maxLines != -1) {
            Layout layout = createLayout(workingText);
            if (layout.getLineCount() > maxLines) {
                // Example: maxLines 2, three laid-out lines, getLineEnd(1) = 20 keeps characters
                // 0–18 and then adds "...", so the last character of line two is also dropped.
                workingText = originalText.subSequence(0, layout.getLineEnd(maxLines - 1) - 1) + "...";

            }
        }

        // When equals reports that the shown text already matches, setText is skipped.
        if (!workingText.equals(getText())) {
            // Marks the call as internal so that onTextChanged leaves originalText untouched; the
            // finally block clears the flag even if setText throws.
            settingText = true;
            try {
                setText(workingText);
            } finally {
                settingText = false;
            }
        }

        needsEllipsize = false;

        if (listenersPending) {
            listenersPending = false;
            for (EllipsizeListener listener : listeners) {
                listener.onEllipsizeChanged(false);
            }
        }
    }

}
