/*
 * Keeps typed references to the views of the alarm and to-do layout, so callers reach each child
 * without searching the tree again. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up eight children by ID in a fixed order and builds the holder only when every
 * one is found. If a view is missing, bind stops at that view and throws a NullPointerException
 * that names the resource. All fields are final and set once in the private constructor, so a
 * holder always refers to the tree it was bound from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeIncludeAlarmTodoBinding implements ViewBinding {
    /**
     * The top view of the bound tree, returned by getRoot. bind casts the given view to
     * LinearLayout only after all lookups succeed, so a root of another type fails at that cast
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlarm;

    @NonNull
    public final LinearLayout llFlipperAlarm;

    @NonNull
    public final LinearLayout llFlipperTodo;

    @NonNull
    public final TextView tvFlipperAlarmEmpty;

    @NonNull
    public final TextView tvFlipperTodoEmpty;

    @NonNull
    public final ViewFlipper viewFlipperAlarm;

    @NonNull
    public final ViewFlipper viewFlipperTodo;

    /**
     * Refers to the stub itself, not to any layout it later inflates. Once the stub is inflated it
     * is replaced in the hierarchy, and this field still points at the detached stub.
     */
    @NonNull
    public final ViewStub viewStubIrr;

    private CeHomeIncludeAlarmTodoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlarm,
            @NonNull LinearLayout llFlipperAlarm, @NonNull LinearLayout llFlipperTodo,
            @NonNull TextView tvFlipperAlarmEmpty, @NonNull TextView tvFlipperTodoEmpty,
            @NonNull ViewFlipper viewFlipperAlarm, @NonNull ViewFlipper viewFlipperTodo,
            @NonNull ViewStub viewStubIrr) {
        this.rootView = rootView;
        this.ivAlarm = ivAlarm;
        this.llFlipperAlarm = llFlipperAlarm;
        this.llFlipperTodo = llFlipperTodo;
        this.tvFlipperAlarmEmpty = tvFlipperAlarmEmpty;
        this.tvFlipperTodoEmpty = tvFlipperTodoEmpty;
        this.viewFlipperAlarm = viewFlipperAlarm;
        this.viewFlipperTodo = viewFlipperTodo;
        this.viewStubIrr = viewStubIrr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CeHomeIncludeAlarmTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeAlarmTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params that
        // fit the parent, while attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.ce_home_include_alarm_todo, parent, false);
        // If attachToParent is true, the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeAlarmTodoBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Each ID is stored in id before its search, so after a break the variable names the
            // view that failed. For example, if the alarm icon and the alarm row are found but the
            // to-do row is not, id ends as R.id.ll_flipper_todo.
            id = R.id.iv_alarm;
            ImageView ivAlarm = rootView.findViewById(id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.ll_flipper_alarm;
            LinearLayout llFlipperAlarm = rootView.findViewById(id);
            if (llFlipperAlarm == null) {
                break missingId;
            }

            id = R.id.ll_flipper_todo;
            LinearLayout llFlipperTodo = rootView.findViewById(id);
            if (llFlipperTodo == null) {
                break missingId;
            }

            id = R.id.tv_flipper_alarm_empty;
            TextView tvFlipperAlarmEmpty = rootView.findViewById(id);
            if (tvFlipperAlarmEmpty == null) {
                break missingId;
            }

            id = R.id.tv_flipper_todo_empty;
            TextView tvFlipperTodoEmpty = rootView.findViewById(id);
            if (tvFlipperTodoEmpty == null) {
                break missingId;
            }

            id = R.id.view_flipper_alarm;
            ViewFlipper viewFlipperAlarm = rootView.findViewById(id);
            if (viewFlipperAlarm == null) {
                break missingId;
            }

            id = R.id.view_flipper_todo;
            ViewFlipper viewFlipperTodo = rootView.findViewById(id);
            if (viewFlipperTodo == null) {
                break missingId;
            }

            id = R.id.view_stub_irr;
            ViewStub viewStubIrr = rootView.findViewById(id);
            if (viewStubIrr == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views, which is what makes the
            // non-null field annotations hold.
            return new CeHomeIncludeAlarmTodoBinding((LinearLayout) rootView, ivAlarm, llFlipperAlarm,
                    llFlipperTodo, tvFlipperAlarmEmpty, tvFlipperTodoEmpty, viewFlipperAlarm, viewFlipperTodo,
                    viewStubIrr);
        }
        // Turns the numeric ID into its resource name, so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
