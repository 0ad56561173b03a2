/*
 * Shows a list of image URIs full screen in a swipeable pager, starting at a chosen picture and
 * showing an index/count counter. initView reads the list and the start position from the "b"
 * bundle and drops URIs that point into app resources. It then attaches the inner pager adapter,
 * which builds one zoomable photo page per URI and closes the screen when a picture is tapped.
 */
package com.galtevel.energy.view.maintenance;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.customviews.extended.ScaleViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 **/
public class ImagePreviewActivity extends NxBaseActivity {
    TextView numberText;
    ScaleViewPager viewPager;
    List<Uri> imageUris = new ArrayList<>();
    private int position;

    @Override
    public void initView() {
        hideTitleBar();
        hideCommonHeadLine();
        hideStatus();
        numberText = (TextView) findViewById(R.id.number_tv);
        viewPager = (ScaleViewPager) findViewById(R.id.view_pager);
        // Without this bundle the pager gets no adapter and the counter stays unset.
        Bundle bundleExtra = getIntent().getBundleExtra("b");
        if (bundleExtra != null) {
            imageUris = (List<Uri>) bundleExtra.getSerializable("picture_uri_list");
            position = bundleExtra.getInt("select_position");
            // Decrementing i after a removal rechecks the same index, which now holds the next
            // element. For example, from [a, r1, r2, b] both r entries are removed and [a, b]
            // remains.
            for (int i = 0; i < imageUris.size(); i++) {
                if (imageUris.get(i).toString().contains("res://com.huawei.solarsafe/")) {
                    imageUris.remove(i);
                    i--;
                }
            }
            viewPager.setAdapter(new PhotoPagerAdapter());
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: page 0 of a 3-item list reads 1/3.
                    numberText.setText((position + 1) + "/" + imageUris.size());

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The listener is added after setCurrentItem, so it is not called for the first page,
            // and the first counter text is set here by hand.
            numberText.setText((position + 1) + "/" + imageUris.size());

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    /**
     * page adpater
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem, because the key object is that same view.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUris.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view and loads its URI with Glide, using the application
            // context.
            View view = LayoutInflater.from(ImagePreviewActivity.this).inflate(R.layout.adapter_photo_item_zooming, null);
            PhotoView imageView = view.findViewById(R.id.image_view);
            Glide.with(ImagePreviewActivity.this.getApplicationContext()).load(imageUris.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the photo closes the whole preview.
                    finish();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }
    }
}
