/*
 * Shows a list of image paths in a ViewPager, one full-screen picture per page, starting at the
 * requested position. A "current/total" hint follows each page change. startActivity puts the
 * paths and position into the intent, and onCreate reads them back, treating a missing list as
 * empty. The inner adapter creates each page's ImageView on demand and loads it with Glide, then
 * removes the view when the pager drops that page.
 */
package com.huawei.solarsafe.view.maintaince.defects.picker.worker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.huawei.solarsafe.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen browser of pictures: swipes through the given paths (local files or URLs) from the
 * given position, with "n/total" shown above.
 */
public class ImageBrowseActivity extends Activity {
    /**
     * These intent keys are shared by startActivity, which writes them, and onCreate, which reads
     * them.
     */
    private static final String KEY_PATHS = "imagePaths";
    private static final String KEY_POSITION = "position";

    private ArrayList<String> paths;
    private TextView hint;

    public static void startActivity(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra(KEY_PATHS, paths);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        paths = getIntent().getStringArrayListExtra(KEY_PATHS);
        // After this, paths is never null, which the adapter and showHint rely on.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        hint = findViewById(R.id.hint);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint(position);
            }
        });
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        // The hint is also set directly, because a pager already at the wanted page, such as
        // position 0, fires no page-selected event.
        viewPager.setCurrentItem(position);
        showHint(position);
    }

    private void showHint(int position) {
        // The hint is 1-based, so index 2 of 5 pictures shows "3/5"; an empty list shows no text.
        hint.setText(paths.isEmpty() ? "" : (position + 1) + "/" + paths.size());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView that instantiateItem returned.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = paths.get(position);
            // Paths starting with "http", "https" included, load from a URI; anything else is
            // treated as a file path.
            Object source = path.startsWith("http") ? Uri.parse(path) : new File(path);
            Glide.with(ImageBrowseActivity.this).load(source).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page's view is removed so the pager does not keep views for pages it has
            // dropped.
            container.removeView((View) object);
        }
    }
}
