/*
 * Drives drag-to-reorder for the shortcut grid. Dragging in all four directions is allowed only
 * while editable is set, swiping is disabled, and a dragged item grows to 1.2 times its size
 * during the drag and shrinks back to 1 when released. The items list is shared with the caller
 * and rewritten in place on each move. backup is a same-size snapshot taken in the constructor and
 * refreshed after every move; onMove reads the old positions from it while writing the new ones
 * into items.
 */
package com.galtevel.energy.view.home;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energy.bean.home.ShortcutEntryBean;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShortcutItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private List<ShortcutEntryBean> items;
    private List<ShortcutEntryBean> backup;
    private boolean editable;

    public ShortcutItemTouchHelperCallback(List<ShortcutEntryBean> items, boolean editable) {
        this.items = items;
        // Collections.copy needs a destination at least as long as the source, so the snapshot is
        // first filled with nulls up to the current item count; its size is fixed here.
        backup = new ArrayList<>(Arrays.asList(new ShortcutEntryBean[items.size()]));
        Collections.copy(backup, items);
        this.editable = editable;
    }

    public void animateScale(final View target, float startScale, final float endScale) {
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                target.setScaleX(v);
                target.setScaleY(v);
            }
        });
        animator.start();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the drag ends and shrinks the item back from the enlarged size set in
        // onChildDraw.
        animateScale(viewHolder.itemView, 1.2f, 1f);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return super.getMoveThreshold(viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Outside edit mode no movement is allowed, so no drag can start.
        if (!editable) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Log.e("TAG", "viewHolder.itemView.getScaleX():" + viewHolder.itemView.getScaleX());
        // onChildDraw runs on every frame of the drag; the grow animation starts only while the
        // scale is still exactly 1, so it is not restarted once the item has begun to grow.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder.itemView.getScaleX() == 1f) {
            animateScale(viewHolder.itemView, 1f, 1.2f);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        // Items between the two positions shift by one toward the vacated slot. Dragging 3 to 1 in
        // [A,B,C,D] sets items[1]=D, then items[2]=B and items[3]=C, giving [A,D,B,C]; dragging 0
        // to 2 sets items[2]=A, items[1]=C and items[0]=B, giving [B,C,A,D].
        items.set(toPosition, backup.get(fromPosition));
        if (fromPosition > toPosition) {
            // 向上
            for (int i = toPosition + 1; i <= fromPosition; i++) {
                items.set(i, backup.get(i - 1));
            }
        } else {
            // 向下
            for (int i = toPosition - 1; i >= fromPosition; i--) {
                items.set(i, backup.get(i + 1));
            }
        }
        // The snapshot must match items again before the next onMove, which reads old positions
        // from it.
        Collections.copy(backup, items);
        return true;
    }
}
