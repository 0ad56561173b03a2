// Stand-in for yanzhenjie SwipeMenuRecyclerView 1.0.x: fills the left and right menus of the rows
// of one view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
