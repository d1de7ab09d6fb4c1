/*
 * Binds the fragment_cashier_product_v2 layout, exposing nineteen child views as public final
 * fields beside a private ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which can also be called on an existing tree. bind finds every view in a set
 * order and only then calls the private constructor, so the fields are all set together or not at
 * all. If any id is absent, binding ends with a NullPointerException carrying that id's resource
 * name, and no partial binding is returned.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentCashierProductV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * etNotes and tilNotes are looked up separately by their own ids; bind does not check how the
   * two views relate in the tree.
   */
  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivServiceTypeArrow;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountApply;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null. It
   * stores its arguments without further checks.
   */
  private FragmentCashierProductV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDetail,
      @NonNull TextInputEditText etNotes, @NonNull EditText etQuantity, @NonNull ImageView ivBack,
      @NonNull ImageView ivProduct, @NonNull ImageView ivServiceTypeArrow,
      @NonNull TextInputLayout tilNotes, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountApply, @NonNull TextView tvMin, @NonNull TextView tvName,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice, @NonNull TextView tvService,
      @NonNull TextView tvServiceApply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clDetail = clDetail;
    this.etNotes = etNotes;
    this.etQuantity = etQuantity;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.ivServiceTypeArrow = ivServiceTypeArrow;
    this.tilNotes = tilNotes;
    this.tvDiscount = tvDiscount;
    this.tvDiscountApply = tvDiscountApply;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvServiceApply = tvServiceApply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView right after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cashier_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentCashierProductV2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order the fields are declared, and id is overwritten before each one.
    // After a break it therefore holds the id of the first missing view. For example, with btn_add
    // through et_notes found and et_quantity absent, the error names et_quantity and the remaining
    // ids are never searched.
    missingId: {
      id = R.id.btn_add;
      // findViewById infers its return type from the variable. A view with this id but a different
      // class therefore fails with a ClassCastException rather than taking the null path.
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.et_notes;
      TextInputEditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_service_type_arrow;
      ImageView ivServiceTypeArrow = rootView.findViewById(id);
      if (ivServiceTypeArrow == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = rootView.findViewById(id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_apply;
      TextView tvDiscountApply = rootView.findViewById(id);
      if (tvDiscountApply == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_apply;
      TextView tvServiceApply = rootView.findViewById(id);
      if (tvServiceApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCashierProductV2Binding((ConstraintLayout) rootView, btnAdd, clBottom,
          clContent, clDetail, etNotes, etQuantity, ivBack, ivProduct, ivServiceTypeArrow,
          tilNotes, tvDiscount, tvDiscountApply, tvMin, tvName, tvPlus, tvPrice, tvService,
          tvServiceApply, tvTitle);
    }
    // Only reached through a break. getResourceName renders the failing id as its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
