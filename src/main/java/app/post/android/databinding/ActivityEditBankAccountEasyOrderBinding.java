/*
 * Gives typed access to the root and twenty-three child views of
 * R.layout.activity_edit_bank_account_easy_order: six ConstraintLayout groups, an
 * AppCompatEditText with a TextInputLayout, five images, nine TextViews and a MaterialButton. Both
 * inflate overloads inflate that layout without attaching it, optionally add it to a parent, and
 * pass the root to bind. bind looks up all twenty-three ids one by one and only then calls the
 * private constructor. The first missing id ends the lookup with a NullPointerException naming it,
 * and the object holds nothing beyond these final references.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditBankAccountEasyOrderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBankName;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clVerified;

  /**
   * Declared as AppCompatEditText, so the view with id et_bank_number must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etBankNumber;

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

  /**
   * Held separately from etBankNumber; bind finds the two by their own ids and does not check that
   * one contains the other.
   */
  @NonNull
  public final TextInputLayout tilBankNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDescBanner;

  @NonNull
  public final TextView tvLabelBankName;

  @NonNull
  public final TextView tvLabelBankNumber;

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
   * Parameters arrive in the same order bind looks the views up; only bind calls this, so no
   * argument is null.
   */
  private ActivityEditBankAccountEasyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clBankName,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clForm,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clVerified, @NonNull AppCompatEditText etBankNumber,
      @NonNull ImageView ivBack, @NonNull ImageView ivBank, @NonNull ImageView ivBankRegistered,
      @NonNull ImageView ivDeleteNumber, @NonNull ImageView ivMessage,
      @NonNull TextInputLayout tilBankNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvDescBanner, @NonNull TextView tvLabelBankName,
      @NonNull TextView tvLabelBankNumber, @NonNull TextView tvMessage,
      @NonNull TextView tvNameRegistered, @NonNull TextView tvNumberRegistered,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBanner) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBankName = clBankName;
    this.clBanner = clBanner;
    this.clForm = clForm;
    this.clMessage = clMessage;
    this.clToolbar = clToolbar;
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
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelBankNumber = tvLabelBankNumber;
    this.tvMessage = tvMessage;
    this.tvNameRegistered = tvNameRegistered;
    this.tvNumberRegistered = tvNumberRegistered;
    this.tvTitle = tvTitle;
    this.tvTitleBanner = tvTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the top of the tree in which every other field
    // was found.
    return rootView;
  }

  @NonNull
  public static ActivityEditBankAccountEasyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankAccountEasyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; a given parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_bank_account_easy_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankAccountEasyOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field declaration order, so a layout missing several ids reports only the
    // first one reached: with both cl_form and tv_message absent, the error names cl_form.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bank_name;
      ConstraintLayout clBankName = rootView.findViewById(id);
      if (clBankName == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_form;
      ConstraintLayout clForm = rootView.findViewById(id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_verified;
      ConstraintLayout clVerified = rootView.findViewById(id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      AppCompatEditText etBankNumber = rootView.findViewById(id);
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

      id = R.id.tv_label_bank_name;
      TextView tvLabelBankName = rootView.findViewById(id);
      if (tvLabelBankName == null) {
        break missingId;
      }

      id = R.id.tv_label_bank_number;
      TextView tvLabelBankNumber = rootView.findViewById(id);
      if (tvLabelBankNumber == null) {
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

      // R.id.tv_title is also looked up by ActivityEasyOrderV2Binding; each search is limited to
      // the rootView passed in, so the same id in two layouts does not clash.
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

      // Reached only when all twenty-three lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEditBankAccountEasyOrderBinding((ConstraintLayout) rootView, btnConfirm,
          clBankName, clBanner, clForm, clMessage, clToolbar, clVerified, etBankNumber, ivBack,
          ivBank, ivBankRegistered, ivDeleteNumber, ivMessage, tilBankNumber, tvBankName,
          tvDescBanner, tvLabelBankName, tvLabelBankNumber, tvMessage, tvNameRegistered,
          tvNumberRegistered, tvTitle, tvTitleBanner);
    }
    // getResourceName turns the numeric id held in id back into its package:type/entry name, so
    // the message shows the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
