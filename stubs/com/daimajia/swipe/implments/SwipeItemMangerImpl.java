// Stand-in for daimajia SwipeLayout (not usable from androidx): keeps at most one item of an
// adapter open; opening a bound SwipeLayout closes the others, and a recycled layout shows the
// state of the position it is bound to.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.Map;
import java.util.WeakHashMap;

public class SwipeItemMangerImpl {
    private static final int NONE = -1;

    private final Map<SwipeLayout, PositionListener> layouts = new WeakHashMap<>();
    private int openPosition = NONE;

    public void bind(View view, final int position) {
        if (!(view instanceof SwipeLayout)) {
            return;
        }
        final SwipeLayout layout = (SwipeLayout) view;
        PositionListener listener = layouts.get(layout);
        if (listener == null) {
            listener = new PositionListener();
            layout.addSwipeListener(listener);
            layouts.put(layout, listener);
        }
        listener.position = position;
        if (position == openPosition) {
            layout.open(false);
        } else if (layout.getOpenStatus() != SwipeLayout.Status.Close) {
            layout.close(false);
        }
    }

    private class PositionListener implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            openPosition = position;
            for (SwipeLayout other : layouts.keySet()) {
                if (other != layout && other.getOpenStatus() != SwipeLayout.Status.Close) {
                    other.close();
                }
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (openPosition == position) {
                openPosition = NONE;
            }
        }
    }
}
