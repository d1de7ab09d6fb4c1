/*
 * Binds the fragment_management_stock layout, whose root holds two included sub-layouts and a
 * LinearLayout. bind finds each included view by id and immediately wraps it in that sub-layout's
 * own binding type, so two of the fields expose nested bindings rather than raw views. Lookups
 * stop at the first absent id and throw with its name; otherwise the private constructor receives
 * the root and the three results.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentManagementStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewHolderStockAdjustmentContentBinding layoutStockContent;

  @NonNull
  public final ViewHolderStockAdjustmentHeaderBinding layoutStockHeader;

  @NonNull
  public final LinearLayout llStockAdjustment;

  private FragmentManagementStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHolderStockAdjustmentContentBinding layoutStockContent,
      @NonNull ViewHolderStockAdjustmentHeaderBinding layoutStockHeader,
      @NonNull LinearLayout llStockAdjustment) {
    this.rootView = rootView;
    this.layoutStockContent = layoutStockContent;
    this.layoutStockHeader = layoutStockHeader;
    this.llStockAdjustment = llStockAdjustment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned and bound view
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_management_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The content part is looked up and bound first, so its nested binding is built before the
      // header is even searched for.
      id = R.id.layout_stock_content;
      View layoutStockContent = rootView.findViewById(id);
      if (layoutStockContent == null) {
        break missingId;
      }
      // The included view itself is the root handed to the nested bind; its children are resolved
      // there, not in this class.
      ViewHolderStockAdjustmentContentBinding binding_layoutStockContent = ViewHolderStockAdjustmentContentBinding.bind(layoutStockContent);

      id = R.id.layout_stock_header;
      View layoutStockHeader = rootView.findViewById(id);
      if (layoutStockHeader == null) {
        break missingId;
      }
      ViewHolderStockAdjustmentHeaderBinding binding_layoutStockHeader = ViewHolderStockAdjustmentHeaderBinding.bind(layoutStockHeader);

      // Unlike the two included parts, this child is stored as a plain view with no wrapper.
      id = R.id.ll_stock_adjustment;
      LinearLayout llStockAdjustment = rootView.findViewById(id);
      if (llStockAdjustment == null) {
        break missingId;
      }

      return new FragmentManagementStockBinding((ConstraintLayout) rootView,
          binding_layoutStockContent, binding_layoutStockHeader, llStockAdjustment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
