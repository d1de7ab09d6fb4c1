/*
 * Binds list_item_transaction_order_title_detail: a ConstraintLayout holding order and method
 * values with their labels, a FrameLayout under fl_loading, and an included layout bound through
 * LayoutListItemLoadingCustomContentBinding. inflate creates the tree and calls bind. bind first
 * builds the nested binding from the view found under R.id.content, then resolves the frame and
 * the four TextViews. The binding is built only when all six lookups succeed, and the caller
 * reaches the included layout's views through content.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.databinding.LayoutListItemLoadingCustomContentBinding;

public final class ListItemTransactionOrderTitleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a separate binding object for the included layout rather than a raw View; its fields
   * come from that class's own bind.
   */
  @NonNull
  public final LayoutListItemLoadingCustomContentBinding content;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodLabel;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderLabel;

  private ListItemTransactionOrderTitleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListItemLoadingCustomContentBinding content,
      @NonNull FrameLayout flLoading, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodLabel, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderLabel) {
    this.rootView = rootView;
    this.content = content;
    this.flLoading = flLoading;
    this.tvMethod = tvMethod;
    this.tvMethodLabel = tvMethodLabel;
    this.tvOrder = tvOrder;
    this.tvOrderLabel = tvOrderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionOrderTitleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionOrderTitleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params; the view joins the parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.list_item_transaction_order_title_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionOrderTitleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The view found under R.id.content is passed to the nested binding's bind. If no such view
      // exists, the branch breaks out with id still set to R.id.content, so the message names
      // content.
      id = R.id.content;
      LayoutListItemLoadingCustomContentBinding content;
      View contentView = rootView.findViewById(id);
      if (contentView != null) {
        content = LayoutListItemLoadingCustomContentBinding.bind(contentView);
      } else {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_label;
      TextView tvMethodLabel = rootView.findViewById(id);
      if (tvMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_label;
      TextView tvOrderLabel = rootView.findViewById(id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ListItemTransactionOrderTitleDetailBinding((ConstraintLayout) rootView, content,
          flLoading, tvMethod, tvMethodLabel, tvOrder, tvOrderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
