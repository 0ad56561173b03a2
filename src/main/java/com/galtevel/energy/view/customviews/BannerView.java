/*
 * Hosts a ViewPager of fragments, with a centred row of indicator dots drawn as image views at its
 * bottom edge. setFragments copies the pages, installs a fresh adapter and rebuilds the dots.
 * After that, onPageSelected and setIndicatorDots keep the current page's dot in the selected
 * drawable. Auto play is one self-reposting runnable on this view's message queue; setAutoPlay
 * starts it and it is removed on detach.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with a row of dots below them marking the current page. With auto play on,
 * the pages turn every few seconds, wrapping from the last to the first.
 */
public class BannerView extends FrameLayout {
    /**
     * Time between automatic page turns, in milliseconds.
     */
    static final long AUTO_PLAY_INTERVAL = 4000L;

    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    private final List<Fragment> fragments = new ArrayList<>();
    private int dotSelected = android.R.drawable.presence_online;
    private int dotUnselected = android.R.drawable.presence_invisible;
    /**
     * nextPage reads this on each tick, so clearing it ends the chain at the next run.
     */
    private boolean autoPlay;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = fragments.size();
            if (autoPlay && count > 1) {
                // The index wraps around: with three pages, page 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                // Reposting only inside the check means that one page, or autoPlay turned off,
                // stops the chain.
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A fragment pager adapter adds its fragments into the pager by the pager's view id, so
        // the pager needs a unique id.
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(10);
        addView(dotsLayout, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    /**
     * Drawables of the current page's dot and of the other dots.
     */
    public void setIndicatorDots(int selected, int unselected) {
        this.dotSelected = selected;
        this.dotUnselected = unselected;
        updateDots(viewPager.getCurrentItem());
    }

    public void setFragments(FragmentManager fragmentManager, List<? extends Fragment> pages) {
        fragments.clear();
        if (pages != null) {
            fragments.addAll(pages);
        }
        // Only the fragment of the page on screen is resumed; the others stay at most started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        dotsLayout.removeAllViews();
        // The size check means zero or one page gets no dots at all.
        for (int i = 0; i < fragments.size() && fragments.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            dotsLayout.addView(dot, lp);
        }
        // A fresh adapter starts at the first page, so the first dot is the one marked.
        updateDots(0);
    }

    public void setupFragments(FragmentManager fragmentManager, List<? extends Fragment> pages) {
        setFragments(fragmentManager, pages);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing any pending run first keeps repeated calls from stacking runnables and turning
        // pages faster.
        removeCallbacks(nextPage);
        if (autoPlay) {
            postDelayed(nextPage, AUTO_PLAY_INTERVAL);
        }
    }

    private void updateDots(int position) {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ((ImageView) dotsLayout.getChildAt(i)).setImageResource(i == position ? dotSelected : dotUnselected);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, truncated to 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops auto play on detach; it runs again only after another setAutoPlay(true) call.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
