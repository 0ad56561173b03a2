// Stand-in for yanzhenjie SwipeMenuRecyclerView 1.0.x (not served in that version): closes an
// opened swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
