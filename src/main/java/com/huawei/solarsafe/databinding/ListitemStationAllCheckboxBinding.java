/*
 * Binds a row rooted in a RelativeLayout with an icon ImageView, a CheckBox and a second
 * ImageView. It uses the same three IDs as the tree-node rows bound by ListitemDomainTreeBinding
 * but has no label TextView. inflate reads the listitem_station_all_checkbox layout and defers to
 * bind. bind looks up the three views and returns a binding with all fields set, or throws on the
 * first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListitemStationAllCheckboxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView domainIcon;

    @NonNull
    public final CheckBox idTreenodeCheckbox;

    @NonNull
    public final ImageView idTreenodeIcon;

    private ListitemStationAllCheckboxBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView domainIcon, @NonNull CheckBox idTreenodeCheckbox,
            @NonNull ImageView idTreenodeIcon) {
        this.rootView = rootView;
        this.domainIcon = domainIcon;
        this.idTreenodeCheckbox = idTreenodeCheckbox;
        this.idTreenodeIcon = idTreenodeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemStationAllCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemStationAllCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the row is added to parent below only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_station_all_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemStationAllCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup so the code after this block can name the
        // missing one. For example, if id_treenode_checkbox is absent, id_treenode_icon is not
        // searched and the message names the checkbox ID.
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

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ListitemStationAllCheckboxBinding((RelativeLayout) rootView, domainIcon,
                    idTreenodeCheckbox, idTreenodeIcon);
        }
        // Reached only through a break from the block above, with id on the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
