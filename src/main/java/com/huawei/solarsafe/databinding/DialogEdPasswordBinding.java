/*
 * Binds the dialog_ed_password layout: inflate builds the tree, bind checks that it holds the two
 * required children, and the result keeps them plus the LinearLayout root in final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogEdPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText pleaseInputAPasswordDialog;

    @NonNull
    public final TextView tvTitleOp;

    private DialogEdPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull EditText pleaseInputAPasswordDialog, @NonNull TextView tvTitleOp) {
        this.rootView = rootView;
        this.pleaseInputAPasswordDialog = pleaseInputAPasswordDialog;
        this.tvTitleOp = tvTitleOp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEdPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEdPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_ed_password, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEdPasswordBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.please_input_a_password_dialog;
            EditText pleaseInputAPasswordDialog = rootView.findViewById(id);
            // Lookups run in this fixed order, so if both views are missing only
            // please_input_a_password_dialog is reported.
            if (pleaseInputAPasswordDialog == null) {
                break missingId;
            }
            id = R.id.tv_title_op;
            TextView tvTitleOp = rootView.findViewById(id);
            if (tvTitleOp == null) {
                break missingId;
            }
            // A root that isn't a LinearLayout throws ClassCastException here rather than the
            // missing-view exception.
            return new DialogEdPasswordBinding((LinearLayout) rootView, pleaseInputAPasswordDialog,
                    tvTitleOp);
        }
        // getResourceName gives the package:type/name form of the id left over from the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
