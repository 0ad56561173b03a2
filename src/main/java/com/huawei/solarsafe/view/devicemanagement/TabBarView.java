/*
 * A single tab that shows a text label over a two-layer underline and tracks whether it is
 * selected. The constructor inflates the layout, reads four colors from the caller's styled
 * attributes and applies the initial state. select and noSelect swap the text color and show or
 * hide the highlight layer. A click on an unselected tab selects it and then passes its text to
 * the registered TabBarViewOnClick, which in TabBarListView deselects the other tabs.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class TabBarView extends RelativeLayout implements View.OnClickListener{


    //tabbar content word
    private TextView tabBarContent;
    /**
     * Base underline, always painted in the unselected line color; the highlight layer sits over
     * it.
     */
    private View tabBarViewLine;
    //tabbar content boottom background
    private View tabBarViewLineBackground;
    //whether is bottom background is selected
    private boolean isSelect = false;
    /**
     * The clickable container whose width setTabBarLinearWidth changes, so widening it also widens
     * the touch area.
     */
    private LinearLayout tabBarLinear;

    private Context context;
    private String content;

    private TabBarViewOnClick tabBarViewOnClick;

    private int textSelectColor;
    private int textNoSelectColor;
    private int lineSelectColor;
    private int lineNoSlelectColor;

    public interface TabBarViewOnClick{
        void select(String s);
    }

    public TabBarView(Context context,String content,boolean isSelect,TypedArray styleAttributes ) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.tab_bar_content_layout, this);
        tabBarLinear = findViewById(R.id.tab_bar_content_ll);
        tabBarContent = findViewById(R.id.tab_bar_content_tx);
        tabBarViewLine = findViewById(R.id.tab_bar_content_view);
        tabBarViewLineBackground = findViewById(R.id.tab_bar_content_view_background);
        this.isSelect = isSelect;
        this.content = content;
        tabBarContent.setText(content);

        // Colors are read by attribute index 0 to 3 from a TypedArray this view only reads;
        // missing entries fall back to black when selected and light gray when not.
        textSelectColor = styleAttributes.getColor(3,Color.BLACK);
        textNoSelectColor = styleAttributes.getColor(2,Color.LTGRAY);
        lineSelectColor = styleAttributes.getColor(1,Color.BLACK);
        lineNoSlelectColor = styleAttributes.getColor(0,Color.LTGRAY);

        // Both layers get their colors once here, and later state changes only toggle the
        // highlight layer's visibility.
        tabBarViewLine.setBackgroundColor(lineNoSlelectColor);
        tabBarViewLineBackground.setBackgroundColor(lineSelectColor);

        tabBarLinear.setOnClickListener(this);

        if(isSelect){
            select();
        }else{
            noSelect();
        }
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the highlight layer's left edge in pixels relative to its parent, not a time.
     */
    public int getDuration() {
        return tabBarViewLineBackground.getLeft();
    }

    /**
     * Changes look and state only; it does not call the listener, so callers such as
     * scorollSelectTab can select without a callback.
     */
    public void select(){
        isSelect = true;
        tabBarContent.setTextColor(textSelectColor);
        tabBarViewLineBackground.setVisibility(View.VISIBLE);
    }

    public void noSelect(){
        isSelect = false;
        tabBarContent.setTextColor(textNoSelectColor);
        tabBarViewLineBackground.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A tap on the tab that is already selected is ignored, so the listener is not called
        // twice for the same tab.
        if(isSelect){
            return;
        }
        select();
        if(tabBarViewOnClick != null){
            tabBarViewOnClick.select(content);
        }
    }

    public void setTabBarViewOnClick(TabBarViewOnClick tabBarViewOnClick) {
        this.tabBarViewOnClick = tabBarViewOnClick;
    }

    /**
     * Width is in pixels; the cast requires the container's parent to be a RelativeLayout, or it
     * throws ClassCastException.
     */
    public void setTabBarLinearWidth(int width){
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) tabBarLinear.getLayoutParams();
        layoutParams.width = width;
        tabBarLinear.setLayoutParams(layoutParams);
    }
}
