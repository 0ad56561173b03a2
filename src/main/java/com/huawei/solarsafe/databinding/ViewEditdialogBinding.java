/*
 * Binds the view_editdialog layout, whose LinearLayout root holds two buttons, an EditText, an
 * ImageView and a title TextView. inflate builds the tree and delegates to bind. bind looks up
 * those five children by id and reuses the root itself as lLayoutBg. The binding is returned only
 * when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ViewEditdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final EditText filterName;

  @NonNull
  public final ImageView imgLine;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than looking up a
   * child. lLayoutBg and getRoot() therefore refer to one view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The two Button parameters share a type, so swapping btnNeg and btnPos compiles but exchanges
   * which view each field refers to.
   */
  private ViewEditdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText filterName, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.filterName = filterName;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_editdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditdialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The lookup order fixes the reported id. With btn_neg and txt_title both absent, the
      // message names btn_neg.
      id = R.id.btn_neg;
      Button btnNeg = (Button) rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = (Button) rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.filter_name;
      EditText filterName = (EditText) rootView.findViewById(id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // This field has no lookup and no null check, because the root itself is cast directly. A
      // root that is not a LinearLayout throws ClassCastException here, before txt_title is looked
      // up.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lLayoutBg.
      return new ViewEditdialogBinding((LinearLayout) rootView, btnNeg, btnPos, filterName, imgLine,
          lLayoutBg, txtTitle);
    }
    // Reached only by leaving the block, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
