/*
 * Gives typed access to the four views of a tree-node row whose root is a LinearLayout: two
 * ImageViews, a CheckBox and a label TextView. The row can be created through inflate, which reads
 * the listitem_domain_station layout and passes the result to bind, or an existing row view can go
 * straight to bind. bind either returns a binding with every field set or throws
 * NullPointerException naming the first ID it could not find. ListitemDomainTreeBinding binds the
 * same four IDs but expects a RelativeLayout root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListitemDomainStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView domainIcon;

    @NonNull
    public final CheckBox idTreenodeCheckbox;

    @NonNull
    public final ImageView idTreenodeIcon;

    @NonNull
    public final TextView idTreenodeLabel;

    private ListitemDomainStationBinding(@NonNull LinearLayout rootView,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemDomainStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a container and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemDomainStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the row is attached below, and only when
        // asked.
        View root = inflater.inflate(R.layout.listitem_domain_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemDomainStationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order domain_icon, id_treenode_checkbox, id_treenode_icon,
        // id_treenode_label, so if two are missing, only the earlier one is reported.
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

            // A root that is not a LinearLayout throws ClassCastException here, even when all four
            // children were found.
            return new ListitemDomainStationBinding((LinearLayout) rootView, domainIcon,
                    idTreenodeCheckbox, idTreenodeIcon, idTreenodeLabel);
        }
        // Whenever this line is reached, id holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
