/*
 * Binds the dialog_center_default layout: inflate builds the tree and passes its root to bind,
 * which finds two buttons, a divider view and two text views by id and stores them for callers to
 * use directly, or throws naming the first id that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogCenterDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    /**
     * Held as a plain View, so any view type declared under R.id.divVertical is accepted.
     */
    @NonNull
    public final View divVertical;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private DialogCenterDefaultBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull View divVertical, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.divVertical = divVertical;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachment false so that it returns this layout's root and not
        // the parent; attaching, if asked for, happens on the next line and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_center_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterDefaultBinding bind(@NonNull View rootView) {
        // Looks up every required view; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btnNegative;
            Button btnNegative = (Button) rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = (Button) rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.divVertical;
            // No cast is needed because the field type is View, so only absence of the id can fail
            // this step.
            View divVertical = rootView.findViewById(id);
            if (divVertical == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = (TextView) rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all five lookups succeeded; rootView must be a LinearLayout or
            // this cast throws.
            return new DialogCenterDefaultBinding((LinearLayout) rootView, btnNegative, btnPositive,
                    divVertical, tvMsg, tvTitle);
        }
        // id still holds the lookup that failed, for example btnPositive if that button is absent,
        // and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
