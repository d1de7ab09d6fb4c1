/*
 * Gives typed references to the views of the view_holder_product_optional layout. The two inflate
 * overloads create the view tree and hand its root to bind. bind looks up thirty-seven required
 * children, one after another, in alphabetical order of their id names. It builds the binding only
 * if every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final and set once by the private constructor, so a binding belongs to exactly
 * one inflated tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.BoxEditText;
import app.post.design.input.EndSelectionEditText;
import app.post.design.input.ZeroCurrencyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderProductOptionalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, which is the type bind casts the bound
   * view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is non-null and final: bind only constructs the binding after
   * finding this view under the root.
   */
  @NonNull
  public final ZeroCurrencyEditText bcePriceModal;

  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final ConstraintLayout clOptional;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final TextInputEditText etBarcode;

  /**
   * The declared class must match the class used in the layout; findViewById casts its result, so
   * a view with this id but another class fails with ClassCastException during bind.
   */
  @NonNull
  public final BoxEditText etDesc;

  /**
   * The three dimension editors share the EndSelectionEditText type, while etWeight is a
   * TextInputEditText; a layout change that swaps any of these classes must also change the field
   * type and its lookup in bind.
   */
  @NonNull
  public final EndSelectionEditText etHeight;

  @NonNull
  public final EndSelectionEditText etLength;

  @NonNull
  public final TextInputEditText etSku;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final EndSelectionEditText etWidth;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final ImageView ivRemovePhoto;

  @NonNull
  public final LinearLayout llDimension;

  @NonNull
  public final TextInputLayout tilBarcode;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final TextInputLayout tilLength;

  @NonNull
  public final TextInputLayout tilPriceModal;

  @NonNull
  public final TextInputLayout tilSku;

  @NonNull
  public final TextInputLayout tilWeight;

  @NonNull
  public final TextInputLayout tilWidth;

  @NonNull
  public final TextView tvBarcodeLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDimensionLabel;

  @NonNull
  public final TextView tvErrorDimension;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvOutletLabel;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPriceModalLabel;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvSkuLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvWeight;

  /**
   * Reachable only through bind; the argument order in bind's call must match this parameter list
   * exactly, because many parameters share a type, and swapping two, such as etHeight and etLength
   * or any two TextViews, compiles but points the fields at the wrong views.
   */
  private ViewHolderProductOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroCurrencyEditText bcePriceModal, @NonNull MaterialButton btnAddPhoto,
      @NonNull ConstraintLayout clOptional, @NonNull ConstraintLayout clPhoto,
      @NonNull TextInputEditText etBarcode, @NonNull BoxEditText etDesc,
      @NonNull EndSelectionEditText etHeight, @NonNull EndSelectionEditText etLength,
      @NonNull TextInputEditText etSku, @NonNull TextInputEditText etWeight,
      @NonNull EndSelectionEditText etWidth, @NonNull ImageView ivExpand, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoIcon, @NonNull ImageView ivRemovePhoto,
      @NonNull LinearLayout llDimension, @NonNull TextInputLayout tilBarcode,
      @NonNull TextInputLayout tilHeight, @NonNull TextInputLayout tilLength,
      @NonNull TextInputLayout tilPriceModal, @NonNull TextInputLayout tilSku,
      @NonNull TextInputLayout tilWeight, @NonNull TextInputLayout tilWidth,
      @NonNull TextView tvBarcodeLabel, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDimensionLabel,
      @NonNull TextView tvErrorDimension, @NonNull TextView tvOutlet,
      @NonNull TextView tvOutletLabel, @NonNull TextView tvPhotoLabel,
      @NonNull TextView tvPhotoName, @NonNull TextView tvPriceModalLabel,
      @NonNull TextView tvProductCategory, @NonNull TextView tvSkuLabel,
      @NonNull TextView tvTitleLabel, @NonNull TextView tvWeight) {
    // Each assignment stores a view exactly as bind passed it; nothing here checks or copies it,
    // so the checks in bind are the only guard.
    this.rootView = rootView;
    this.bcePriceModal = bcePriceModal;
    this.btnAddPhoto = btnAddPhoto;
    this.clOptional = clOptional;
    this.clPhoto = clPhoto;
    this.etBarcode = etBarcode;
    this.etDesc = etDesc;
    this.etHeight = etHeight;
    this.etLength = etLength;
    this.etSku = etSku;
    this.etWeight = etWeight;
    this.etWidth = etWidth;
    this.ivExpand = ivExpand;
    this.ivPhoto = ivPhoto;
    this.ivPhotoIcon = ivPhotoIcon;
    this.ivRemovePhoto = ivRemovePhoto;
    this.llDimension = llDimension;
    this.tilBarcode = tilBarcode;
    this.tilHeight = tilHeight;
    this.tilLength = tilLength;
    this.tilPriceModal = tilPriceModal;
    this.tilSku = tilSku;
    this.tilWeight = tilWeight;
    this.tilWidth = tilWidth;
    this.tvBarcodeLabel = tvBarcodeLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvDimensionLabel = tvDimensionLabel;
    this.tvErrorDimension = tvErrorDimension;
    this.tvOutlet = tvOutlet;
    this.tvOutletLabel = tvOutletLabel;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvPhotoName = tvPhotoName;
    this.tvPriceModalLabel = tvPriceModalLabel;
    this.tvProductCategory = tvProductCategory;
    this.tvSkuLabel = tvSkuLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root from its layout attributes; prefer the three-argument overload when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToRoot is false so the call
    // returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.view_holder_product_optional, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent; the
    // new root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductOptionalBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out of the block it still names the
    // view that was missing.
    int id;
    // A failed lookup exits this labeled block and falls through to the throw; only a full set of
    // lookups reaches the return.
    missingId: {
      // Lookups run in alphabetical order of their id names, and that order decides what a failure
      // reports: if both iv_photo and tv_weight are absent, the loop stops at iv_photo, so the
      // message names iv_photo and tv_weight is never checked.
      id = R.id.bce_price_modal;
      // findViewById looks at rootView itself and all its descendants, so a view nested at any
      // depth is found; where two views share an id, it returns the first one it reaches.
      ZeroCurrencyEditText bcePriceModal = rootView.findViewById(id);
      if (bcePriceModal == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      MaterialButton btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.cl_optional;
      ConstraintLayout clOptional = rootView.findViewById(id);
      if (clOptional == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = rootView.findViewById(id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      TextInputEditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_desc;
      BoxEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_height;
      EndSelectionEditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_length;
      EndSelectionEditText etLength = rootView.findViewById(id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_sku;
      TextInputEditText etSku = rootView.findViewById(id);
      if (etSku == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextInputEditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EndSelectionEditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      // The four image views are required like the other views; hiding one in the layout is fine,
      // but removing its id makes every bind throw.
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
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

      id = R.id.ll_dimension;
      LinearLayout llDimension = rootView.findViewById(id);
      if (llDimension == null) {
        break missingId;
      }

      id = R.id.til_barcode;
      TextInputLayout tilBarcode = rootView.findViewById(id);
      if (tilBarcode == null) {
        break missingId;
      }

      id = R.id.til_height;
      TextInputLayout tilHeight = rootView.findViewById(id);
      if (tilHeight == null) {
        break missingId;
      }

      id = R.id.til_length;
      TextInputLayout tilLength = rootView.findViewById(id);
      if (tilLength == null) {
        break missingId;
      }

      id = R.id.til_price_modal;
      TextInputLayout tilPriceModal = rootView.findViewById(id);
      if (tilPriceModal == null) {
        break missingId;
      }

      id = R.id.til_sku;
      TextInputLayout tilSku = rootView.findViewById(id);
      if (tilSku == null) {
        break missingId;
      }

      id = R.id.til_weight;
      TextInputLayout tilWeight = rootView.findViewById(id);
      if (tilWeight == null) {
        break missingId;
      }

      id = R.id.til_width;
      TextInputLayout tilWidth = rootView.findViewById(id);
      if (tilWidth == null) {
        break missingId;
      }

      id = R.id.tv_barcode_label;
      TextView tvBarcodeLabel = rootView.findViewById(id);
      if (tvBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextView tvCategoryLabel = rootView.findViewById(id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_dimension_label;
      TextView tvDimensionLabel = rootView.findViewById(id);
      if (tvDimensionLabel == null) {
        break missingId;
      }

      id = R.id.tv_error_dimension;
      TextView tvErrorDimension = rootView.findViewById(id);
      if (tvErrorDimension == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView tvPhotoLabel = rootView.findViewById(id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = rootView.findViewById(id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_price_modal_label;
      TextView tvPriceModalLabel = rootView.findViewById(id);
      if (tvPriceModalLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_sku_label;
      TextView tvSkuLabel = rootView.findViewById(id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return after it means all thirty-seven views were
      // found.
      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root class throws
      // ClassCastException here, even when every child was found.
      return new ViewHolderProductOptionalBinding((ConstraintLayout) rootView, bcePriceModal,
          btnAddPhoto, clOptional, clPhoto, etBarcode, etDesc, etHeight, etLength, etSku, etWeight,
          etWidth, ivExpand, ivPhoto, ivPhotoIcon, ivRemovePhoto, llDimension, tilBarcode, tilHeight,
          tilLength, tilPriceModal, tilSku, tilWeight, tilWidth, tvBarcodeLabel, tvCategoryLabel,
          tvDescLabel, tvDimensionLabel, tvErrorDimension, tvOutlet, tvOutletLabel, tvPhotoLabel,
          tvPhotoName, tvPriceModalLabel, tvProductCategory, tvSkuLabel, tvTitleLabel, tvWeight);
    }
    // getResourceName turns the numeric id into a name in the form package:id/entry; for example,
    // a missing tv_outlet gives a message ending with the full name for tv_outlet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
