/*
 * Draws a vertical list of strings as a wheel and turns touch input into scrolling that always
 * ends on a whole item. The position is split into currentItem plus a pixel scrollOffset. While
 * the finger moves, onTouchEvent changes the offset through scrollBy; on release, fling or a tap
 * hands a target to smoothScrollTo, which rounds it to whole rows and animates the offset there.
 * When that animation ends uncancelled, settle folds the offset into currentItem, zeroes it and
 * calls the listener. onDraw and onMeasure both derive sizes from itemHeight.
 */
package com.huawei.solarsafe.view.customviews.pickerview.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The selected item sits in the middle between two divider lines;
 * dragging or flinging scrolls the items and the wheel always comes to rest on an item, which is
 * then reported to the OnItemSelectedListener. A cyclic wheel wraps from the last item to the
 * first.
 */
public class WheelView extends View {

    public enum DividerType {
        /** lines across the whole width */
        FILL,
        /** lines as wide as the text */
        WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int DEFAULT_TEXT_COLOR_OUT = 0xFFa8a8a8;
    private static final int DEFAULT_TEXT_COLOR_CENTER = 0xFF2a2a2a;
    private static final int DEFAULT_DIVIDER_COLOR = 0xFFd5d5d5;

    /**
     * paintCenter draws the middle row and the pinned label, paintOuter every other row; both get
     * the same size, so itemHeight, measured from paintCenter, fits every row.
     */
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each text measurement in onDraw, so drawing allocates no Rect per row.
     */
    private final Rect textBounds = new Rect();

    private List<String> items = new ArrayList<>();
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private DividerType dividerType = DividerType.FILL;
    private float dividerWidth = 1f;

    /** index of the item in the middle when the wheel rests */
    private int currentItem;
    /** scroll in pixels from currentItem; positive shows later items */
    private float scrollOffset;

    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker velocityTracker;
    /**
     * Position of the previous touch event; each move scrolls by the difference to it, while downY
     * stays at the press point.
     */
    private float lastY;
    private ValueAnimator animator;
    /**
     * Distance in pixels the finger must move away from downY before a gesture counts as a drag
     * rather than a tap.
     */
    private final int touchSlop;
    private float downY;
    /**
     * Set once a move passes touchSlop; at release it decides between fling and tap handling.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuter.setColor(DEFAULT_TEXT_COLOR_OUT);
        paintCenter.setColor(DEFAULT_TEXT_COLOR_CENTER);
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(DEFAULT_DIVIDER_COLOR);
        paintDivider.setStrokeWidth(dividerWidth);
    }

    public void setItems(List<String> items) {
        // The list is copied, so later changes to the caller's list do not reach the wheel; null
        // gives an empty wheel.
        this.items = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        // The selection is pulled back to the last item when the new list is shorter, or to 0 when
        // it is empty.
        if (currentItem >= this.items.size()) {
            currentItem = Math.max(this.items.size() - 1, 0);
        }
        // The old offset is dropped so the new list shows at rest on currentItem.
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        // An out-of-range index returns null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setCurrentItem(int currentItem) {
        // A running snap would otherwise overwrite the new offset and then settle on an item
        // counted from the old one; cancelling also skips its settle.
        stopAnimation();
        // Clamped into the list, e.g. 15 on a 12-item list gives 11; on an empty list min gives -1
        // and max lifts it to 0.
        this.currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextSize(float sp) {
        // Sizes of 0 or less are ignored; a new size changes itemHeight and so the measured
        // height, hence requestLayout.
        if (sp > 0) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        // A colour of 0 is ignored, so fully transparent black cannot be set through the colour
        // setters.
        if (color != 0) {
            paintCenter.setColor(color);
            invalidate();
        }
    }

    public void setTextColorOut(int color) {
        if (color != 0) {
            paintOuter.setColor(color);
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        if (color != 0) {
            paintDivider.setColor(color);
            invalidate();
        }
    }

    public void setDividerWidth(int width) {
        // Widths of 0 or less are ignored.
        if (width > 0) {
            dividerWidth = width;
            paintDivider.setStrokeWidth(width);
            invalidate();
        }
    }

    public void setDividerType(DividerType dividerType) {
        if (dividerType != null) {
            this.dividerType = dividerType;
            invalidate();
        }
    }

    public void setItemsVisible(int visible) {
        // An odd count keeps the selected item in the middle; 0 or less keeps the current count.
        if (visible > 0) {
            // Example: 6 becomes 7, while 7 stays 7.
            itemsVisible = visible % 2 == 0 ? visible + 1 : visible;
            requestLayout();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Multipliers below 1 are ignored, so a row is never shorter than the font's full height.
        if (multiplier >= 1.0f) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private float itemHeight() {
        // Row height is the font's full top-to-bottom extent times the line spacing, e.g. an
        // extent of 30 px with the default 1.6 gives 48 px rows.
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.bottom - fm.top) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits exactly itemsVisible rows plus padding, e.g. 7 rows of 48 px give 336 px;
        // resolveSize lets an EXACTLY or AT_MOST parent spec override or cap it.
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the wheel asks for twice the width of four zeros in the centre
        // paint.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (paintCenter.measureText("0000") * 2);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Index of the item drawn at the given number of rows from the middle, or -1 when there is
     * none (ends of a non-cyclic wheel).
     */
    int indexAt(int base, int rowsFromMiddle) {
        int size = items.size();
        if (size == 0) {
            return -1;
        }
        int index = base + rowsFromMiddle;
        if (cyclic) {
            // The double modulo handles negative sums, since Java's % keeps the sign: with 12
            // items, -1 gives -1 % 12 = -1, then (-1 + 12) % 12 = 11.
            index = ((index % size) + size) % size;
            return index;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float cx = getWidth() / 2f + textXOffset;

        // Rows move by whole items as the offset grows past an item height.
        int shift = (int) Math.floor(scrollOffset / h + 0.5f);
        // shift is the offset rounded to the nearest row and rest is the remainder in [-h/2, h/2);
        // e.g. h = 60 and offset 100 give shift floor(1.67 + 0.5) = 2 and rest 100 - 120 = -20, so
        // item currentItem + 2 is drawn 20 px below the middle.
        float rest = scrollOffset - shift * h;
        int base = currentItem + shift;
        // One row more than half the visible count is drawn on each side, so rows sliding in at
        // the edges are painted; 7 visible gives rows -4 to 4.
        int half = itemsVisible / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(base, row);
            // Rows past the ends of a non-cyclic wheel stay blank.
            if (index < 0) {
                continue;
            }
            String text = items.get(index);
            float y = centerY + row * h - rest;
            // Only row 0 can use the centre paint, and only while it is less than half a row from
            // the middle.
            boolean center = row == 0 && Math.abs(rest) < h / 2f;
            Paint p = center ? paintCenter : paintOuter;
            // When the label is not pinned, it is appended to the centre row's own text and moves
            // with it.
            if (center && label != null && !label.isEmpty() && !centerLabel) {
                text = text + label;
            }
            p.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline is lowered by half the measured text height so the glyphs sit roughly
            // centred on the row's y.
            float baseline = y + textBounds.height() / 2f;
            canvas.drawText(text, cx, baseline, p);
        }

        float left = 0;
        float right = getWidth();
        // WRAP lines span the current item's text plus a quarter row on each side; FILL keeps the
        // full width.
        if (dividerType == DividerType.WRAP) {
            String sample = items.get(Math.max(0, Math.min(currentItem, items.size() - 1)));
            float w = paintCenter.measureText(sample) + h * 0.5f;
            left = cx - w / 2f;
            right = cx + w / 2f;
        }
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);

        if (label != null && !label.isEmpty() && centerLabel) {
            String text = items.get(Math.max(0, Math.min(currentItem, items.size() - 1)));
            // The pinned label sits right of the current item's text: half that text's width plus
            // half the label's width from cx (the label is drawn centred), plus 6 px of gap. It
            // follows currentItem, not the row passing between the lines mid-scroll.
            float labelX = cx + paintCenter.measureText(text) / 2f + paintCenter.measureText(label) / 2f + 6;
            paintCenter.getTextBounds(label, 0, label.length(), textBounds);
            canvas.drawText(label, labelX, centerY + textBounds.height() / 2f, paintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel takes no touches, so the event passes on.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching a moving wheel stops it where it is, and the cancelled animation does
                // not settle.
                stopAnimation();
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps scrolling parents from claiming the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which shows later items.
                float dy = lastY - event.getY();
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                // The wheel follows the finger even within touchSlop; the slop only decides how
                // release is handled.
                scrollBy(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second; the sign is flipped so upward flings, like
                // upward drags, are positive.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = -velocityTracker.getYVelocity();
                // The tracker is released here and obtained again on the next gesture.
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    fling(velocity);
                } else {
                    // A tap above or below the middle moves that row to the middle.
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight();
                    // E.g. with 48 px rows, a tap 100 px below the middle gives rows 2.08, rounded
                    // to 2, so the target is 96 px past the current offset. A tap within half a
                    // row of the middle re-settles on the same item.
                    smoothScrollTo(Math.round(rows) * itemHeight() + scrollOffset);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Scrolls by dy pixels, holding a non-cyclic wheel within its first and last item.
     */
    void scrollBy(float dy) {
        float h = itemHeight();
        float target = scrollOffset + dy;
        if (!cyclic) {
            float min = -currentItem * h;
            float max = (items.size() - 1 - currentItem) * h;
            // Dragging may pass either end by up to half a row, e.g. at currentItem 0 with 48 px
            // rows the offset stops at -24; the snap after release pulls it back.
            target = Math.max(min - h / 2f, Math.min(max + h / 2f, target));
        }
        scrollOffset = target;
        invalidate();
    }

    private void fling(float velocity) {
        // Travels as far as the velocity gives in about a third of a second, then snaps.
        float distance = velocity * 0.3f;
        // E.g. an upward fling of 1000 px/s gives 300 px, about 6 rows of 48 px before rounding.
        smoothScrollTo(scrollOffset + distance);
    }

    private void smoothScrollTo(float targetOffset) {
        float h = itemHeight();
        // The target is rounded to whole rows and, on a non-cyclic wheel, held between the first
        // and last item with no overscroll, so settle gets a whole row count.
        float snapped = Math.round(targetOffset / h) * h;
        if (!cyclic) {
            float min = -currentItem * h;
            float max = (items.size() - 1 - currentItem) * h;
            snapped = Math.max(min, Math.min(max, snapped));
        }
        // Only one animation runs at a time; a new target replaces the previous one.
        stopAnimation();
        animator = ValueAnimator.ofFloat(scrollOffset, snapped);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        final float end = snapped;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Animator.cancel also calls onAnimationEnd, so this flag keeps a replaced or stopped
            // animation from settling.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settle(end);
                }
            }
        });
        animator.start();
    }

    /**
     * Turns a scroll offset of whole items into the new current item and reports it.
     */
    void settle(float offset) {
        // E.g. offset -96 with 48 px rows gives rows -2, the item two above; on a cyclic wheel
        // indexAt wraps it.
        int rows = Math.round(offset / itemHeight());
        int index = indexAt(currentItem, rows);
        if (index < 0) {
            index = rows < 0 ? 0 : items.size() - 1;
        }
        currentItem = index;
        // Moving currentItem and zeroing the offset together leaves the drawing unchanged, since
        // onDraw's base stays the same.
        scrollOffset = 0;
        invalidate();
        // Called after each settle, even when the item did not change.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No update or settle runs for a view that has left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
