/*
 * Binds the report detail header summary list item, which has the header item's views plus an
 * amount text view: a count container and amount, count, date and outlet text views under a
 * ConstraintLayout root. The inflate overloads build the layout and delegate to bind. bind checks
 * five IDs in order and returns a binding only when all are present. A missing view raises
 * NullPointerException carrying that view's resource name.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemReportDetailHeaderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOutlet;

  /**
   * Private; bind is the only path that creates an instance, after verifying every view.
   */
  private ListItemReportDetailHeaderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCount, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvOutlet) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvOutlet = tvOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailHeaderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailHeaderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of parent; parent, if given, still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.list_item_report_detail_header_summary, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailHeaderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Order is count container, amount, count, date, outlet; id is reassigned before each search
    // so the break reports the first failure.
    missingId: {
      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ListItemReportDetailHeaderSummaryBinding((ConstraintLayout) rootView, llCount,
          tvAmount, tvCount, tvDate, tvOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
