/*
 * Supplies the first intro page by inflating its layout without attaching it to the container;
 * WelcomeActivity creates it through newInstance and adds it to the banner on first start.
 */
package com.galtevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;

public class WelcomeBannerFragment1 extends Fragment {

    public static WelcomeBannerFragment1 newInstance() {
        return new WelcomeBannerFragment1();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome_fragment_1, container, false);
    }
}
