/*
 * Gathers the children of the activity_outlet_detail layout into typed fields: four text input
 * layouts, each with its edit field and label, plus a save button, a delete text and a title.
 * Callers get an instance by inflating the layout or by passing an inflated root to bind. bind
 * checks all sixteen children by id, in a fixed order, before building the object. If any child is
 * absent it throws instead of returning a partly filled binding, so every public field of a
 * returned object is non-null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each field points at a live view in the inflated tree, so changes made through a field show on
 * screen directly.
 */
public final class ActivityOutletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * The TextInputEditText fields are looked up separately from their TextInputLayout fields below,
   * so a layout that has only one of the pair still fails bind.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etWhatsapp;

  /**
   * Each TextInputLayout is bound as its own required view, so bind fails if the layout omits any
   * of the four.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilWhatsapp;

  /**
   * A plain TextView as far as this class is concerned; any click handling has to be attached by
   * the caller.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLabelWhatsapp;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private because bind is the only place that can confirm all seventeen arguments, the root
   * included, are present and correctly typed.
   */
  private ActivityOutletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etWhatsapp,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilWhatsapp,
      @NonNull TextView tvDelete, @NonNull TextView tvLabelAddress, @NonNull TextView tvLabelName,
      @NonNull TextView tvLabelPhone, @NonNull TextView tvLabelWhatsapp,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWhatsapp = etWhatsapp;
    this.tilAddress = tilAddress;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tilWhatsapp = tilWhatsapp;
    this.tvDelete = tvDelete;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelName = tvLabelName;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLabelWhatsapp = tvLabelWhatsapp;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching, so the root's layout params come only from the
   * layout resource itself.
   */
  @NonNull
  public static ActivityOutletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params can be generated for it, while
    // the actual attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_outlet_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, then breaks out on null, so after the block id names the first
    // absent child. For example, with btn_save and cl_btn present but et_address absent, the loop
    // of checks stops at et_address and none of the later ids are tried.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = (ConstraintLayout) rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      // The cast to TextInputEditText assumes the view with this id has that type; a view of
      // another type with the same id throws ClassCastException rather than reaching the null
      // check.
      id = R.id.et_address;
      TextInputEditText etAddress = (TextInputEditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = (TextInputEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_whatsapp;
      TextInputEditText etWhatsapp = (TextInputEditText) rootView.findViewById(id);
      if (etWhatsapp == null) {
        break missingId;
      }

      // The TextInputLayout lookups follow the edit field lookups only because of the fixed field
      // order; either group missing ends the block the same way.
      id = R.id.til_address;
      TextInputLayout tilAddress = (TextInputLayout) rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = (TextInputLayout) rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = (TextInputLayout) rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_whatsapp;
      TextInputLayout tilWhatsapp = (TextInputLayout) rootView.findViewById(id);
      if (tilWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_label_address;
      TextView tvLabelAddress = (TextView) rootView.findViewById(id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = (TextView) rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = (TextView) rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_whatsapp;
      TextView tvLabelWhatsapp = (TextView) rootView.findViewById(id);
      if (tvLabelWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = (TextView) rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes a root of any other type fail here, after all
      // sixteen children were found.
      return new ActivityOutletDetailBinding((ConstraintLayout) rootView, btnSave, clBtn, etAddress,
          etName, etPhone, etWhatsapp, tilAddress, tilName, tilPhone, tilWhatsapp, tvDelete,
          tvLabelAddress, tvLabelName, tvLabelPhone, tvLabelWhatsapp, tvTitleLabel);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
