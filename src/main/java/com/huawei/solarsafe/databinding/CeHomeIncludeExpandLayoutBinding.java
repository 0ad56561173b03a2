/*
 * Binds an expandable header whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. Because of that, the only inflate overload requires a
 * parent, and bind receives that parent as its root. The holder then records the parent as
 * getRoot. bind finds a banner, an add icon, a dot indicator group, two view stubs and a shortcut
 * pager in a fixed order. It builds the holder only when all six are present and otherwise throws
 * a NullPointerException naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.BannerView;

public final class CeHomeIncludeExpandLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was passed in. No cast is applied, so
     * any parent type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BannerView bannerTop;

    @NonNull
    public final ImageView ivNewAdd;

    @NonNull
    public final RadioGroup rbDotIterator;

    @NonNull
    public final ViewStub viewStub;

    @NonNull
    public final ViewStub viewStubAd;

    @NonNull
    public final ViewPager vpShortcutEntry;

    private CeHomeIncludeExpandLayoutBinding(@NonNull View rootView, @NonNull BannerView bannerTop,
            @NonNull ImageView ivNewAdd, @NonNull RadioGroup rbDotIterator,
            @NonNull ViewStub viewStub, @NonNull ViewStub viewStubAd,
            @NonNull ViewPager vpShortcutEntry) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.ivNewAdd = ivNewAdd;
        this.rbDotIterator = rbDotIterator;
        this.viewStub = viewStub;
        this.viewStubAd = viewStubAd;
        this.vpShortcutEntry = vpShortcutEntry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks the parent at run time, since the @NonNull annotation does not stop a null
        // argument. Without this check the null would reach the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent, so the
        // children land directly inside it.
        inflater.inflate(R.layout.ce_home_include_expand_layout, parent);
        // The search starts at the parent, so a view elsewhere in that parent that shares one of
        // these IDs could be found instead of the one just inflated, if it comes first in the
        // search.
        return bind(parent);
    }

    @NonNull
    public static CeHomeIncludeExpandLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.banner_top;
            BannerView bannerTop = rootView.findViewById(id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.iv_new_add;
            ImageView ivNewAdd = rootView.findViewById(id);
            if (ivNewAdd == null) {
                break missingId;
            }

            id = R.id.rb_dot_iterator;
            RadioGroup rbDotIterator = rootView.findViewById(id);
            if (rbDotIterator == null) {
                break missingId;
            }

            id = R.id.view_stub;
            ViewStub viewStub = rootView.findViewById(id);
            if (viewStub == null) {
                break missingId;
            }

            id = R.id.view_stub_ad;
            ViewStub viewStubAd = rootView.findViewById(id);
            if (viewStubAd == null) {
                break missingId;
            }

            id = R.id.vp_shortcut_entry;
            ViewPager vpShortcutEntry = rootView.findViewById(id);
            if (vpShortcutEntry == null) {
                break missingId;
            }

            // rootView is stored as-is, so getRoot returns the caller's own container and not a
            // new layout.
            return new CeHomeIncludeExpandLayoutBinding(rootView, bannerTop, ivNewAdd, rbDotIterator,
                    viewStub, viewStubAd, vpShortcutEntry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
