/*
 * Gives typed access to the views of the dialog_equipment_side_add_project layout, whose root is a
 * ScrollView. inflate creates the tree and passes its root to bind. bind searches that root for
 * fourteen required children in a fixed order and builds the binding only when every one is
 * present; otherwise it throws with the first missing id. The public fields are final and set once
 * by the private constructor, so a binding always reflects the tree it was bound to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogEquipmentSideAddProjectBinding implements ViewBinding {
    /**
     * Private and typed as ScrollView; getRoot exposes it, and it is the same object bind
     * received.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText etCapacity;

    @NonNull
    public final EditText etUnit;

    @NonNull
    public final EditText etWorkmanship;

    /**
     * Declared as AppCompatImageView, so the view with this id must be that class or a subclass;
     * otherwise the typed assignment in bind fails at runtime with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivHelp;

    /**
     * Typed as LinearLayout so callers can add or remove its children directly; bind requires the
     * view with this id to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutProject;

    /**
     * Plain View fields such as line, line1 and line2 are still required by bind, so removing any
     * of them from the layout makes binding throw.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddProject;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order mirrors the field order and the argument order in bind; swapping two
     * arguments of the same type, such as tv1 and tv2, would still compile but exchange the views.
     */
    private DialogEquipmentSideAddProjectBinding(@NonNull ScrollView rootView,
            @NonNull EditText etCapacity, @NonNull EditText etUnit, @NonNull EditText etWorkmanship,
            @NonNull AppCompatImageView ivHelp, @NonNull LinearLayout layoutProject,
            @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAdd,
            @NonNull TextView tvAddProject, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etCapacity = etCapacity;
        this.etUnit = etUnit;
        this.etWorkmanship = etWorkmanship;
        this.ivHelp = ivHelp;
        this.layoutProject = layoutProject;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAdd = tvAdd;
        this.tvAddProject = tvAddProject;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEquipmentSideAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEquipmentSideAddProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so that the ScrollView root, not the parent, is returned and
        // handed to bind.
        View root = inflater.inflate(R.layout.dialog_equipment_side_add_project, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEquipmentSideAddProjectBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.etCapacity;
            // findViewById searches the root and all its descendants, so these ids may sit at any
            // depth under the ScrollView.
            EditText etCapacity = rootView.findViewById(id);
            if (etCapacity == null) {
                break missingId;
            }
            id = R.id.etUnit;
            EditText etUnit = rootView.findViewById(id);
            if (etUnit == null) {
                break missingId;
            }
            id = R.id.etWorkmanship;
            EditText etWorkmanship = rootView.findViewById(id);
            if (etWorkmanship == null) {
                break missingId;
            }
            id = R.id.ivHelp;
            AppCompatImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }
            id = R.id.layoutProject;
            LinearLayout layoutProject = rootView.findViewById(id);
            if (layoutProject == null) {
                break missingId;
            }
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tvAddProject;
            TextView tvAddProject = rootView.findViewById(id);
            if (tvAddProject == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // The ScrollView cast assumes the layout root has that class; otherwise this throws
            // ClassCastException even after all lookups have succeeded.
            return new DialogEquipmentSideAddProjectBinding((ScrollView) rootView, etCapacity, etUnit, etWorkmanship, ivHelp, layoutProject, line, line1, line2, tv1, tv2, tv3, tvAdd, tvAddProject, tvTitle);
        }
        // id here is the first id whose lookup returned null. For example, if only tvAdd is
        // missing, the eleven earlier lookups succeed and the message names tvAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
