/*
 * Binds list_item_transaction_charge, a LinearLayout row with a charge value TextView and its
 * label TextView. inflate builds the row without attaching it and adds it to the parent only when
 * asked. bind then resolves tv_charges before tv_charges_label and wraps both with the root.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemTransactionChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvChargesLabel;

  private ListItemTransactionChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCharges, @NonNull TextView tvChargesLabel) {
    this.rootView = rootView;
    this.tvCharges = tvCharges;
    this.tvChargesLabel = tvChargesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params, so the row joins the parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.list_item_transaction_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Whichever of the two lookups fails first decides the value left in id, so a row missing both
    // views reports tv_charges.
    missingId: {
      id = R.id.tv_charges;
      TextView tvCharges = rootView.findViewById(id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_charges_label;
      TextView tvChargesLabel = rootView.findViewById(id);
      if (tvChargesLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ListItemTransactionChargeBinding((LinearLayout) rootView, tvCharges, tvChargesLabel
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
