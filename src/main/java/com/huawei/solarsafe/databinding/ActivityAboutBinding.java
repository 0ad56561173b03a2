/*
 * Binds the activity_about layout to typed fields. bind searches an inflated tree for an image
 * view, three text views and a list view, and fails on the first one it cannot find. The inflate
 * methods inflate the layout and hand its root to bind. The result exposes each view as a public
 * final field and the LinearLayout root through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root view passed to bind; it is cast to LinearLayout, so binding any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutAppIv;

  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ListView listViewAbout;

  @NonNull
  public final TextView tvSysTemVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutAppIv,
      @NonNull TextView aboutAppName, @NonNull TextView aboutAppVersion,
      @NonNull ListView listViewAbout, @NonNull TextView tvSysTemVersion) {
    this.rootView = rootView;
    this.aboutAppIv = aboutAppIv;
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.listViewAbout = listViewAbout;
    this.tvSysTemVersion = tvSysTemVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build layout parameters from the
    // parent; addView then attaches the root only when asked, and it needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and id is updated before each one; for example, if listView_about
    // is missing, the image view and first two text views are found, then the break leaves id set
    // to listView_about.
    missingId: {
      id = R.id.about_app_iv;
      ImageView aboutAppIv = rootView.findViewById(id);
      if (aboutAppIv == null) {
        break missingId;
      }

      id = R.id.about_app_name;
      TextView aboutAppName = rootView.findViewById(id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = rootView.findViewById(id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.listView_about;
      ListView listViewAbout = rootView.findViewById(id);
      if (listViewAbout == null) {
        break missingId;
      }

      id = R.id.tvSysTemVersion;
      TextView tvSysTemVersion = rootView.findViewById(id);
      if (tvSysTemVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutAppIv, aboutAppName,
          aboutAppVersion, listViewAbout, tvSysTemVersion);
    }
    // Only reached after a failed lookup; getResourceName turns the saved int ID into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
