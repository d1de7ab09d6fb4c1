/*
 * Binds the row showing the included-tax text, a ConstraintLayout holding one TextView. inflate
 * builds the row from its layout and bind finds tv_include_tax, throwing if it is absent. The
 * binding exposes that view and the root, so a caller sets the text through tvIncludeTax.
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

public final class ListItemOrderHistoryDetailIsIncludedTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncludeTax;

  private ListItemOrderHistoryDetailIsIncludedTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncludeTax) {
    this.rootView = rootView;
    this.tvIncludeTax = tvIncludeTax;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryDetailIsIncludedTaxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryDetailIsIncludedTaxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself and uses the parent only for
    // layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_order_history_detail_is_included_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryDetailIsIncludedTaxBinding bind(@NonNull View rootView) {
    // The single lookup still uses the id variable and labeled block, so a missing view breaks out
    // with id set to its ID.
    int id;
    missingId: {
      id = R.id.tv_include_tax;
      TextView tvIncludeTax = (TextView) rootView.findViewById(id);
      if (tvIncludeTax == null) {
        break missingId;
      }

      // Reached only when the text view exists; the root must be a ConstraintLayout or this cast
      // throws.
      return new ListItemOrderHistoryDetailIsIncludedTaxBinding((ConstraintLayout) rootView,
          tvIncludeTax);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // tv_include_tax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
