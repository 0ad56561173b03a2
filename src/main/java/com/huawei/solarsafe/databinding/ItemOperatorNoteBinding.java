/*
 * Holds the views of the item_operator_note layout: a LinearLayout root, one StartCustomTextView
 * and three TextViews. inflate creates the layout detached from any parent and passes it to bind.
 * bind looks up all four children by id in a fixed order before it calls the private constructor.
 * A missing child ends the lookup and raises a NullPointerException whose message holds that
 * view's resource name, so a returned binding has every field set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.StartCustomTextView;

public final class ItemOperatorNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StartCustomTextView sctvOperatorContent;

  @NonNull
  public final TextView tvDisposeResult;

  @NonNull
  public final TextView tvOperatorMan;

  @NonNull
  public final TextView tvOperatorTime;

  private ItemOperatorNoteBinding(@NonNull LinearLayout rootView,
      @NonNull StartCustomTextView sctvOperatorContent, @NonNull TextView tvDisposeResult,
      @NonNull TextView tvOperatorMan, @NonNull TextView tvOperatorTime) {
    this.rootView = rootView;
    this.sctvOperatorContent = sctvOperatorContent;
    this.tvDisposeResult = tvDisposeResult;
    this.tvOperatorMan = tvOperatorMan;
    this.tvOperatorTime = tvOperatorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; when attachToParent
    // is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_operator_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // These ids are camel-case, unlike the other layouts, and must match the XML exactly; the
    // first one not found leaves id set for the error path.
    missingId: {
      id = R.id.sctvOperatorContent;
      // The found view is cast to StartCustomTextView, so a view with this id of another class
      // throws ClassCastException instead of returning null.
      StartCustomTextView sctvOperatorContent = rootView.findViewById(id);
      if (sctvOperatorContent == null) {
        break missingId;
      }

      id = R.id.tvDisposeResult;
      TextView tvDisposeResult = rootView.findViewById(id);
      if (tvDisposeResult == null) {
        break missingId;
      }

      id = R.id.tvOperatorMan;
      TextView tvOperatorMan = rootView.findViewById(id);
      if (tvOperatorMan == null) {
        break missingId;
      }

      id = R.id.tvOperatorTime;
      TextView tvOperatorTime = rootView.findViewById(id);
      if (tvOperatorTime == null) {
        break missingId;
      }

      // This line is reached only when all four views were found; a root that is not a
      // LinearLayout fails this cast.
      return new ItemOperatorNoteBinding((LinearLayout) rootView, sctvOperatorContent,
          tvDisposeResult, tvOperatorMan, tvOperatorTime);
    }
    // getResourceName turns the saved id into text, so a missing tvOperatorTime view is reported
    // with a name ending in id/tvOperatorTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
