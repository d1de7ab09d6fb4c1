/*
 * Binds list_item_transaction_detail_header: a ConstraintLayout with a status Chip and a total
 * TextView. inflate creates the header without attaching it and adds it to the parent only when
 * asked. bind resolves tv_status before tv_total and throws NullPointerException with the resource
 * name of the first one missing.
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

import com.google.android.material.chip.Chip;

public final class ListItemTransactionDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ListItemTransactionDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the header joins the parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.list_item_transaction_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_status;
      // Typed as a Chip, so tv_status must be a Chip in the layout, otherwise the assignment
      // throws ClassCastException.
      Chip tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListItemTransactionDetailHeaderBinding((ConstraintLayout) rootView, tvStatus,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
