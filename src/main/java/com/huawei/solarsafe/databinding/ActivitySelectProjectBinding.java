/*
 * Binds the activity_select_project layout, a LinearLayout holding button1, button2 and rv. bind
 * finds the three views by id and builds the binding, or throws a NullPointerException naming the
 * first id that is absent. The inflate overloads only inflate the layout and pass its root to
 * bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySelectProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final RecyclerView rv;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private ActivitySelectProjectBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
            @NonNull Button button2, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_select_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks button1, button2 and rv in that order and stops at the first one that is absent.
        missingId: {
            id = R.id.button1;
            Button button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another type raises
            // ClassCastException.
            return new ActivitySelectProjectBinding((LinearLayout) rootView, button1, button2, rv);
        }
        // Converts the numeric id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
