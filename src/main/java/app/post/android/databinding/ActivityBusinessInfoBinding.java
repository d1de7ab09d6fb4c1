/*
 * Gives screen code typed handles to the views of the activity_business_info layout, so it can
 * read and set inputs, images and labels without doing its own ID lookups. Either inflate overload
 * builds the view tree from that layout and passes its top view to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up each required ID in a fixed order
 * and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent ID. The holder keeps no other state, and getRoot
 * hands back the top view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.progress.CustomProgress;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBusinessInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private so callers reach it only through getRoot. bind fills it
   * by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. bind passes in only
   * results it has checked for null, so a holder never has a missing child reference.
   */
  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CheckBox cbSamePhone;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clPhoto;

  /**
   * CustomProgress comes from the app's design package rather than the platform, so the view under
   * cp_status must be of that class or the typed assignment in bind fails.
   */
  @NonNull
  public final CustomProgress cpStatus;

  /**
   * The et fields and the til fields further down are distinct views found under distinct IDs.
   * Code that reads typed text and code that works on a TextInputLayout therefore hold different
   * references.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputEditText etBusinessPhone;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPostcode;

  @NonNull
  public final TextInputEditText etWebsite;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The collapse and expand icons come in pairs, one pair for Emp and one for Outlet. The holder
   * only exposes them and keeps no record of which icon is showing.
   */
  @NonNull
  public final ImageView ivCollapseEmp;

  @NonNull
  public final ImageView ivCollapseOutlet;

  @NonNull
  public final ImageView ivExpandEmp;

  @NonNull
  public final ImageView ivExpandOutlet;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final ImageView ivRemovePhoto;

  @NonNull
  public final NestedScrollView nsvBusiness;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilWebsite;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLabelBusinessCategory;

  @NonNull
  public final TextView tvLabelBusinessName;

  @NonNull
  public final TextView tvLabelDistrict;

  @NonNull
  public final TextView tvLabelEmp;

  @NonNull
  public final TextView tvLabelOutlet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPostcode;

  @NonNull
  public final TextView tvTotalEmployee;

  @NonNull
  public final TextView tvTotalOutlet;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null. The argument order must match the call in bind exactly: many arguments share a type,
   * so a swap would still compile.
   */
  private ActivityBusinessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPhoto, @NonNull MaterialButton btnNext,
      @NonNull CheckBox cbSamePhone, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clPhoto, @NonNull CustomProgress cpStatus,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBusinessName,
      @NonNull TextInputEditText etBusinessPhone, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPostcode, @NonNull TextInputEditText etWebsite,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCollapseEmp,
      @NonNull ImageView ivCollapseOutlet, @NonNull ImageView ivExpandEmp,
      @NonNull ImageView ivExpandOutlet, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoIcon,
      @NonNull ImageView ivRemovePhoto, @NonNull NestedScrollView nsvBusiness,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilBusinessName,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilPostcode, @NonNull TextInputLayout tilWebsite,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessCategory, @NonNull TextView tvDistrict,
      @NonNull TextView tvLabelBusinessCategory, @NonNull TextView tvLabelBusinessName,
      @NonNull TextView tvLabelDistrict, @NonNull TextView tvLabelEmp,
      @NonNull TextView tvLabelOutlet, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhotoName, @NonNull TextView tvPostcode, @NonNull TextView tvTotalEmployee,
      @NonNull TextView tvTotalOutlet, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnNext = btnNext;
    this.cbSamePhone = cbSamePhone;
    this.clBtn = clBtn;
    this.clPhoto = clPhoto;
    this.cpStatus = cpStatus;
    this.etAddress = etAddress;
    this.etBusinessName = etBusinessName;
    this.etBusinessPhone = etBusinessPhone;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.etWebsite = etWebsite;
    this.flContent = flContent;
    this.ivCollapseEmp = ivCollapseEmp;
    this.ivCollapseOutlet = ivCollapseOutlet;
    this.ivExpandEmp = ivExpandEmp;
    this.ivExpandOutlet = ivExpandOutlet;
    this.ivPhoto = ivPhoto;
    this.ivPhotoIcon = ivPhotoIcon;
    this.ivRemovePhoto = ivRemovePhoto;
    this.nsvBusiness = nsvBusiness;
    this.tilAddress = tilAddress;
    this.tilBusinessName = tilBusinessName;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tilPostcode = tilPostcode;
    this.tilWebsite = tilWebsite;
    this.tvAddress = tvAddress;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvDistrict = tvDistrict;
    this.tvLabelBusinessCategory = tvLabelBusinessCategory;
    this.tvLabelBusinessName = tvLabelBusinessName;
    this.tvLabelDistrict = tvLabelDistrict;
    this.tvLabelEmp = tvLabelEmp;
    this.tvLabelOutlet = tvLabelOutlet;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhotoName = tvPhotoName;
    this.tvPostcode = tvPostcode;
    this.tvTotalEmployee = tvTotalEmployee;
    this.tvTotalOutlet = tvTotalOutlet;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Returns the stored reference without any lookup, so repeated calls give the same
   * ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout's top view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the top view, and
   * attachToParent decides whether that view is also added as a child. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout's own top view, and bind needs the top view as rootView.
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the tree becomes part of parent while the
      // returned binding still points at the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree whose subtree contains all the IDs below, not only one
   * produced by inflate. findViewById also matches rootView itself and returns the first match it
   * finds anywhere in the subtree.
   */
  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // The labeled block is the single exit for failures: any break jumps past the return to the
    // error code, so each check needs only one line. Lookups run in this fixed order and stop at
    // the first failure, so when several IDs are absent only the earliest is reported.
    missingId: {
      id = R.id.btn_add_photo;
      // findViewById is generic, so the result is cast to MaterialButton on assignment. A view of
      // an unrelated class under this ID throws ClassCastException here rather than reaching the
      // null check.
      MaterialButton btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        // Example: if the layout lacked btn_next, the btn_add_photo lookup succeeds, id becomes
        // R.id.btn_next, the lookup returns null, and the break leaves id at that value for the
        // message.
        break missingId;
      }

      id = R.id.cb_same_phone;
      CheckBox cbSamePhone = rootView.findViewById(id);
      if (cbSamePhone == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = rootView.findViewById(id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.cp_status;
      CustomProgress cpStatus = rootView.findViewById(id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      TextInputEditText etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_business_phone;
      TextInputEditText etBusinessPhone = rootView.findViewById(id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      TextInputEditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.et_website;
      TextInputEditText etWebsite = rootView.findViewById(id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_collapse_emp;
      ImageView ivCollapseEmp = rootView.findViewById(id);
      if (ivCollapseEmp == null) {
        break missingId;
      }

      id = R.id.iv_collapse_outlet;
      ImageView ivCollapseOutlet = rootView.findViewById(id);
      if (ivCollapseOutlet == null) {
        break missingId;
      }

      id = R.id.iv_expand_emp;
      ImageView ivExpandEmp = rootView.findViewById(id);
      if (ivExpandEmp == null) {
        break missingId;
      }

      id = R.id.iv_expand_outlet;
      ImageView ivExpandOutlet = rootView.findViewById(id);
      if (ivExpandOutlet == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_icon;
      ImageView ivPhotoIcon = rootView.findViewById(id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove_photo;
      ImageView ivRemovePhoto = rootView.findViewById(id);
      if (ivRemovePhoto == null) {
        break missingId;
      }

      id = R.id.nsv_business;
      NestedScrollView nsvBusiness = rootView.findViewById(id);
      if (nsvBusiness == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_business_name;
      TextInputLayout tilBusinessName = rootView.findViewById(id);
      if (tilBusinessName == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_postcode;
      TextInputLayout tilPostcode = rootView.findViewById(id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.til_website;
      TextInputLayout tilWebsite = rootView.findViewById(id);
      if (tilWebsite == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_category;
      TextView tvBusinessCategory = rootView.findViewById(id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_label_business_category;
      TextView tvLabelBusinessCategory = rootView.findViewById(id);
      if (tvLabelBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_label_business_name;
      TextView tvLabelBusinessName = rootView.findViewById(id);
      if (tvLabelBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_label_district;
      TextView tvLabelDistrict = rootView.findViewById(id);
      if (tvLabelDistrict == null) {
        break missingId;
      }

      id = R.id.tv_label_emp;
      TextView tvLabelEmp = rootView.findViewById(id);
      if (tvLabelEmp == null) {
        break missingId;
      }

      id = R.id.tv_label_outlet;
      TextView tvLabelOutlet = rootView.findViewById(id);
      if (tvLabelOutlet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = rootView.findViewById(id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_postcode;
      TextView tvPostcode = rootView.findViewById(id);
      if (tvPostcode == null) {
        break missingId;
      }

      id = R.id.tv_total_employee;
      TextView tvTotalEmployee = rootView.findViewById(id);
      if (tvTotalEmployee == null) {
        break missingId;
      }

      id = R.id.tv_total_outlet;
      TextView tvTotalOutlet = rootView.findViewById(id);
      if (tvTotalOutlet == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A layout whose top view is not a
      // ConstraintLayout passes all the checks above and then fails here with ClassCastException.
      return new ActivityBusinessInfoBinding((ConstraintLayout) rootView, btnAddPhoto, btnNext,
          cbSamePhone, clBtn, clPhoto, cpStatus, etAddress, etBusinessName, etBusinessPhone, etName,
          etPostcode, etWebsite, flContent, ivCollapseEmp, ivCollapseOutlet, ivExpandEmp,
          ivExpandOutlet, ivPhoto, ivPhotoIcon, ivRemovePhoto, nsvBusiness, tilAddress,
          tilBusinessName, tilName, tilPhone, tilPostcode, tilWebsite, tvAddress,
          tvBusinessCategory, tvDistrict, tvLabelBusinessCategory, tvLabelBusinessName,
          tvLabelDistrict, tvLabelEmp, tvLabelOutlet, tvName, tvPhone, tvPhotoName, tvPostcode,
          tvTotalEmployee, tvTotalOutlet, tvWebsite);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // message shows the ID's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled holder. In the
    // btn_next example the message ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
