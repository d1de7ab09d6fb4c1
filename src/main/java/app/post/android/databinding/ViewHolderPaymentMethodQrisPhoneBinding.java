/*
 * Wraps the phone QRIS row layout: a nested ConstraintLayout, an image, five text views and a
 * plain View, all under a ConstraintLayout root. inflate builds
 * view_holder_payment_method_qris_phone and hands the root to bind. bind resolves the eight child
 * ids in a fixed order and either returns a complete binding or throws. Its fields match the
 * tablet QRIS binding, except that the tablet one also requires a gl_help Guideline.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaymentMethodQrisPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root by cl_verified; it is not the object returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clVerified;

  @NonNull
  public final ImageView ivBankRegistered;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameRegistered;

  @NonNull
  public final TextView tvNumberRegistered;

  /**
   * Typed as plain View, so any widget class under v_separator satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  private ViewHolderPaymentMethodQrisPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVerified, @NonNull ImageView ivBankRegistered,
      @NonNull TextView tvAbout, @NonNull TextView tvEdit, @NonNull TextView tvInfo,
      @NonNull TextView tvNameRegistered, @NonNull TextView tvNumberRegistered,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clVerified = clVerified;
    this.ivBankRegistered = ivBankRegistered;
    this.tvAbout = tvAbout;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvNameRegistered = tvNameRegistered;
    this.tvNumberRegistered = tvNumberRegistered;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives this row's root and not the
    // parent that an attaching inflate would return; a true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_holder_payment_method_qris_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set and skips the constructor call
    // below; reaching the end means all eight views were found.
    missingId: {
      id = R.id.cl_verified;
      ConstraintLayout clVerified = rootView.findViewById(id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.iv_bank_registered;
      ImageView ivBankRegistered = rootView.findViewById(id);
      if (ivBankRegistered == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_registered;
      TextView tvNameRegistered = rootView.findViewById(id);
      if (tvNameRegistered == null) {
        break missingId;
      }

      id = R.id.tv_number_registered;
      TextView tvNumberRegistered = rootView.findViewById(id);
      if (tvNumberRegistered == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewHolderPaymentMethodQrisPhoneBinding((ConstraintLayout) rootView, clVerified,
          ivBankRegistered, tvAbout, tvEdit, tvInfo, tvNameRegistered, tvNumberRegistered,
          vSeparator);
    }
    // getResourceName turns the failed id into its full resource name for the message; for
    // example, a layout lacking only v_separator reports that name after the seven earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
