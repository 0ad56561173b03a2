/*
 * Binds the contact detail layout's views to typed fields. inflate builds
 * R.layout.contact_detail_layout and hands its root to bind, which looks up sixteen child IDs and
 * passes the found views to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, so a binding only exists when every field is non-null. The
 * root must be a ScrollView because bind casts it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ContactDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object passed to bind, cast to ScrollView, and what
   * getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactCountNum;

  @NonNull
  public final EditText contactDetailCustomName;

  @NonNull
  public final TextView contactDetailName;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editFirstContact;

  @NonNull
  public final EditText editFirstContactPhone;

  @NonNull
  public final EditText editMail;

  @NonNull
  public final EditText editTwoContact;

  @NonNull
  public final EditText editTwoContactPhone;

  @NonNull
  public final EditText limitEtAddContact;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvContactName1;

  @NonNull
  public final TextView tvContactName2;

  @NonNull
  public final TextView tvMail;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ContactDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactCountNum, @NonNull EditText contactDetailCustomName,
      @NonNull TextView contactDetailName, @NonNull EditText editAddress,
      @NonNull EditText editFirstContact, @NonNull EditText editFirstContactPhone,
      @NonNull EditText editMail, @NonNull EditText editTwoContact,
      @NonNull EditText editTwoContactPhone, @NonNull EditText limitEtAddContact,
      @NonNull TextView tvAddress, @NonNull TextView tvContact1, @NonNull TextView tvContact2,
      @NonNull TextView tvContactName1, @NonNull TextView tvContactName2,
      @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.contactCountNum = contactCountNum;
    this.contactDetailCustomName = contactDetailCustomName;
    this.contactDetailName = contactDetailName;
    this.editAddress = editAddress;
    this.editFirstContact = editFirstContact;
    this.editFirstContactPhone = editFirstContactPhone;
    this.editMail = editMail;
    this.editTwoContact = editTwoContact;
    this.editTwoContactPhone = editTwoContactPhone;
    this.limitEtAddContact = limitEtAddContact;
    this.tvAddress = tvAddress;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvContactName1 = tvContactName1;
    this.tvContactName2 = tvContactName2;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets that root. The parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.contact_detail_layout, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return at
    // its end runs only when all sixteen lookups succeed. Lookups run in this order, so if
    // contact_count_num and tv_mail are both missing, id still holds contact_count_num at the
    // break and that is the ID reported.
    missingId: {
      id = R.id.contact_count_num;
      TextView contactCountNum = rootView.findViewById(id);
      if (contactCountNum == null) {
        break missingId;
      }

      id = R.id.contact_detail_customName;
      EditText contactDetailCustomName = rootView.findViewById(id);
      if (contactDetailCustomName == null) {
        break missingId;
      }

      id = R.id.contact_detail_name;
      TextView contactDetailName = rootView.findViewById(id);
      if (contactDetailName == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_firstContact;
      EditText editFirstContact = rootView.findViewById(id);
      if (editFirstContact == null) {
        break missingId;
      }

      id = R.id.edit_firstContactPhone;
      EditText editFirstContactPhone = rootView.findViewById(id);
      if (editFirstContactPhone == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      EditText editMail = rootView.findViewById(id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.edit_twoContact;
      EditText editTwoContact = rootView.findViewById(id);
      if (editTwoContact == null) {
        break missingId;
      }

      id = R.id.edit_twoContactPhone;
      EditText editTwoContactPhone = rootView.findViewById(id);
      if (editTwoContactPhone == null) {
        break missingId;
      }

      id = R.id.limitEt_add_contact;
      EditText limitEtAddContact = rootView.findViewById(id);
      if (limitEtAddContact == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_2;
      TextView tvContact2 = rootView.findViewById(id);
      if (tvContact2 == null) {
        break missingId;
      }

      id = R.id.tv_contact_name1;
      TextView tvContactName1 = rootView.findViewById(id);
      if (tvContactName1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_name2;
      TextView tvContactName2 = rootView.findViewById(id);
      if (tvContactName2 == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a root that is not a ScrollView fails here
      // with ClassCastException rather than with a missing-view error.
      return new ContactDetailLayoutBinding((ScrollView) rootView, contactCountNum,
          contactDetailCustomName, contactDetailName, editAddress, editFirstContact,
          editFirstContactPhone, editMail, editTwoContact, editTwoContactPhone, limitEtAddContact,
          tvAddress, tvContact1, tvContact2, tvContactName1, tvContactName2, tvMail);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
