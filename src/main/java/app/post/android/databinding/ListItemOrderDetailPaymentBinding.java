/*
 * Binds the payment row, which shows a title with paid and unpaid text inside a content container.
 * inflate builds the row and bind finds the container and the three TextViews in order, throwing
 * on the first one missing. The binding then exposes the root and those four views as final fields
 * for a caller to fill in.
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

public final class ListItemOrderDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnpaid;

  private ListItemOrderDetailPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvPaid, @NonNull TextView tvTitle,
      @NonNull TextView tvUnpaid) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvPaid = tvPaid;
    this.tvTitle = tvTitle;
    this.tvUnpaid = tvUnpaid;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself and only uses the parent for
    // layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_order_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailPaymentBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break out of missingId it identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = (TextView) rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = (TextView) rootView.findViewById(id);
      if (tvUnpaid == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so the binding never carries a null view.
      return new ListItemOrderDetailPaymentBinding((ConstraintLayout) rootView, clContent, tvPaid,
          tvTitle, tvUnpaid);
    }
    // For example, a layout lacking tv_paid fails here naming tv_paid, and tv_title and tv_unpaid
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
