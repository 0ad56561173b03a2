/*
 * Draws a switch whose state lives in checked. A click, setChecked and toggle all pass through
 * setChecked, which ignores a repeat of the current state, redraws and then tells the listener.
 * onMeasure asks for 52 by 30 dp unless the parent sets the size, and onDraw fills the padded area
 * as a pill in the state's colour with a white thumb at the matching end.
 */
package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * On/off switch drawn as a rounded track with a round thumb. A click toggles it; every change of
 * state, also through setChecked or toggle, is reported to the listener.
 */
public class SwitchButton extends View implements Checkable {
    private static final int COLOR_ON = Color.parseColor("#007aff");
    private static final int COLOR_OFF = Color.parseColor("#dddddd");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw instead of a new rectangle per frame.
     */
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // View keeps one click listener, so one set later through setOnClickListener replaces this
        // and clicks no longer toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Calling setChecked(true) twice reports one change, not two.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps 52 dp unless the spec is exact or tighter; the cast truncates, so at
        // density 1.5 it gives 78 by 45 px.
        int width = resolveSize((int) (52 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Too much padding or a zero size leaves nothing to draw.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Half the height as corner radius makes the track's ends semicircles.
        float radius = h / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // At a height of 90 px the inset is 7.2 px and the thumb radius 37.8 px, leaving a white
        // circle with a ring of track colour around it.
        float inset = h * 0.08f;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
