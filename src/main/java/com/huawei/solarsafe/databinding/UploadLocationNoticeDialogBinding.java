/*
 * Binds the upload_location_notice_dialog layout, rooted in a RelativeLayout, to two buttons, a
 * check box and a title text view held in final fields. Both inflate overloads end in bind, as
 * does a direct call on an existing tree. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find. Callers then use the fields and getRoot
 * without further lookups.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class UploadLocationNoticeDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnNotice;

    @NonNull
    public final CheckBox cerDialogCb;

    @NonNull
    public final TextView tvTitle;

    private UploadLocationNoticeDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull Button btnClose, @NonNull Button btnNotice, @NonNull CheckBox cerDialogCb,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNotice = btnNotice;
        this.cerDialogCb = cerDialogCb;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadLocationNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadLocationNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the next step, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.upload_location_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadLocationNoticeDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The four lookups run in a fixed order, and each null result breaks out to the code after
        // the block. For example, with btn_notice and tv_title both absent, btn_close is found,
        // the btn_notice check breaks out, and the message names btn_notice.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_notice;
            Button btnNotice = rootView.findViewById(id);
            if (btnNotice == null) {
                break missingId;
            }

            id = R.id.cer_dialog_cb;
            CheckBox cerDialogCb = rootView.findViewById(id);
            if (cerDialogCb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast requires the root to be a
            // RelativeLayout.
            return new UploadLocationNoticeDialogBinding((RelativeLayout) rootView, btnClose,
                btnNotice, cerDialogCb, tvTitle);
        }
        // id still holds the identifier whose lookup failed, since it is set just before each
        // findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
