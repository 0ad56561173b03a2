/*
 * Inflates or binds the fault detail layout and holds a typed reference to each of its eighteen
 * named child views, plus the RelativeLayout root. Both inflate overloads end in bind, which looks
 * up every id in a fixed order and hands all the views to the private constructor at once, so an
 * instance exists only when every view was found. If any lookup fails, bind throws rather than
 * returning a partly filled object, and the message names the first missing id in lookup order.
 * The references are final and set once, and getRoot returns the root for the caller to attach or
 * show.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityFaultDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
     * ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText djrEt;

    @NonNull
    public final ImageView djrImg;

    @NonNull
    public final TextView djsjTv;

    @NonNull
    public final TextView dzmcTv;

    @NonNull
    public final EditText fxrEt;

    @NonNull
    public final ImageView fxrImg;

    @NonNull
    public final TextView fxsjTv;

    @NonNull
    public final TextView gzlxTv;

    @NonNull
    public final TextView gzlyTv;

    @NonNull
    public final EditText gzmsEt;

    @NonNull
    public final LinearLayout llOperationButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared with the custom LimitNumTipEditText type, so the view found at remark_et must be
     * that class or a subclass of it.
     */
    @NonNull
    public final LimitNumTipEditText remarkEt;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final RelativeLayout rlClearFault;

    @NonNull
    public final TextView sblxTv;

    @NonNull
    public final TextView sbmcTv;

    @NonNull
    public final TextView tvToJobs;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the constructor only stores them.
     */
    private NxActivityFaultDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText djrEt,
                                         @NonNull ImageView djrImg, @NonNull TextView djsjTv, @NonNull TextView dzmcTv,
                                         @NonNull EditText fxrEt, @NonNull ImageView fxrImg, @NonNull TextView fxsjTv,
                                         @NonNull TextView gzlxTv, @NonNull TextView gzlyTv, @NonNull EditText gzmsEt,
                                         @NonNull LinearLayout llOperationButton, @NonNull RecyclerView recyclerView,
                                         @NonNull LimitNumTipEditText remarkEt, @NonNull TextView remarkTv,
                                         @NonNull RelativeLayout rlClearFault, @NonNull TextView sblxTv,
                                         @NonNull TextView sbmcTv, @NonNull TextView tvToJobs) {
        this.rootView = rootView;
        this.djrEt = djrEt;
        this.djrImg = djrImg;
        this.djsjTv = djsjTv;
        this.dzmcTv = dzmcTv;
        this.fxrEt = fxrEt;
        this.fxrImg = fxrImg;
        this.fxsjTv = fxsjTv;
        this.gzlxTv = gzlxTv;
        this.gzlyTv = gzlyTv;
        this.gzmsEt = gzmsEt;
        this.llOperationButton = llOperationButton;
        this.recyclerView = recyclerView;
        this.remarkEt = remarkEt;
        this.remarkTv = remarkTv;
        this.rlClearFault = rlClearFault;
        this.sblxTv = sblxTv;
        this.sbmcTv = sbmcTv;
        this.tvToJobs = tvToJobs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received; no view is created or copied here.
        return rootView;
    }

    @NonNull
    public static NxActivityFaultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout_* attributes from the XML are not
        // resolved against any container, and the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxActivityFaultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true: the parent is passed
        // only so the root's layout params are built for that container. Attaching is done by
        // addView below, so inflate returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.nx_activity_fault_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static NxActivityFaultDetailBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id, which names it in the exception.
        int id;
        // Each step writes its id into the shared local id before calling findViewById, so when a
        // check breaks out, id still holds the one that failed. Example: if djr_et and djr_img are
        // present but djsj_tv is absent, the third check breaks with id equal to R.id.djsj_tv, and
        // the later ids are never searched.
        missingId: {
            id = R.id.djr_et;
            // findViewById searches rootView and its descendants; only absence is checked here,
            // not whether an id occurs more than once.
            EditText djrEt = rootView.findViewById(id);
            if (djrEt == null) {
                break missingId;
            }

            id = R.id.djr_img;
            ImageView djrImg = rootView.findViewById(id);
            if (djrImg == null) {
                break missingId;
            }

            id = R.id.djsj_tv;
            TextView djsjTv = rootView.findViewById(id);
            if (djsjTv == null) {
                break missingId;
            }

            id = R.id.dzmc_tv;
            TextView dzmcTv = rootView.findViewById(id);
            if (dzmcTv == null) {
                break missingId;
            }

            id = R.id.fxr_et;
            EditText fxrEt = rootView.findViewById(id);
            if (fxrEt == null) {
                break missingId;
            }

            id = R.id.fxr_img;
            ImageView fxrImg = rootView.findViewById(id);
            if (fxrImg == null) {
                break missingId;
            }

            id = R.id.fxsj_tv;
            TextView fxsjTv = rootView.findViewById(id);
            if (fxsjTv == null) {
                break missingId;
            }

            id = R.id.gzlx_tv;
            TextView gzlxTv = rootView.findViewById(id);
            if (gzlxTv == null) {
                break missingId;
            }

            id = R.id.gzly_tv;
            TextView gzlyTv = rootView.findViewById(id);
            if (gzlyTv == null) {
                break missingId;
            }

            id = R.id.gzms_et;
            EditText gzmsEt = rootView.findViewById(id);
            if (gzmsEt == null) {
                break missingId;
            }

            id = R.id.ll_operation_button;
            LinearLayout llOperationButton = rootView.findViewById(id);
            if (llOperationButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remark_et;
            // findViewById's generic result is cast to LimitNumTipEditText on assignment, so a
            // view of another class at this id fails with ClassCastException, not with the
            // missing-view exception.
            LimitNumTipEditText remarkEt = rootView.findViewById(id);
            if (remarkEt == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = rootView.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.rl_clear_fault;
            RelativeLayout rlClearFault = rootView.findViewById(id);
            if (rlClearFault == null) {
                break missingId;
            }

            id = R.id.sblx_tv;
            TextView sblxTv = rootView.findViewById(id);
            if (sblxTv == null) {
                break missingId;
            }

            id = R.id.sbmc_tv;
            TextView sbmcTv = rootView.findViewById(id);
            if (sbmcTv == null) {
                break missingId;
            }

            id = R.id.tv_to_jobs;
            TextView tvToJobs = rootView.findViewById(id);
            if (tvToJobs == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast requires the view passed
            // to bind to be a RelativeLayout; any other root type throws ClassCastException here
            // even though every child was found.
            return new NxActivityFaultDetailBinding((RelativeLayout) rootView, djrEt, djrImg, djsjTv, dzmcTv, fxrEt, fxrImg, fxsjTv, gzlxTv, gzlyTv, gzmsEt, llOperationButton, recyclerView, remarkEt, remarkTv, rlClearFault, sblxTv, sbmcTv, tvToJobs);
        }
        // getResourceName turns the numeric id into its package:type/entry form, ending for
        // example in id/djsj_tv, so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
