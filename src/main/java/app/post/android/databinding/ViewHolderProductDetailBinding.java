/*
 * Gives typed, ready-made references to the views of the view_holder_product_detail layout, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each of the fifteen required children by id and builds an instance only
 * when every lookup succeeds. If a child is absent, it throws a NullPointerException that names
 * the first absent id in lookup order. Every field is final, so an instance stays tied to the one
 * view tree it was bound from.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.ZeroCurrencyEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the child that bind found under rootView; the fields can be
   * marked non-null because bind never constructs an instance with a missing view.
   */
  @NonNull
  public final ZeroCurrencyEditText bcePriceSell;

  @NonNull
  public final ConstraintLayout clCombo;

  @NonNull
  public final ConstraintLayout clPriceSell;

  @NonNull
  public final ConstraintLayout clSwitchServisType;

  @NonNull
  public final TextInputEditText etProductName;

  @NonNull
  public final RecyclerView rvServiceTypePrice;

  @NonNull
  public final SwitchCompat scCombo;

  @NonNull
  public final SwitchCompat swServisType;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPriceSell;

  @NonNull
  public final TextView tvComboLabel;

  @NonNull
  public final TextView tvDescServiceTypePrivce;

  @NonNull
  public final TextView tvPriceSellLabel;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private, so instances come only from bind, which checks every argument first; several
   * parameters share a type, so swapping two arguments of the same type in the call would compile
   * but wire fields to the wrong views.
   */
  private ViewHolderProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroCurrencyEditText bcePriceSell, @NonNull ConstraintLayout clCombo,
      @NonNull ConstraintLayout clPriceSell, @NonNull ConstraintLayout clSwitchServisType,
      @NonNull TextInputEditText etProductName, @NonNull RecyclerView rvServiceTypePrice,
      @NonNull SwitchCompat scCombo, @NonNull SwitchCompat swServisType,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPriceSell,
      @NonNull TextView tvComboLabel, @NonNull TextView tvDescServiceTypePrivce,
      @NonNull TextView tvPriceSellLabel, @NonNull TextView tvProductLabel,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.bcePriceSell = bcePriceSell;
    this.clCombo = clCombo;
    this.clPriceSell = clPriceSell;
    this.clSwitchServisType = clSwitchServisType;
    this.etProductName = etProductName;
    this.rvServiceTypePrice = rvServiceTypePrice;
    this.scCombo = scCombo;
    this.swServisType = swServisType;
    this.tilName = tilName;
    this.tilPriceSell = tilPriceSell;
    this.tvComboLabel = tvComboLabel;
    this.tvDescServiceTypePrivce = tvDescServiceTypePrivce;
    this.tvPriceSellLabel = tvPriceSellLabel;
    this.tvProductLabel = tvProductLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root from
    // the layout's own attributes; use the three-argument overload when the view will go into a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so the call returns the layout root itself, not the parent, and attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.view_holder_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it is exactly the id whose view was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; a successful pass
    // always ends in the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bce_price_sell;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type; a view with this id but another class fails with ClassCastException instead of the
      // missing-view error.
      ZeroCurrencyEditText bcePriceSell = rootView.findViewById(id);
      if (bcePriceSell == null) {
        break missingId;
      }

      id = R.id.cl_combo;
      ConstraintLayout clCombo = rootView.findViewById(id);
      if (clCombo == null) {
        break missingId;
      }

      id = R.id.cl_price_sell;
      ConstraintLayout clPriceSell = rootView.findViewById(id);
      if (clPriceSell == null) {
        break missingId;
      }

      id = R.id.cl_switch_servis_type;
      ConstraintLayout clSwitchServisType = rootView.findViewById(id);
      if (clSwitchServisType == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      TextInputEditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.rv_service_type_price;
      RecyclerView rvServiceTypePrice = rootView.findViewById(id);
      if (rvServiceTypePrice == null) {
        break missingId;
      }

      id = R.id.sc_combo;
      SwitchCompat scCombo = rootView.findViewById(id);
      if (scCombo == null) {
        break missingId;
      }

      id = R.id.sw_servis_type;
      SwitchCompat swServisType = rootView.findViewById(id);
      if (swServisType == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_price_sell;
      TextInputLayout tilPriceSell = rootView.findViewById(id);
      if (tilPriceSell == null) {
        break missingId;
      }

      id = R.id.tv_combo_label;
      TextView tvComboLabel = rootView.findViewById(id);
      if (tvComboLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_service_type_privce;
      TextView tvDescServiceTypePrivce = rootView.findViewById(id);
      if (tvDescServiceTypePrivce == null) {
        break missingId;
      }

      id = R.id.tv_price_sell_label;
      TextView tvPriceSellLabel = rootView.findViewById(id);
      if (tvPriceSellLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; binding a view of
      // another class throws ClassCastException here, after every child lookup has already
      // succeeded.
      return new ViewHolderProductDetailBinding((ConstraintLayout) rootView, bcePriceSell, clCombo,
          clPriceSell, clSwitchServisType, etProductName, rvServiceTypePrice, scCombo,
          swServisType, tilName, tilPriceSell, tvComboLabel, tvDescServiceTypePrivce,
          tvPriceSellLabel, tvProductLabel, tvTitleLabel);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry; for
    // example, if cl_combo is absent, the message ends with that full name for cl_combo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
