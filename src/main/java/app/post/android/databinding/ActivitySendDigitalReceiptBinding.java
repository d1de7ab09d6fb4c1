/*
 * Gives typed access to the digital receipt screen built from
 * R.layout.activity_send_digital_receipt, covering email and phone inputs, their send actions, a
 * logo, titles and a separator. inflate builds the tree and passes its root to bind, which checks
 * nine child IDs in order and constructs the instance. One field, llMainParent, is not looked up
 * at all: it is the root view itself, so it and getRoot return the same object. Any missing child
 * makes bind throw a NullPointerException naming the first absent ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivitySendDigitalReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView, assigned from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout llMainParent;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under view_separator satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewSeparator;

  private ActivitySendDigitalReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llMainParent, @NonNull TextView tvSendEmail,
      @NonNull TextView tvSendPhone, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llMainParent = llMainParent;
    this.tvSendEmail = tvSendEmail;
    this.tvSendPhone = tvSendPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDigitalReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDigitalReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_digital_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDigitalReceiptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No findViewById and no id update here: the root cannot be missing, so id is left untouched
      // and a later failure still names that later view.
      ConstraintLayout llMainParent = (ConstraintLayout) rootView;

      id = R.id.tv_send_email;
      TextView tvSendEmail = rootView.findViewById(id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llMainParent, after the same cast.
      return new ActivitySendDigitalReceiptBinding((ConstraintLayout) rootView, clPhone, etEmail,
          etPhone, ivLogo, llMainParent, tvSendEmail, tvSendPhone, tvSubtitle, tvTitle,
          viewSeparator);
    }
    // Reached only through a break, so id here is the first ID in the order above that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
