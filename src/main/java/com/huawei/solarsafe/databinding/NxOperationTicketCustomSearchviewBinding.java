/*
 * Wraps the nx_operation_ticket_custom_searchview layout: a LinearLayout root holding an EditText
 * for search input and an ImageView for a delete control. inflate builds the tree and hands it to
 * bind, which resolves both children by id and throws if either is missing. So both fields of a
 * returned binding are non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxOperationTicketCustomSearchviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    private NxOperationTicketCustomSearchviewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxOperationTicketCustomSearchviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxOperationTicketCustomSearchviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params while attach stays false. addView below
        // attaches it only on request, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_operation_ticket_custom_searchview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxOperationTicketCustomSearchviewBinding bind(@NonNull View rootView) {
        int id;
        // et_search is checked first, so when both views are missing the message names only
        // et_search. The stored id is turned into a readable resource name for the exception.
        missingId: {
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                id = R.id.et_search;
                break missingId;
            }

            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                id = R.id.iv_delete;
                break missingId;
            }

            return new NxOperationTicketCustomSearchviewBinding((LinearLayout) rootView, etSearch, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
