/*
 * Wraps the activity_company_imformation layout, a LinearLayout root holding five TextViews and a
 * nested LinearLayout, into one object with a field per view. The one-argument inflate delegates
 * to the three-argument one, which inflates detached, optionally attaches, then hands the root to
 * bind. bind looks each view up by id in a fixed order and either returns a fully populated
 * binding or throws, so no field is left null.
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

public final class ActivityCompanyImformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyFilingno;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyStrength;

  @NonNull
  public final TextView contactInformation;

  @NonNull
  public final LinearLayout llCompanyFilingno;

  private ActivityCompanyImformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddress, @NonNull TextView companyFilingno,
      @NonNull TextView companyName, @NonNull TextView companyStrength,
      @NonNull TextView contactInformation, @NonNull LinearLayout llCompanyFilingno) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyFilingno = companyFilingno;
    this.companyName = companyName;
    this.companyStrength = companyStrength;
    this.contactInformation = contactInformation;
    this.llCompanyFilingno = llCompanyFilingno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyImformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyImformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching separately keeps the inflated root as
    // the returned view, whereas inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.activity_company_imformation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyImformationBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still set to the
    // missing view; only when all six lookups succeed does the block return.
    missingId: {
      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_filingno;
      TextView companyFilingno = rootView.findViewById(id);
      if (companyFilingno == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_strength;
      TextView companyStrength = rootView.findViewById(id);
      if (companyStrength == null) {
        break missingId;
      }

      id = R.id.contact_information;
      TextView contactInformation = rootView.findViewById(id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.ll_company_filingno;
      LinearLayout llCompanyFilingno = rootView.findViewById(id);
      if (llCompanyFilingno == null) {
        break missingId;
      }

      return new ActivityCompanyImformationBinding((LinearLayout) rootView, companyAddress,
          companyFilingno, companyName, companyStrength, contactInformation, llCompanyFilingno);
    }
    // getResourceName gives the full package:type/entry name, so a missing company_name yields a
    // message ending in id/company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
