/*
 * Shows a list of check boxes that wrap onto new rows, and tracks which ones are checked. Each
 * item is a CheckBox child, and its position is its child index. Every item reports changes
 * through the one shared itemListener. That listener enforces single choice by calling
 * setOthersUnchecked, which raises the silent flag so the unchecks it makes go unheard. The
 * notifying flag stops changes made inside the user's listener from reaching it again. onMeasure
 * and onLayout run the same row-wrapping walk with the same spacing, so items land where
 * measurement counted them.
 */
package com.obsatro.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of text items that flow onto as many lines as they need. Several items may be checked,
 * or one only after setChoiceMode(true) or with android:choiceMode="singleChoice" in the layout.
 * The items come from addItem/addItems/append or from android:entries in the layout; an item's
 * position is its index in the group.
 * <p>
 * The listener hears every change of an item, whether a tap or a call made it, except the changes
 * made from inside the listener itself and the items a single choice unchecks.
 */
public class MultiLineRadioGroup extends ViewGroup {

    public interface OnCheckChangedListener {
        void onCheckChanged(MultiLineRadioGroup group, int position, boolean checked);
    }

    private boolean singleChoice;
    /**
     * True only while setOthersUnchecked runs. The item listener then returns at once, so those
     * unchecks neither start another single-choice pass nor reach the user's listener.
     */
    private boolean silent;
    /**
     * True while the user's listener runs. A check made from inside it still clears the others in
     * single mode, but it is not reported back into the listener.
     */
    private boolean notifying;
    private OnCheckChangedListener listener;
    /**
     * 8 dp rounded to whole pixels, used both between items on a row and between rows: density 2.0
     * gives 8*2+0.5 = 16.5, so 16 px; density 1.5 gives 12.5, so 12 px.
     */
    private final int spacing;

    private final CompoundButton.OnCheckedChangeListener itemListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (silent) {
                return;
            }
            // The position is read when the event fires, so it is the item's current child index.
            int position = indexOfChild(buttonView);
            // Only a check clears the others; unchecking the sole checked item in single mode
            // leaves none checked.
            if (isChecked && singleChoice) {
                setOthersUnchecked(position);
            }
            if (listener != null && !notifying) {
                notifying = true;
                try {
                    listener.onCheckChanged(MultiLineRadioGroup.this, position, isChecked);
                } finally {
                    notifying = false;
                }
            }
        }
    };

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        // android:choiceMode="singleChoice" (1) in the layout: one item at most, as setChoiceMode(true)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries, android.R.attr.choiceMode});
        CharSequence[] entries = a.getTextArray(0);
        // Index 1 matches choiceMode's place in the attribute array above; any value other than 1,
        // or no attribute, leaves multiple choice. entries is null when the layout gives none.
        singleChoice = a.getInt(1, 0) == 1;
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                // Layout entries go through addItem, so they get the shared listener and the
                // enabled state just like items added in code.
                addItem(entry.toString());
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    /**
     * true: one item at most is checked; false (the default): any number.
     */
    public void setChoiceMode(boolean singleChoice) {
        // Items already checked stay checked; the rule applies from the next check on.
        this.singleChoice = singleChoice;
    }

    public void addItem(String text) {
        CheckBox item = new CheckBox(getContext());
        item.setText(text);
        // Copies the group's current state, because setEnabled only reaches the children present
        // when it is called.
        item.setEnabled(isEnabled());
        item.setOnCheckedChangeListener(itemListener);
        addView(item);
    }

    public void append(String text) {
        addItem(text);
    }

    public void addItems(List<String> texts) {
        for (String text : texts) {
            addItem(text);
        }
    }

    public void clearItems() {
        // Positions of items added afterwards start again at 0.
        removeAllViews();
    }

    /**
     * An out-of-range position is ignored. The change passes through itemListener, so single
     * choice and the listener apply. A CompoundButton already in that state fires no change, so
     * nothing is reported then.
     */
    public void setItemChecked(int position) {
        CompoundButton item = itemAt(position);
        if (item != null) {
            item.setChecked(true);
        }
    }

    public void setItemUnchecked(int position) {
        CompoundButton item = itemAt(position);
        if (item != null) {
            item.setChecked(false);
        }
    }

    /**
     * Checks the item at position and unchecks all others, in either choice mode.
     */
    public void checkAt(int position) {
        // Example: with items 0 and 2 checked, checkAt(1) unchecks 0 and 2 silently, then checks
        // 1, and the listener hears only (1, true). If 1 was already checked, it hears nothing.
        if (itemAt(position) == null) {
            return;
        }
        setOthersUnchecked(position);
        setItemChecked(position);
    }

    public void clearChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each item that was checked is reported to the listener once; items already unchecked
            // fire nothing.
            setItemUnchecked(i);
        }
    }

    public int[] getCheckedItems() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (itemAt(i).isChecked()) {
                checked.add(i);
            }
        }
        // Positions come out in ascending order, so an empty group or no checks gives an empty
        // array.
        int[] result = new int[checked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = checked.get(i);
        }
        return result;
    }

    public List<String> getCheckedValues() {
        List<String> values = new ArrayList<>();
        for (int position : getCheckedItems()) {
            // Texts follow the same ascending position order as getCheckedItems.
            values.add(itemAt(position).getText().toString());
        }
        return values;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    private CompoundButton itemAt(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        // Assumes each child is a CompoundButton, as addItem makes them.
        return (CompoundButton) getChildAt(position);
    }

    private void setOthersUnchecked(int position) {
        // The unchecks here go unreported; only the check that caused them (if any) is reported by
        // its caller.
        silent = true;
        for (int i = 0; i < getChildCount(); i++) {
            if (i != position) {
                itemAt(i).setChecked(false);
            }
        }
        silent = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no edge to wrap at, so every item goes on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Items are measured against the group's own specs, so an item's width is bounded by
            // the group's width less padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // An item wraps when it would cross the right edge, except the first on a row (x >
            // left padding), so an item wider than the row gets a row alone. Example: width 300,
            // no padding, spacing 16, items 120, 120, 100: they sit at 0 and 136, x becomes 272,
            // and 272+100 > 300 moves the third down by the row height plus 16.
            if (bounded && x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // x already includes the spacing after this item, which is subtracted so the widest
            // row has no trailing gap.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int height = y + lineHeight + getPaddingBottom();
        int width = widest + getPaddingRight();
        // resolveSize takes the parent's exact size, or caps the wanted size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats onMeasure's walk at the laid-out width, and always wraps, since the width is
        // known by now.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // Each child gets exactly the size measured for it in onMeasure.
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
