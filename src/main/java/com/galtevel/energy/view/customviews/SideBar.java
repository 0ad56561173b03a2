/*
 * Draws the letters in equal slots centred vertically, and maps touch heights back to those slots
 * with the same geometry from itemHeight and top. The field choose holds the highlighted slot.
 * onTouchEvent moves it, calls the listener and updates the text view only when the finger enters
 * a new letter, and clears it on release or cancel.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical strip of index letters beside a sorted list. Touching or sliding over it reports the
 * letter under the finger to the listener and shows it in the given text view (a large letter in
 * the middle of the screen), which hides again when the finger lifts.
 */
public class SideBar extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#007aff");

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Index of the highlighted letter, or -1 when there is none; it is reset whenever the letters
     * are replaced.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Letters take a fixed height each, centred when there are few of them.
        float max = getHeight() / (float) Math.max(letters.length, 1);
        // At 540px high with 27 letters each slot is 20px. With 33px text and only 5 letters, the
        // 1.6 cap gives 52.8px instead of 108.
        return Math.min(max, paint.getTextSize() * 1.6f);
    }

    private float top() {
        // The free height is split above and below the letters, so this is 0 when they fill the
        // view.
        return (getHeight() - itemHeight() * letters.length) / 2f;
    }

    /**
     * Index of the letter at height y, or -1 outside the letters.
     */
    int letterIndexAt(float y) {
        if (letters.length == 0) {
            return -1;
        }
        // With 20px slots starting at 0, y = 105 gives floor(5.25) = 5, the sixth letter, and a y
        // above or below the letters gives -1.
        int index = (int) Math.floor((y - top()) / itemHeight());
        return index >= 0 && index < letters.length ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float top = top();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? COLOR_SELECTED : COLOR_NORMAL);
            paint.setFakeBoldText(i == choose);
            // This baseline centres the glyph in its slot: the middle of the slot minus half of
            // ascent plus descent.
            float y = top + h * i + h / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int index = letterIndexAt(event.getY());
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Outside the letters the last letter stays chosen, and further moves inside the same slot
        // report nothing.
        if (index != choose && index >= 0) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            if (textDialog != null) {
                textDialog.setText(letters[index]);
                textDialog.setVisibility(VISIBLE);
            }
            invalidate();
        }
        // Returning true for every action keeps the whole gesture, moves and release included,
        // coming to this view.
        return true;
    }
}
