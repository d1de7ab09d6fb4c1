/*
 * Holds typed references to the nine child views of the list_item_transaction_product layout under
 * a ConstraintLayout root. A caller either inflates through one of the inflate overloads or passes
 * an existing root to bind. Both paths run the same sequence of lookups, and the instance is built
 * only once every lookup has succeeded. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemTransactionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVariant;

  /**
   * Only the reference is kept; nothing in this binding sets an adapter on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCombos;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNoDisc;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvVariantQuantity;

  private ListItemTransactionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVariant, @NonNull RecyclerView rvCombos,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceNoDisc, @NonNull TextView tvServiceType,
      @NonNull TextView tvVariantQuantity) {
    this.rootView = rootView;
    this.llVariant = llVariant;
    this.rvCombos = rvCombos;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvPriceNoDisc = tvPriceNoDisc;
    this.tvServiceType = tvServiceType;
    this.tvVariantQuantity = tvVariantQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params derived from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the view here instead keeps bind
    // working on the inflated root, rather than on parent, which inflate returns when it attaches.
    // When the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_transaction_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so if both ll_variant and tv_note are
    // absent, only ll_variant is reported.
    missingId: {
      id = R.id.ll_variant;
      LinearLayout llVariant = rootView.findViewById(id);
      if (llVariant == null) {
        break missingId;
      }

      id = R.id.rv_combos;
      RecyclerView rvCombos = rootView.findViewById(id);
      if (rvCombos == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_no_disc;
      TextView tvPriceNoDisc = rootView.findViewById(id);
      if (tvPriceNoDisc == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_variant_quantity;
      TextView tvVariantQuantity = rootView.findViewById(id);
      if (tvVariantQuantity == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root must be a
      // ConstraintLayout or the cast throws.
      return new ListItemTransactionProductBinding((ConstraintLayout) rootView, llVariant, rvCombos,
          tvDescription, tvName, tvNote, tvPrice, tvPriceNoDisc, tvServiceType, tvVariantQuantity);
    }
    // getResourceName turns the int id into a readable name, such as package:id/tv_price_no_disc
    // when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
