/*
 * Inflates the final welcome page and wires up its start button. The fragment keeps no state, so
 * newInstance just creates it.
 */
package com.galtevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtevel.energy.view.login.CELoginActivity;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;

/**
 * The last welcome banner: its button opens the login screen and closes the welcome screen.
 */
public class WelcomeBannerFragment3 extends Fragment {

    public static WelcomeBannerFragment3 newInstance() {
        return new WelcomeBannerFragment3();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_fragment_3, container, false);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click runs.
        view.findViewById(R.id.btn_start_login).setOnClickListener(v -> {
            // Login is started first and the host is finished after it, so pressing Back on the
            // login screen does not return to the welcome pages.
            SysUtils.startActivity(requireActivity(), CELoginActivity.class);
            requireActivity().finish();
        });
        return view;
    }
}
