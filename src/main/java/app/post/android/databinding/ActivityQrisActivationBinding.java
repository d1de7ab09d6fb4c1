/*
 * Binds the inflated QRIS activation screen to typed view fields. inflate builds the view tree
 * from activity_qris_activation and hands its root to bind. bind looks up each required id under
 * that root and either builds the binding or throws, naming the first id it could not find. The
 * finished object keeps the root, returned by getRoot, next to eighteen public view fields. A
 * caller can pass getRoot to setContentView and then reach every view through the fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the views with an id in activity_qris_activation: the bank chooser,
 * account number field, verification message and registered account.
 */
public final class ActivityQrisActivationBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBankName;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clVerified;

  @NonNull
  public final TextInputEditText etBankNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankRegistered;

  @NonNull
  public final ImageView ivDeleteNumber;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextInputLayout tilBankNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDescBanner;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNameRegistered;

  @NonNull
  public final TextView tvNumberRegistered;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBanner;

  /**
   * Private, so bind is the only way to build one, and bind passes in views only after checking
   * every one for null.
   */
  private ActivityQrisActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clBankName,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clVerified,
      @NonNull TextInputEditText etBankNumber, @NonNull ImageView ivBack, @NonNull ImageView ivBank,
      @NonNull ImageView ivBankRegistered, @NonNull ImageView ivDeleteNumber,
      @NonNull ImageView ivMessage, @NonNull TextInputLayout tilBankNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvDescBanner, @NonNull TextView tvMessage,
      @NonNull TextView tvNameRegistered, @NonNull TextView tvNumberRegistered,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBanner) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBankName = clBankName;
    this.clMessage = clMessage;
    this.clVerified = clVerified;
    this.etBankNumber = etBankNumber;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivBankRegistered = ivBankRegistered;
    this.ivDeleteNumber = ivDeleteNumber;
    this.ivMessage = ivMessage;
    this.tilBankNumber = tilBankNumber;
    this.tvBankName = tvBankName;
    this.tvDescBanner = tvDescBanner;
    this.tvMessage = tvMessage;
    this.tvNameRegistered = tvNameRegistered;
    this.tvNumberRegistered = tvNumberRegistered;
    this.tvTitle = tvTitle;
    this.tvTitleBanner = tvTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent params and the root
    // is attached nowhere; the caller attaches getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout_ attributes become params
    // for that parent, while inflate still returns the root itself rather than the parent, which
    // is what bind must search from.
    View root = inflater.inflate(R.layout.activity_qris_activation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisActivationBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so when a lookup fails and breaks out of the block, id
    // still holds the id that was missing.
    int id;
    // The labeled block is left either by the return at its end or by a break on the first null
    // lookup; only the break path reaches the throw below.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and its descendants; the checks run in field order, so the
      // first absent id in that order is the one reported.
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bank_name;
      ConstraintLayout clBankName = rootView.findViewById(id);
      if (clBankName == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_verified;
      ConstraintLayout clVerified = rootView.findViewById(id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      TextInputEditText etBankNumber = rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_registered;
      ImageView ivBankRegistered = rootView.findViewById(id);
      if (ivBankRegistered == null) {
        break missingId;
      }

      id = R.id.iv_delete_number;
      ImageView ivDeleteNumber = rootView.findViewById(id);
      if (ivDeleteNumber == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.til_bank_number;
      TextInputLayout tilBankNumber = rootView.findViewById(id);
      if (tilBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_desc_banner;
      TextView tvDescBanner = rootView.findViewById(id);
      if (tvDescBanner == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_banner;
      TextView tvTitleBanner = rootView.findViewById(id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityQrisActivationBinding((ConstraintLayout) rootView, btnConfirm, clBankName,
          clMessage, clVerified, etBankNumber, ivBack, ivBank, ivBankRegistered, ivDeleteNumber,
          ivMessage, tilBankNumber, tvBankName, tvDescBanner, tvMessage, tvNameRegistered,
          tvNumberRegistered, tvTitle, tvTitleBanner);
    }
    // Worked case: if btn_confirm is found but cl_bank_name is not, id equals R.id.cl_bank_name
    // here and getResourceName turns it into the package:id/cl_bank_name form that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
