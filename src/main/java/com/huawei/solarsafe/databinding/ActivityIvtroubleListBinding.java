/*
 * Binds the activity_ivtrouble_list layout's Button, FrameLayout, RelativeLayout and TextView
 * under a LinearLayout root. Instances come only from bind, reached directly or through either
 * inflate overload, and bind either finds all four ids or throws naming the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityIvtroubleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires the view under button_error to be a Button or a subclass; any other type
     * throws ClassCastException at the assignment.
     */
    @NonNull
    public final Button buttonError;

    @NonNull
    public final FrameLayout flTroubleContainer;

    @NonNull
    public final RelativeLayout rlTroubleType;

    @NonNull
    public final TextView troubleTv;

    private ActivityIvtroubleListBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonError, @NonNull FrameLayout flTroubleContainer,
            @NonNull RelativeLayout rlTroubleType, @NonNull TextView troubleTv) {
        this.rootView = rootView;
        this.buttonError = buttonError;
        this.flTroubleContainer = flTroubleContainer;
        this.rlTroubleType = rlTroubleType;
        this.troubleTv = troubleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIvtroubleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
        // container at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIvtroubleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that bind always gets the layout root. addView below does
        // the attach, so calling with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ivtrouble_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIvtroubleListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // button_error is checked first and trouble_tv last, so when several ids are absent the
        // message names the earliest in this order.
        missingId: {
            id = R.id.button_error;
            Button buttonError = rootView.findViewById(id);
            if (buttonError == null) {
                break missingId;
            }

            id = R.id.fl_trouble_container;
            FrameLayout flTroubleContainer = rootView.findViewById(id);
            if (flTroubleContainer == null) {
                break missingId;
            }

            id = R.id.rl_trouble_type;
            RelativeLayout rlTroubleType = rootView.findViewById(id);
            if (rlTroubleType == null) {
                break missingId;
            }

            id = R.id.trouble_tv;
            TextView troubleTv = rootView.findViewById(id);
            if (troubleTv == null) {
                break missingId;
            }

            // All four children exist at this point. Only the cast of rootView remains, and it
            // requires a LinearLayout root.
            return new ActivityIvtroubleListBinding((LinearLayout) rootView, buttonError,
                    flTroubleContainer, rlTroubleType, troubleTv);
        }
        // getResourceName supplies the readable package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
