/*
 * Finds each view with an id in activity_auto_filled_qris_activation once and keeps it in a final
 * field, so screen code reads fields instead of searching the view tree. inflate builds the layout
 * and passes its root to bind. bind looks the views up in a fixed order and either returns the
 * holder or throws, naming the first id it could not find. The layout's root must be a
 * ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views with an id in activity_auto_filled_qris_activation: the
 * account already registered for the shop, the link to another bank and the confirm button.
 */
public final class ActivityAutoFilledQrisActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankRegistered;

  @NonNull
  public final TextView tvBankNameRegistered;

  @NonNull
  public final TextView tvCreateOtherBank;

  @NonNull
  public final TextView tvNameRegistered;

  @NonNull
  public final TextView tvNumberRegistered;

  /**
   * Private, so only bind creates an instance, and only after every lookup has succeeded; no field
   * here is null.
   */
  private ActivityAutoFilledQrisActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivBankRegistered, @NonNull TextView tvBankNameRegistered,
      @NonNull TextView tvCreateOtherBank, @NonNull TextView tvNameRegistered,
      @NonNull TextView tvNumberRegistered) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivBankRegistered = ivBankRegistered;
    this.tvBankNameRegistered = tvBankNameRegistered;
    this.tvCreateOtherBank = tvCreateOtherBank;
    this.tvNameRegistered = tvNameRegistered;
    this.tvNumberRegistered = tvNumberRegistered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoFilledQrisActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a parent, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoFilledQrisActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false even when attaching: with true, inflate would return parent rather than the layout's
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_auto_filled_qris_activation, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoFilledQrisActivationBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bank_registered;
      ImageView ivBankRegistered = rootView.findViewById(id);
      if (ivBankRegistered == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_registered;
      TextView tvBankNameRegistered = rootView.findViewById(id);
      if (tvBankNameRegistered == null) {
        break missingId;
      }

      id = R.id.tv_create_other_bank;
      TextView tvCreateOtherBank = rootView.findViewById(id);
      if (tvCreateOtherBank == null) {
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

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAutoFilledQrisActivationBinding((ConstraintLayout) rootView, btnConfirm,
          ivBack, ivBankRegistered, tvBankNameRegistered, tvCreateOtherBank, tvNameRegistered,
          tvNumberRegistered);
    }
    // getResourceName gives the full package:type/entry name for the error message, and a partial
    // binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
