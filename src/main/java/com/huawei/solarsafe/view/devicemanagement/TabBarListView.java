package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of TabBarView tabs built from contentList. When the tabs fit the measured width
 * they are widened to share it; otherwise they keep their natural widths and the row scrolls.
 */
public class TabBarListView extends RelativeLayout implements TabBarView.TabBarViewOnClick {

    private Context context;
    private LinearLayout tabList;

    private HorizontalScrollView scrollView;
    private ArrayList<String> contentList;
    private RelativeLayout tabBarLinear;

    /**
     * Makes onMeasure build the tabs at most once; setContentList sets it too, so a later first
     * measure does not rebuild them.
     */
    private boolean initTabBarView = false;//TabView is initialized

    private TypedArray styleAttributes;

    /**
     * Both hold measured pixel sizes copied in onMeasure, not packed specs; zero means no measure
     * pass has run yet.
     */
    private int widthMeasureSpec;//TabBarListView width
    private int heightMeasureSpec;//TabBarListView height

    private TabBarListSelect tabBarListSelect;

    public interface TabBarListSelect{
        void selectTab(String content);
    }
    public TabBarListView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TabBarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.tab_bar_list_layout, this);
        tabList = findViewById(R.id.tab_bar_list_ll);
        scrollView = (HorizontalScrollView) findViewById(R.id.tab_bar_scroll);
        tabBarLinear = findViewById(R.id.tab_bar_layout);
        contentList = new ArrayList<>();
        // Every TabBarView reads its four colors from this array, so it has to stay usable for as
        // long as tabs can be rebuilt.
        styleAttributes = context.obtainStyledAttributes(attrs,R.styleable.TabBarListView,defStyleAttr,0);

    }
    //scroller
    private int getSmoothScrollDuration(int position) {
        /**
         * tabbar screen center
         *       -----------------------------------------
         *       |                     0 0               |
         *       |                  0        0           |
         *       |       0          0        0           |
         *       | |                0        0        | |
         *       |                  0        0           |
         *       |                     0 0               |
         *       -----------------------------------------
         */
        int screenWdith = tabBarLinear.getMeasuredWidth();
        // Total scrollViewWidth
        int totalScrollViewWidth = tabList.getMeasuredWidth();
        // Maximum window displayable
        int maxScrollViewWidth = totalScrollViewWidth - screenWdith;
        // Returns a scroll X in pixels, not a duration. If the tab row is no wider than the
        // visible area, there is nothing to scroll.
        if (maxScrollViewWidth <= 0) {
            return 0;
        }
        int contentListWidth = 0;//Linear distribution
        // position is 1-based. This sums the full widths of the tabs before it plus half of its
        // own, which gives its centre. For widths 100, 120, 80 and position 2: 100 + 60 = 160.
        for (int i = 0; i < position; i++) {
            if (i != position - 1) {
                contentListWidth += tabList.getChildAt(i).getMeasuredWidth();
            } else if (i == position - 1) {
                contentListWidth += tabList.getChildAt(i).getMeasuredWidth() / 2;
            }
        }
        // Offset that puts that centre in the middle of the visible width. With a 300 px view: 160
        // - 150 = 10, then clamped to the range 0..maxScrollViewWidth.
        int currentScrollViewWidth = contentListWidth - screenWdith / 2;
        if (currentScrollViewWidth <= 0) {
            return 0;
        }
        if (currentScrollViewWidth > maxScrollViewWidth) {
            return maxScrollViewWidth;
        }
        return currentScrollViewWidth;
    }

    /**
     * init tab_bar_content_layout
     */
    private void updateView() {
        // Nothing to build before content is set; this also keeps the size division below away
        // from zero.
        if (contentList.size() == 0) {
            return;
        }
        int contentLength = 0;
        //delete view
        tabList.removeAllViews();
        TabBarView tabBarView;
        // Rebuilds every tab from scratch, and the first one starts selected.
        for (int i = 0; i < contentList.size(); i++) {
            if (i == 0) {
                tabBarView = new TabBarView(context, contentList.get(i), true,styleAttributes);
            } else {
                tabBarView = new TabBarView(context, contentList.get(i), false,styleAttributes);
            }
            tabBarView.setTabBarViewOnClick(this);
            tabList.addView(tabBarView);
            // Measured right away so the widths below are known before layout runs.
            measureChild(tabBarView, widthMeasureSpec, heightMeasureSpec);
            contentLength += tabBarView.getMeasuredWidth();
        }
        //average width
        int averageLength = (int) (1.0f * widthMeasureSpec / contentList.size());
        // Save how many units need to be rectified
        int multiple = contentList.size();
        // Save the subscript of the text that needs to be rectified
        ArrayList<Integer> indexList = new ArrayList<>();
        // Only the case where the tabs fit pads them; overflowing tabs keep their natural width
        // and rely on scrolling.
        if (contentLength > widthMeasureSpec) {
            // If the combined length of the text is greater than the length of the screen, the text should be linear
        } else {
            // If the combined length of the text is less than the length of the screen, it should be sorted by average distance.
            // The default distance is equal to the average length
            int tabBarLinearWidth = averageLength;
            // Combined width of the tabs wider than the average
            int wideLength = 0;
            // First find the location (subscript) of the text width greater than the average length, and calculate the average of the remainder
            for (int i = 0; i < contentList.size(); i++) {
                View itemView = tabList.getChildAt(i);
                int itemLength = itemView.getMeasuredWidth();
                // Narrow tabs are queued for padding. Each wide tab removes one share and sets the
                // share to the width left over from all wide tabs so far. Example: width 300 and tabs 60, 150, 50
                // give an average of 100, so the share is (300 - 150) / 2 = 75.
                if (itemLength <= averageLength) {
                    // If the text width is less than the average length, the default width is the average
                    indexList.add(i);
                } else {
                    // The width of the text is greater than the average length
                    multiple--;
                    // Keeps the divisor at 1 or more.
                    if(multiple < 1 ){
                        multiple = 1;
                    }
                    wideLength += itemLength;
                    tabBarLinearWidth = (int) ((1.0f * widthMeasureSpec - wideLength) / multiple);
                }
            }
            // Set the equal distance between the string less than the average length and the string greater than the average length
            for (Integer index : indexList) {
                TabBarView itemView = (TabBarView) tabList.getChildAt(index);
                // Tabs are only widened here, never shrunk.
                if(itemView.getMeasuredWidth() < tabBarLinearWidth){
                    itemView.setTabBarLinearWidth(tabBarLinearWidth);
                }
            }
            invalidate();
        }
        // The style attributes stay alive: updateView runs again whenever the content list is replaced
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for updateView, which can also run later from setContentList.
        this.widthMeasureSpec = getMeasuredWidth();
        this.heightMeasureSpec = getMeasuredHeight();
        // Covers content that was set before the first measure; setContentList builds directly
        // once a width is known.
        if (!initTabBarView) {
            initTabBarView = true;
            updateView();
        }
    }

    /**
     * displays the horizontal scrollbar tab and scrolls it to where
     */
    public void scorollSelectTab(String s) {
        // Stays 1 when nothing matches, which scrolls the row back to the start.
        int position = 1;
        for (int x = 0; x < tabList.getChildCount(); x++) {
            // Matching uses equals, so with duplicate labels every match is selected and the last
            // one decides the scroll position.
            if (!((TabBarView) tabList.getChildAt(x)).getContent().equals(s)) {
                ((TabBarView) tabList.getChildAt(x)).noSelect();
            } else {
                ((TabBarView) tabList.getChildAt(x)).select();
                position = x + 1;
            }
        }
        // Scrolls only with more than three tabs; a click scrolls from three tabs up.
        if (contentList.size() > 3) {
            scrollView.smoothScrollTo(getSmoothScrollDuration(position), 0);
        }
    }

    /**
     * Called by a clicked tab that has already selected itself, so only the other tabs need
     * changing here.
     */
    @Override
    public void select(String s) {
        int position = 1;
        //Judge the position of the current click label.
        for (int x = 0; x < tabList.getChildCount(); x++) {
            if (!((TabBarView) tabList.getChildAt(x)).getContent().equals(s)) {
                //Update other TabBarView check status
                ((TabBarView) tabList.getChildAt(x)).noSelect();
            } else {
                position = x + 1;
            }
        }
        // The listener comes from setContentList, the only path that fills contentList and so
        // creates tabs.
        tabBarListSelect.selectTab(s);
        if (contentList.size() >= 3) {
            //smooth scroll
            scrollView.smoothScrollTo(getSmoothScrollDuration(position), 0);
        }
    }

    /**
     * setTabBarContentList
     */
    public void setContentList(List<String> contentList, TabBarListSelect TabBarListSelect) {
        // A null or empty list is ignored and the current tabs stay as they are.
        if (contentList == null || contentList.size() == 0) {
            return;
        }
        this.contentList.clear();
        // Copied, so later changes to the caller's list do not reach the tabs.
        this.contentList.addAll(contentList);
        this.tabBarListSelect = TabBarListSelect;
        // Width 0 means no measure yet; onMeasure will build the tabs then.
        if (widthMeasureSpec != 0) {
            initTabBarView = true;
            updateView();
        }

    }


}
