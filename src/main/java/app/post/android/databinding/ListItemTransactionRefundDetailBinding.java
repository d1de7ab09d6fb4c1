/*
 * Binds the list_item_transaction_refund_detail layout: a ConstraintLayout root with six
 * TextViews. inflate builds the tree and hands it to bind. bind resolves every child by id and
 * either returns a complete binding or throws, naming the first absent id.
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

public final class ListItemTransactionRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReason;

  /**
   * The label views are required just like the value views; a layout lacking tv_reason_label fails
   * in bind even when tv_reason is present.
   */
  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvRefundAt;

  @NonNull
  public final TextView tvRefundAtLabel;

  @NonNull
  public final TextView tvRefundBy;

  @NonNull
  public final TextView tvRefundByLabel;

  private ListItemTransactionRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvReasonLabel, @NonNull TextView tvRefundAt,
      @NonNull TextView tvRefundAtLabel, @NonNull TextView tvRefundBy,
      @NonNull TextView tvRefundByLabel) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvReasonLabel = tvReasonLabel;
    this.tvRefundAt = tvRefundAt;
    this.tvRefundAtLabel = tvRefundAtLabel;
    this.tvRefundBy = tvRefundBy;
    this.tvRefundByLabel = tvRefundByLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and callers add
    // getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given. When attachToParent is true,
    // parent must be non-null for addView, and bind then searches the new root, not parent.
    View root = inflater.inflate(R.layout.list_item_transaction_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All six views are mandatory. findViewById searches rootView and its descendants, so a child
    // nested in an inner group still satisfies its lookup.
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_label;
      TextView tvReasonLabel = rootView.findViewById(id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_at;
      TextView tvRefundAt = rootView.findViewById(id);
      if (tvRefundAt == null) {
        break missingId;
      }

      id = R.id.tv_refund_at_label;
      TextView tvRefundAtLabel = rootView.findViewById(id);
      if (tvRefundAtLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_by;
      TextView tvRefundBy = rootView.findViewById(id);
      if (tvRefundBy == null) {
        break missingId;
      }

      id = R.id.tv_refund_by_label;
      TextView tvRefundByLabel = rootView.findViewById(id);
      if (tvRefundByLabel == null) {
        break missingId;
      }

      return new ListItemTransactionRefundDetailBinding((ConstraintLayout) rootView, tvReason,
          tvReasonLabel, tvRefundAt, tvRefundAtLabel, tvRefundBy, tvRefundByLabel);
    }
    // Example: if the first five views exist and tv_refund_by_label does not, id was last set to
    // R.id.tv_refund_by_label, and that is the name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
