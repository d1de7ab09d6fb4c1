/*
 * Binds the loading placeholder for the payment row, whose root is a LinearLayout holding an
 * included content view. bind finds that content view and hands it to
 * LayoutListItemLoadingCustomContentBinding.bind, then keeps the nested binding as the content
 * field. Its inner views are reached through content, not through this class.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.databinding.LayoutListItemLoadingCustomContentBinding;

public final class ListItemOrderDetailPaymentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListItemLoadingCustomContentBinding content;

  private ListItemOrderDetailPaymentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListItemLoadingCustomContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the row itself; the parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_payment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailPaymentLoadingBinding bind(@NonNull View rootView) {
    // With a single lookup there is no id variable or labeled block; the missing case builds its
    // message inline from R.id.content.
    View content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.content)));
    }
    // The nested bind receives the included view, not this row's root, so its own lookups search
    // only within content.
    LayoutListItemLoadingCustomContentBinding binding_content = LayoutListItemLoadingCustomContentBinding.bind(content);

    // The root must be a LinearLayout, unlike the ConstraintLayout roots of the sibling rows, or
    // this cast throws ClassCastException.
    return new ListItemOrderDetailPaymentLoadingBinding((LinearLayout) rootView, binding_content);
  }
}
