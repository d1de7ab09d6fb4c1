/*
 * Wraps the service price row layout view_holder_price_service: a currency input, its
 * TextInputLayout container and a label under a ConstraintLayout root. inflate builds the layout,
 * and bind resolves the three children in order. bind returns a binding only when all three are
 * present and otherwise throws with the first missing id.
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
import app.post.design.input.ZeroCurrencyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderPriceServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ZeroCurrencyEditText comes from app.post.design.input; bind requires the
   * bce_service_price_sell view to be that class.
   */
  @NonNull
  public final ZeroCurrencyEditText bceServicePriceSell;

  /**
   * Material TextInputLayout found by its own id, til_price_sell; bind does not check how it
   * relates to the edit field in the hierarchy.
   */
  @NonNull
  public final TextInputLayout tilPriceSell;

  @NonNull
  public final TextView tvPriceSellLabel;

  private ViewHolderPriceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroCurrencyEditText bceServicePriceSell, @NonNull TextInputLayout tilPriceSell,
      @NonNull TextView tvPriceSellLabel) {
    this.rootView = rootView;
    this.bceServicePriceSell = bceServicePriceSell;
    this.tilPriceSell = tilPriceSell;
    this.tvPriceSellLabel = tvPriceSellLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPriceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPriceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root; a non-null parent then
    // provides layout params, and it receives the row through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_price_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPriceServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bce_service_price_sell;
      ZeroCurrencyEditText bceServicePriceSell = rootView.findViewById(id);
      if (bceServicePriceSell == null) {
        break missingId;
      }

      id = R.id.til_price_sell;
      TextInputLayout tilPriceSell = rootView.findViewById(id);
      if (tilPriceSell == null) {
        break missingId;
      }

      id = R.id.tv_price_sell_label;
      TextView tvPriceSellLabel = rootView.findViewById(id);
      if (tvPriceSellLabel == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast requires view_holder_price_service to have a
      // ConstraintLayout root.
      return new ViewHolderPriceServiceBinding((ConstraintLayout) rootView, bceServicePriceSell,
          tilPriceSell, tvPriceSellLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
