/*
 * Gives typed access to the five child views of the add-workshop layout, whose root is a
 * RelativeLayout. Inflating and binding follow one path: inflate builds the tree, and bind looks
 * up each child by id in a fixed order. bind either returns a complete binding or throws, naming
 * the first id it could not find. The field line is typed as a plain View, so callers get only
 * View methods on it without a cast.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityAddWorkshopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final View line;

    @NonNull
    public final TextView selectEquipmentTv;

    @NonNull
    public final EditText workshopNameEt;

    @NonNull
    public final LinearLayout workshopNameLayout;

    private EmActivityAddWorkshopBinding(@NonNull RelativeLayout rootView,
            @NonNull Button confirmBtn, @NonNull View line, @NonNull TextView selectEquipmentTv,
            @NonNull EditText workshopNameEt, @NonNull LinearLayout workshopNameLayout) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.line = line;
        this.selectEquipmentTv = selectEquipmentTv;
        this.workshopNameEt = workshopNameEt;
        this.workshopNameLayout = workshopNameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityAddWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityAddWorkshopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached by the addView call
        // below when asked, so the root itself is what gets bound.
        View root = inflater.inflate(R.layout.em_activity_add_workshop, parent, false);
        // A true flag with a null parent fails on addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityAddWorkshopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run from confirm_btn to workshop_name_layout; if, say, both line and
        // workshop_name_et are missing, only line is reported because it is checked first.
        missingId: {
            id = R.id.confirm_btn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.select_equipment_tv;
            TextView selectEquipmentTv = rootView.findViewById(id);
            if (selectEquipmentTv == null) {
                break missingId;
            }

            id = R.id.workshop_name_et;
            EditText workshopNameEt = rootView.findViewById(id);
            if (workshopNameEt == null) {
                break missingId;
            }

            id = R.id.workshop_name_layout;
            LinearLayout workshopNameLayout = rootView.findViewById(id);
            if (workshopNameLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout root to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new EmActivityAddWorkshopBinding((RelativeLayout) rootView, confirmBtn, line,
                    selectEquipmentTv, workshopNameEt, workshopNameLayout);
        }
        // Converts the id left by the failed lookup into its qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
