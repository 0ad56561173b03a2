/*
 * Binds the nx_user_feedback_item layout, a LinearLayout root holding paired questioner and
 * respondent views: avatars, names, enterprises, tags, times, expandable content texts and image
 * lists, plus image buttons and two helper views. inflate builds the view tree and passes it to
 * bind. bind resolves every child by ID in a fixed order and either builds the binding or throws
 * for the first ID it cannot find. The binding sets no text, images, listeners or adapters itself;
 * it only keeps references, so callers fill and wire these views after bind returns.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * A view Binding class for the layout file nx_user_feedback_item
 **/
public final class NxUserFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from an external expandable-text library; if the view under this ID is some
   * other class, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ExpandableTextView etvUserFeedbackQuestionerContent;

  @NonNull
  public final ExpandableTextView etvUserFeedbackRepsonseContent;

  /**
   * Four ImageButtons follow; the binding attaches no click listeners, so callers must set them on
   * each item they bind.
   */
  @NonNull
  public final ImageButton ibUserFeedbackQuestionDelete;

  @NonNull
  public final ImageButton ibUserFeedbackQuestionQuestion;

  @NonNull
  public final ImageButton ibUserFeedbackQuestionReply;

  @NonNull
  public final ImageButton ibUserFeedbackResponseDelete;

  @NonNull
  public final LinearLayout llUserFeedbackBtnRespondent;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; until the caller sets both, they
   * show no items.
   */
  @NonNull
  public final RecyclerView rclvUserFeedbackShowImgsQuestion;

  @NonNull
  public final RecyclerView rclvUserFeedbackShowImgsResponse;

  @NonNull
  public final RelativeLayout rlUserFeedbackItemResponse;

  /**
   * This class loads no image into either avatar view; that is left to the caller.
   */
  @NonNull
  public final SimpleDraweeView sdvUserFeedbackAvatar;

  @NonNull
  public final SimpleDraweeView sdvUserFeedbackRespondentAvatar;

  /**
   * Holds a RelativeLayout, not a TextView, so text methods are not available on it; the same
   * holds for tvUserFeedbackQuestionerRespondent.
   */
  @NonNull
  public final RelativeLayout tvUserFeedbackQuestionerBase;

  @NonNull
  public final TextView tvUserFeedbackQuestionerEnterprise;

  @NonNull
  public final TextView tvUserFeedbackQuestionerName;

  @NonNull
  public final RelativeLayout tvUserFeedbackQuestionerRespondent;

  @NonNull
  public final TextView tvUserFeedbackQuestionerTag1;

  @NonNull
  public final TextView tvUserFeedbackQuestionerTime;

  @NonNull
  public final TextView tvUserFeedbackRespondentEnterprise;

  @NonNull
  public final TextView tvUserFeedbackRespondentName;

  @NonNull
  public final TextView tvUserFeedbackRespondentTag1;

  @NonNull
  public final TextView tvUserFeedbackRespondentTime;

  @NonNull
  public final TextView tvUserFeedbackTag1;

  @NonNull
  public final TextView tvUserFeedbackTag2;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup; only its absence
   * makes bind throw.
   */
  @NonNull
  public final View vHelper;

  @NonNull
  public final View vHelper2;

  private NxUserFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView etvUserFeedbackQuestionerContent,
      @NonNull ExpandableTextView etvUserFeedbackRepsonseContent,
      @NonNull ImageButton ibUserFeedbackQuestionDelete,
      @NonNull ImageButton ibUserFeedbackQuestionQuestion,
      @NonNull ImageButton ibUserFeedbackQuestionReply,
      @NonNull ImageButton ibUserFeedbackResponseDelete,
      @NonNull LinearLayout llUserFeedbackBtnRespondent,
      @NonNull RecyclerView rclvUserFeedbackShowImgsQuestion,
      @NonNull RecyclerView rclvUserFeedbackShowImgsResponse,
      @NonNull RelativeLayout rlUserFeedbackItemResponse,
      @NonNull SimpleDraweeView sdvUserFeedbackAvatar,
      @NonNull SimpleDraweeView sdvUserFeedbackRespondentAvatar,
      @NonNull RelativeLayout tvUserFeedbackQuestionerBase,
      @NonNull TextView tvUserFeedbackQuestionerEnterprise,
      @NonNull TextView tvUserFeedbackQuestionerName,
      @NonNull RelativeLayout tvUserFeedbackQuestionerRespondent,
      @NonNull TextView tvUserFeedbackQuestionerTag1, @NonNull TextView tvUserFeedbackQuestionerTime,
      @NonNull TextView tvUserFeedbackRespondentEnterprise,
      @NonNull TextView tvUserFeedbackRespondentName,
      @NonNull TextView tvUserFeedbackRespondentTag1,
      @NonNull TextView tvUserFeedbackRespondentTime, @NonNull TextView tvUserFeedbackTag1,
      @NonNull TextView tvUserFeedbackTag2, @NonNull View vHelper, @NonNull View vHelper2) {
    this.rootView = rootView;
    this.etvUserFeedbackQuestionerContent = etvUserFeedbackQuestionerContent;
    this.etvUserFeedbackRepsonseContent = etvUserFeedbackRepsonseContent;
    this.ibUserFeedbackQuestionDelete = ibUserFeedbackQuestionDelete;
    this.ibUserFeedbackQuestionQuestion = ibUserFeedbackQuestionQuestion;
    this.ibUserFeedbackQuestionReply = ibUserFeedbackQuestionReply;
    this.ibUserFeedbackResponseDelete = ibUserFeedbackResponseDelete;
    this.llUserFeedbackBtnRespondent = llUserFeedbackBtnRespondent;
    this.rclvUserFeedbackShowImgsQuestion = rclvUserFeedbackShowImgsQuestion;
    this.rclvUserFeedbackShowImgsResponse = rclvUserFeedbackShowImgsResponse;
    this.rlUserFeedbackItemResponse = rlUserFeedbackItemResponse;
    this.sdvUserFeedbackAvatar = sdvUserFeedbackAvatar;
    this.sdvUserFeedbackRespondentAvatar = sdvUserFeedbackRespondentAvatar;
    this.tvUserFeedbackQuestionerBase = tvUserFeedbackQuestionerBase;
    this.tvUserFeedbackQuestionerEnterprise = tvUserFeedbackQuestionerEnterprise;
    this.tvUserFeedbackQuestionerName = tvUserFeedbackQuestionerName;
    this.tvUserFeedbackQuestionerRespondent = tvUserFeedbackQuestionerRespondent;
    this.tvUserFeedbackQuestionerTag1 = tvUserFeedbackQuestionerTag1;
    this.tvUserFeedbackQuestionerTime = tvUserFeedbackQuestionerTime;
    this.tvUserFeedbackRespondentEnterprise = tvUserFeedbackRespondentEnterprise;
    this.tvUserFeedbackRespondentName = tvUserFeedbackRespondentName;
    this.tvUserFeedbackRespondentTag1 = tvUserFeedbackRespondentTag1;
    this.tvUserFeedbackRespondentTime = tvUserFeedbackRespondentTime;
    this.tvUserFeedbackTag1 = tvUserFeedbackTag1;
    this.tvUserFeedbackTag2 = tvUserFeedbackTag2;
    this.vHelper = vHelper;
    this.vHelper2 = vHelper2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static NxUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout_ attributes from the
    // XML are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call so that, with a parent, the inflater still builds
    // matching LayoutParams; when attachToParent is true, the explicit addView below attaches the
    // root once, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.nx_user_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats the ID lookups even on a freshly inflated tree, so a layout edited to drop or
    // rename a view fails here, at inflation, instead of at first use.
    return bind(root);
  }

  @NonNull
  public static NxUserFeedbackItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the throw
    // below; the only normal exit is the return at its end.
    missingId: {
      // rootView is not null-checked first: a null argument throws NullPointerException from this
      // first findViewById call, without a resource name.
      id = R.id.etv_user_feedback_questioner_content;
      ExpandableTextView etvUserFeedbackQuestionerContent = rootView.findViewById(id);
      if (etvUserFeedbackQuestionerContent == null) {
        break missingId;
      }

      id = R.id.etv_user_feedback_repsonse_content;
      ExpandableTextView etvUserFeedbackRepsonseContent = rootView.findViewById(id);
      if (etvUserFeedbackRepsonseContent == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first failure is reported; if both
      // ib_user_feedback_question_delete and ib_user_feedback_question_question were missing, only
      // the first would appear in the message, and the next attempt would reveal the other.
      id = R.id.ib_user_feedback_question_delete;
      ImageButton ibUserFeedbackQuestionDelete = rootView.findViewById(id);
      if (ibUserFeedbackQuestionDelete == null) {
        break missingId;
      }

      id = R.id.ib_user_feedback_question_question;
      ImageButton ibUserFeedbackQuestionQuestion = rootView.findViewById(id);
      if (ibUserFeedbackQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.ib_user_feedback_question_reply;
      ImageButton ibUserFeedbackQuestionReply = rootView.findViewById(id);
      if (ibUserFeedbackQuestionReply == null) {
        break missingId;
      }

      id = R.id.ib_user_feedback_response_delete;
      ImageButton ibUserFeedbackResponseDelete = rootView.findViewById(id);
      if (ibUserFeedbackResponseDelete == null) {
        break missingId;
      }

      // Example: if the six lookups above succeed and this one fails, id still holds
      // R.id.ll_user_feedback_btn_respondent at the break, and the message is built from that
      // resource's name.
      id = R.id.ll_user_feedback_btn_respondent;
      LinearLayout llUserFeedbackBtnRespondent = rootView.findViewById(id);
      if (llUserFeedbackBtnRespondent == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these image lists may sit at
      // any depth in the item, not only as direct children.
      id = R.id.rclv_user_feedback_show_imgs_question;
      RecyclerView rclvUserFeedbackShowImgsQuestion = rootView.findViewById(id);
      if (rclvUserFeedbackShowImgsQuestion == null) {
        break missingId;
      }

      id = R.id.rclv_user_feedback_show_imgs_response;
      RecyclerView rclvUserFeedbackShowImgsResponse = rootView.findViewById(id);
      if (rclvUserFeedbackShowImgsResponse == null) {
        break missingId;
      }

      // Every lookup here is required; a view the caller means to hide, such as this container,
      // must still exist in the layout or bind throws.
      id = R.id.rl_user_feedback_item_response;
      RelativeLayout rlUserFeedbackItemResponse = rootView.findViewById(id);
      if (rlUserFeedbackItemResponse == null) {
        break missingId;
      }

      id = R.id.sdv_user_feedback_avatar;
      SimpleDraweeView sdvUserFeedbackAvatar = rootView.findViewById(id);
      if (sdvUserFeedbackAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_user_feedback_respondent_avatar;
      SimpleDraweeView sdvUserFeedbackRespondentAvatar = rootView.findViewById(id);
      if (sdvUserFeedbackRespondentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_base;
      RelativeLayout tvUserFeedbackQuestionerBase = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerBase == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_enterprise;
      TextView tvUserFeedbackQuestionerEnterprise = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_name;
      TextView tvUserFeedbackQuestionerName = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerName == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_respondent;
      RelativeLayout tvUserFeedbackQuestionerRespondent = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerRespondent == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_tag1;
      TextView tvUserFeedbackQuestionerTag1 = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerTag1 == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_questioner_time;
      TextView tvUserFeedbackQuestionerTime = rootView.findViewById(id);
      if (tvUserFeedbackQuestionerTime == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_respondent_enterprise;
      TextView tvUserFeedbackRespondentEnterprise = rootView.findViewById(id);
      if (tvUserFeedbackRespondentEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_respondent_name;
      TextView tvUserFeedbackRespondentName = rootView.findViewById(id);
      if (tvUserFeedbackRespondentName == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_respondent_tag1;
      TextView tvUserFeedbackRespondentTag1 = rootView.findViewById(id);
      if (tvUserFeedbackRespondentTag1 == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_respondent_time;
      TextView tvUserFeedbackRespondentTime = rootView.findViewById(id);
      if (tvUserFeedbackRespondentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_tag1;
      TextView tvUserFeedbackTag1 = rootView.findViewById(id);
      if (tvUserFeedbackTag1 == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_tag2;
      TextView tvUserFeedbackTag2 = rootView.findViewById(id);
      if (tvUserFeedbackTag2 == null) {
        break missingId;
      }

      // The two helper lookups come last, so a missing helper is reported only after every earlier
      // ID has been found.
      id = R.id.v_helper;
      View vHelper = rootView.findViewById(id);
      if (vHelper == null) {
        break missingId;
      }

      id = R.id.v_helper2;
      View vHelper2 = rootView.findViewById(id);
      if (vHelper2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout. Argument order must match the constructor's parameter order
      // exactly, since many neighbours share a type and a swap would still compile but wire fields
      // to the wrong views.
      return new NxUserFeedbackItemBinding((LinearLayout) rootView, etvUserFeedbackQuestionerContent,
          etvUserFeedbackRepsonseContent, ibUserFeedbackQuestionDelete,
          ibUserFeedbackQuestionQuestion, ibUserFeedbackQuestionReply, ibUserFeedbackResponseDelete,
          llUserFeedbackBtnRespondent, rclvUserFeedbackShowImgsQuestion,
          rclvUserFeedbackShowImgsResponse, rlUserFeedbackItemResponse, sdvUserFeedbackAvatar,
          sdvUserFeedbackRespondentAvatar, tvUserFeedbackQuestionerBase,
          tvUserFeedbackQuestionerEnterprise, tvUserFeedbackQuestionerName,
          tvUserFeedbackQuestionerRespondent, tvUserFeedbackQuestionerTag1,
          tvUserFeedbackQuestionerTime, tvUserFeedbackRespondentEnterprise,
          tvUserFeedbackRespondentName, tvUserFeedbackRespondentTag1, tvUserFeedbackRespondentTime,
          tvUserFeedbackTag1, tvUserFeedbackTag2, vHelper, vHelper2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
