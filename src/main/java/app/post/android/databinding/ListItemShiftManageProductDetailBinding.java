/*
 * Wraps a product-detail list item: a root ConstraintLayout holding one switch and two text views.
 * Both inflate methods end in bind, which resolves the three children by id in order and returns a
 * binding only if all three are found. Otherwise it throws a NullPointerException that names the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftManageProductDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scProduct;

  @NonNull
  public final TextView tvAddProductPrint;

  @NonNull
  public final TextView tvInfoProduct;

  private ListItemShiftManageProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scProduct, @NonNull TextView tvAddProductPrint,
      @NonNull TextView tvInfoProduct) {
    this.rootView = rootView;
    this.scProduct = scProduct;
    this.tvAddProductPrint = tvAddProductPrint;
    this.tvInfoProduct = tvInfoProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftManageProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, since the parent is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftManageProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view, which lets the addView branch below decide that
    // on its own.
    View root = inflater.inflate(R.layout.list_item_shift_manage_product_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftManageProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If sc_product is missing, the break leaves id equal to R.id.sc_product, and that name
    // appears in the message.
    missingId: {
      id = R.id.sc_product;
      SwitchCompat scProduct = rootView.findViewById(id);
      if (scProduct == null) {
        break missingId;
      }

      id = R.id.tv_add_product_print;
      TextView tvAddProductPrint = rootView.findViewById(id);
      if (tvAddProductPrint == null) {
        break missingId;
      }

      id = R.id.tv_info_product;
      TextView tvInfoProduct = rootView.findViewById(id);
      if (tvInfoProduct == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ListItemShiftManageProductDetailBinding((ConstraintLayout) rootView, scProduct,
          tvAddProductPrint, tvInfoProduct);
    }
    // Builds the message from the resource name rather than the raw integer, so the log shows
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
