/*
 * Binds the activity_resource_domain_picker layout: a RelativeLayout root with two buttons, a
 * LinearLayout and a RecyclerView. It uses the same button1, button2 and rv ids as
 * ActivityResDomainSelectBinding, but inflates a different layout with a different root type and
 * adds a lookup for ll_list_item_nbutton. inflate passes the tree to bind, which checks each id in
 * order and throws with the first absent one's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityResourceDomainPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, unlike the LinearLayout root of the select
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout llListItemNbutton;

  @NonNull
  public final RecyclerView rv;

  private ActivityResourceDomainPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull LinearLayout llListItemNbutton,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.llListItemNbutton = llListItemNbutton;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceDomainPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceDomainPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_resource_domain_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceDomainPickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // Checked between button2 and rv, so if both this container and rv are absent the error
      // names ll_list_item_nbutton.
      id = R.id.ll_list_item_nbutton;
      LinearLayout llListItemNbutton = (LinearLayout) rootView.findViewById(id);
      if (llListItemNbutton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityResourceDomainPickerBinding((RelativeLayout) rootView, button1, button2,
          llListItemNbutton, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
