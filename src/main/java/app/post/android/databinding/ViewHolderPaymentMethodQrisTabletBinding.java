/*
 * Wraps the tablet QRIS row layout view_holder_payment_method_qris_tablet: the same nested
 * ConstraintLayout, image, five text views and separator as the phone variant, plus a Guideline.
 * Callers either inflate, which always ends in bind, or call bind on a view they already hold. In
 * both cases the binding exists only if all nine child ids resolve, and it then exposes them as
 * final fields for the life of the object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaymentMethodQrisTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVerified;

  /**
   * A Guideline is required like the visible children, so a layout without gl_help fails in bind.
   */
  @NonNull
  public final Guideline glHelp;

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

  @NonNull
  public final View vSeparator;

  private ViewHolderPaymentMethodQrisTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVerified, @NonNull Guideline glHelp,
      @NonNull ImageView ivBankRegistered, @NonNull TextView tvAbout, @NonNull TextView tvEdit,
      @NonNull TextView tvInfo, @NonNull TextView tvNameRegistered,
      @NonNull TextView tvNumberRegistered, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clVerified = clVerified;
    this.glHelp = glHelp;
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

  /**
   * Same as the three-argument overload with a null parent and no attachment; the returned root is
   * detached and has no parent-derived layout params.
   */
  @NonNull
  public static ViewHolderPaymentMethodQrisTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the row root itself; the attaching is
    // done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_payment_method_qris_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisTabletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookup order is cl_verified, gl_help, iv_bank_registered, then the five text views and
    // v_separator; the first null stops the check, so a layout missing both gl_help and tv_edit
    // reports gl_help.
    missingId: {
      id = R.id.cl_verified;
      ConstraintLayout clVerified = rootView.findViewById(id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.gl_help;
      Guideline glHelp = rootView.findViewById(id);
      if (glHelp == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; anything else throws
      // ClassCastException instead of the missing-view error.
      return new ViewHolderPaymentMethodQrisTabletBinding((ConstraintLayout) rootView, clVerified,
          glHelp, ivBankRegistered, tvAbout, tvEdit, tvInfo, tvNameRegistered, tvNumberRegistered,
          vSeparator);
    }
    // Only reached after a break; id identifies the first absent view, and the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
