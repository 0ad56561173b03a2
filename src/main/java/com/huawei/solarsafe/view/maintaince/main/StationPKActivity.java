/*
 * Full-screen host for StationPkFragment. It passes the Bundle from the "b" extra on as the
 * fragment's arguments and adds the fragment to fragment_container. If the container already holds
 * a StationPkFragment, that one is reused instead. With the title bar hidden, the container's top
 * margin is set to the status bar height so content starts below it.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;

public class StationPKActivity extends BaseActivity {
    private FragmentManager fragmentManager;
    private StationPkFragment reportFragment;
    private static final String TAG = "StationPKActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_pk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        fragmentManager = getSupportFragmentManager();

        reportFragment = StationPkFragment.newInstance();
        try {
            Intent intent = getIntent();
            if (null != intent) {

                // A missing "b" extra gives null arguments; the fragment is created either way.
                Bundle bundle = intent.getBundleExtra("b");
                reportFragment.setArguments(bundle);
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
        // Reusing an existing fragment prevents a second copy from being added. The freshly
        // created instance, with its arguments, is then discarded.
        if (fragmentManager.findFragmentById(R.id.fragment_container) instanceof StationPkFragment) {
            reportFragment = (StationPkFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        } else {
            fragmentManager.beginTransaction().add(R.id.fragment_container, reportFragment).commit();
        }
        hideTitleBar();
        FrameLayout mFlTitle = findViewById(R.id.fragment_container);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFlTitle.getLayoutParams();
        // Changes the existing layout params in place, so the container must sit in a
        // RelativeLayout or the cast fails.
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
    }
}
