/*
 * Binds list_item_transaction_content_detail, a ConstraintLayout holding a subtotal value, its
 * label and a plain View under v_separator_subtotal. inflate creates the tree and calls bind,
 * which requires all three children. None of them is optional, so a layout lacking any one cannot
 * be bound.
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

public final class ListItemTransactionContentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalLabel;

  /**
   * Typed as a plain View, so the layout may use any view class under v_separator_subtotal and no
   * cast can fail for it.
   */
  @NonNull
  public final View vSeparatorSubtotal;

  private ListItemTransactionContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalLabel,
      @NonNull View vSeparatorSubtotal) {
    this.rootView = rootView;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.vSeparatorSubtotal = vSeparatorSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_transaction_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionContentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is tv_subtotal, tv_subtotal_label, v_separator_subtotal. On the first null
    // the break carries id to the throw, so a missing label, for example, gives a message naming
    // tv_subtotal_label.
    missingId: {
      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_label;
      TextView tvSubtotalLabel = rootView.findViewById(id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.v_separator_subtotal;
      View vSeparatorSubtotal = rootView.findViewById(id);
      if (vSeparatorSubtotal == null) {
        break missingId;
      }

      return new ListItemTransactionContentDetailBinding((ConstraintLayout) rootView, tvSubtotal,
          tvSubtotalLabel, vSeparatorSubtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
