/*
 * Sizes a linear RecyclerView list to its content when a parent gives a width or height that is
 * not exact. In that case onMeasure fetches each item from the recycler and measures it through
 * measureChild, which writes the item's decorated size plus margins into the shared childSizes
 * array. It adds these sizes along the list's axis until the bounded limit is reached, then adds
 * padding and clamps the result. A static reflective flag forces item-decoration insets to be
 * recomputed around each measurement. Vertical scrolling can also be switched off.
 */
package com.galtevel.energy.view.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class FullyLinearLayoutManager extends LinearLayoutManager
    {
        /**
         * When true, onMeasure skips measuring and adds the last childSizes for every position; it
         * starts false.
         */
        private boolean skipMeasure;
        private int overScrollMode;
        private RecyclerView recyclerView;
        /**
         * Output of measureChild: [0] is width and [1] is height, both including decorations and
         * margins. onMeasure reads it after each call, so a position that is not measured adds the
         * previous item's size.
         */
        private int[] childSizes = new int[2];
        /**
         * Scroll-axis size that fillChildSizes seeds before any item has been measured.
         */
        private int defaultSize;
        /**
         * Reused on every measureChild call so no Rect is allocated per item.
         */
        private Rect decorInsets = new Rect(); // reusable

        /**
         * Static, so after one reflection failure the insets hack stays off for every instance.
         */
        static private boolean insetsHackEnabled = true;
        static private Field insetsDirtyField = null; // for performance

        // Forces RecyclerView to recompute the item decoration insets of the child
        static private void markInsetsDirty(RecyclerView.LayoutParams lp) {
            if (!insetsHackEnabled) {
                return;
            }
            try {
                // The Field lookup is cached in the static, so reflection runs only on the first
                // call; setAccessible lets the write reach a non-public field.
                if (insetsDirtyField == null) {
                    insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    insetsDirtyField.setAccessible(true);
                }
                insetsDirtyField.set(lp, true);
            } catch (NoSuchFieldException e) {
                disableInsetsHack();
            } catch (IllegalAccessException e) {
                disableInsetsHack();
            }
        }

        static private void disableInsetsHack() {
            insetsHackEnabled = false;
        }

        protected FullyLinearLayoutManager() {
            super(null);
        }

        public FullyLinearLayoutManager(Context context) {
            super(context);
        }

        private boolean scrollEnabled = true;

        // false lets the list sit inside a scrolling parent without scrolling itself
        public void setScrollEnabled(boolean scrollEnabled) {
            this.scrollEnabled = scrollEnabled;
        }

        @Override
        public boolean canScrollVertically() {
            // Combined with the super result, so a horizontal manager still reports false here.
            return scrollEnabled && super.canScrollVertically();
        }

        private void skipPosition(int position) {
        }
        
        public static int unspecifiedMeasureSpec() {
            // Size 0 with UNSPECIFIED lets an item take its natural size along the scrolling axis.
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        private void fillChildSizes(int width, int height, boolean vertical) {
            // Seeds only when both entries are zero, that is before the first measurement or after
            // setOrientation resets them. Vertical with width 1080 gives {1080, defaultSize}.
            if (childSizes[0] == 0 && childSizes[1] == 0) {
                if (vertical) {
                    childSizes[0] = width; // full width
                    childSizes[1] = defaultSize;
                } else {
                    childSizes[0] = defaultSize;
                    childSizes[1] = height; // full height
                }
            }
        }

        private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] into) {
            View item;
            try {
                item = recycler.getViewForPosition(position);
            } catch (IndexOutOfBoundsException ex) {
                return;
            }

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) item.getLayoutParams();

            // Padding of RecyclerView
            int totalPaddingH = getPaddingLeft() + getPaddingRight();
            int totalPaddingV = getPaddingTop() + getPaddingBottom();
            // MARGIN of child
            int totalMarginH = lp.leftMargin + lp.rightMargin;
            int totalMarginV = lp.topMargin + lp.bottomMargin;
            // DECOR of child
            markInsetsDirty(lp);
            calculateItemDecorationsForChild(item, decorInsets);
            int totalDecorH = getRightDecorationWidth(item) + getLeftDecorationWidth(item);
            int totalDecorV = getTopDecorationHeight(item) + getBottomDecorationHeight(item);

            // PADDING TOTAL = RV + child
            int totalPaddingRvChildH = totalPaddingH + totalMarginH + totalDecorH;
            int totalPaddingRvChildV = totalPaddingV + totalMarginV + totalDecorV;

            // Along an axis that can scroll, an item without a fixed size gets an unbounded spec.
            // Across the list it is limited to the space left after padding, margins and
            // decorations.
            item.measure(RecyclerView.LayoutManager.getChildMeasureSpec(widthSpec, totalPaddingRvChildH, lp.width,
                    canScrollHorizontally()),
                    RecyclerView.LayoutManager.getChildMeasureSpec(heightSpec, totalPaddingRvChildV, lp.height,
                    canScrollVertically()));
            // Decorated size plus margins is the full space the item takes in the list, so sums
            // over items match the laid-out extent.
            into[0] = getDecoratedMeasuredWidth(item) + lp.leftMargin + lp.rightMargin;
            into[1] = getDecoratedMeasuredHeight(item) + lp.bottomMargin + lp.topMargin;

            // Marked dirty again so the next real layout pass recomputes insets rather than
            // reusing the ones from this measure.
            markInsetsDirty(lp);
            recycler.recycleView(item);
        }

        @Override
        public void setOrientation(int orientation) {
            // The cached sizes belong to the old axis; zeroing them lets fillChildSizes reseed for
            // the new one.
            if (childSizes != null && getOrientation() != orientation) {
                // reset the cached child size
                childSizes[0] = 0;
                childSizes[1] = 0;
            }
            super.setOrientation(orientation);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                              int widthSpec, int heightSpec) {
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);

            // True for AT_MOST or EXACTLY, meaning the axis has an upper bound.
            boolean hasWrapX = widthMode != View.MeasureSpec.UNSPECIFIED;
            boolean hasWrapY = heightMode != View.MeasureSpec.UNSPECIFIED;
            boolean hasLockedX = widthMode == View.MeasureSpec.EXACTLY;
            boolean hasLockedY = heightMode == View.MeasureSpec.EXACTLY;

            int unspecifiedSpec = unspecifiedMeasureSpec();

            if (hasLockedX && hasLockedY) {
                // width | height == 'match_parent' or exact size
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                return;
            }

            boolean isLinearVertical = getOrientation() == LinearLayoutManager.VERTICAL;
            fillChildSizes(widthSize, heightSize, isLinearVertical);

            int width = 0, height = 0;
            int itemStateCount = state.getItemCount();
            int arrCount = getItemCount();
            // Empties the recycler's scrap and cache before views are fetched for measuring.
            recycler.clear();
            for (int i = 0; i < arrCount; i++) {
                if (isLinearVertical) {
                    // calculate view height
                    if (!skipMeasure) {
                        // Positions at or beyond the state's count are not measured, and the loop
                        // still adds childSizes from the last measured item.
                        if (i < itemStateCount) {
                            measureChild(recycler, i, widthSize, unspecifiedSpec, childSizes); // full width.
                        } else {
                            skipPosition(i);
                        }
                    }
                    height += childSizes[1];
                    // The cross-axis size comes from the first item only.
                    if (i == 0)
                        width = childSizes[0];
                    // Stops once the bound is reached. With heightSize 600 and items of 250, the
                    // loop ends after the third item at 750, and the result is clamped to 600
                    // below.
                    if (hasWrapY && height >= heightSize) {
                        break;
                    }
                } else {
                    if (!skipMeasure) {
                        if (i < itemStateCount) {
                            measureChild(recycler, i, unspecifiedSpec, heightSize, childSizes); // full height.
                        } else {
                            skipPosition(i);
                        }
                    }
                    width += childSizes[0];
                    if (i == 0)
                        height = childSizes[1];
                    if (hasWrapX && width >= widthSize) {
                        break;
                    }
                }
            }

            // An exact axis keeps the parent's size; otherwise padding is added and a bounded axis
            // is clamped after padding.
            if (hasLockedX)
                width = widthSize;
            else {
                width += getPaddingLeft() + getPaddingRight();
                if (hasWrapX)
                    width = Math.min(width, widthSize);
            }
            if (hasLockedY)
                height = heightSize;
            else {
                height += getPaddingTop() + getPaddingBottom();
                if (hasWrapY)
                    height = Math.min(height, heightSize);
            }

            setMeasuredDimension(width, height);
            // Overscroll is turned off when the list is unbounded or shorter than its bound on the
            // list axis; otherwise it is always on.
            if (recyclerView != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
                ViewCompat.setOverScrollMode(recyclerView, ((isLinearVertical && (!hasWrapY || height < heightSize))
                        || (!isLinearVertical && (!hasWrapX || width < widthSize))
                ) ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
            }
        }
}
