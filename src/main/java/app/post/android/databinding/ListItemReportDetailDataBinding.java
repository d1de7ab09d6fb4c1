/*
 * Binds the report detail data list item layout to seven text views: amount, count and title, each
 * with a bold counterpart, plus a refund amount. The inflate overloads create the layout and
 * delegate to bind. bind checks the seven IDs in the order the fields are declared and builds the
 * binding only once all are found. A missing view stops the scan and raises NullPointerException
 * naming that view's resource.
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

public final class ListItemReportDetailDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBold;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountBold;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBold;

  /**
   * Only bind calls this constructor, after it has confirmed that no argument is null.
   */
  private ListItemReportDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountBold, @NonNull TextView tvCount,
      @NonNull TextView tvCountBold, @NonNull TextView tvRefundAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBold) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountBold = tvAmountBold;
    this.tvCount = tvCount;
    this.tvCountBold = tvCountBold;
    this.tvRefundAmount = tvRefundAmount;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes the inflater return the item root rather than parent; parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_report_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Plain and bold variants use separate IDs, so both must exist in the layout or binding
      // fails.
      id = R.id.tv_amount_bold;
      TextView tvAmountBold = rootView.findViewById(id);
      if (tvAmountBold == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_bold;
      TextView tvCountBold = rootView.findViewById(id);
      if (tvCountBold == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bold;
      TextView tvTitleBold = rootView.findViewById(id);
      if (tvTitleBold == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the root cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ListItemReportDetailDataBinding((ConstraintLayout) rootView, tvAmount,
          tvAmountBold, tvCount, tvCountBold, tvRefundAmount, tvTitle, tvTitleBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
