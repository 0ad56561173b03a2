/*
 * Gives typed access to the four views of a tree-node row rooted in a RelativeLayout: an icon
 * ImageView, a CheckBox, a second ImageView and a label TextView. Both inflate overloads read the
 * listitem_domain_tree layout unattached and defer to bind. bind finds the children by ID and
 * builds the binding, or throws if one is absent. It looks up the same IDs as
 * ListitemDomainStationBinding, so the two differ only in the layout they inflate and the root
 * type they cast to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListitemDomainTreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView domainIcon;

    @NonNull
    public final CheckBox idTreenodeCheckbox;

    @NonNull
    public final ImageView idTreenodeIcon;

    @NonNull
    public final TextView idTreenodeLabel;

    private ListitemDomainTreeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView domainIcon, @NonNull CheckBox idTreenodeCheckbox,
            @NonNull ImageView idTreenodeIcon, @NonNull TextView idTreenodeLabel) {
        this.rootView = rootView;
        this.domainIcon = domainIcon;
        this.idTreenodeCheckbox = idTreenodeCheckbox;
        this.idTreenodeIcon = idTreenodeIcon;
        this.idTreenodeLabel = idTreenodeLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemDomainTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the row is left detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemDomainTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // inflater itself never attaches.
        View root = inflater.inflate(R.layout.listitem_domain_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemDomainTreeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block on the first null lookup skips the constructor, so a
        // binding with a null field is never built.
        missingId: {
            id = R.id.domain_icon;
            ImageView domainIcon = (ImageView) rootView.findViewById(id);
            if (domainIcon == null) {
                break missingId;
            }

            id = R.id.id_treenode_checkbox;
            CheckBox idTreenodeCheckbox = (CheckBox) rootView.findViewById(id);
            if (idTreenodeCheckbox == null) {
                break missingId;
            }

            id = R.id.id_treenode_icon;
            ImageView idTreenodeIcon = (ImageView) rootView.findViewById(id);
            if (idTreenodeIcon == null) {
                break missingId;
            }

            id = R.id.id_treenode_label;
            TextView idTreenodeLabel = (TextView) rootView.findViewById(id);
            if (idTreenodeLabel == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ListitemDomainTreeBinding((RelativeLayout) rootView, domainIcon,
                    idTreenodeCheckbox, idTreenodeIcon, idTreenodeLabel);
        }
        // Turns the stored numeric ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
