/*
 * Binds a total-transaction row whose LinearLayout root holds two title and value TextView pairs,
 * one for total sales and one for total net sales. inflate creates the tree and passes it to bind,
 * which resolves the four TextViews in order and throws naming the first missing id. clContent is
 * not looked up by id: it is the root itself, so clContent and getRoot() return the same object.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemReportDetailTotalTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changing its visibility or padding affects the entire row.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvTotalNetSales;

  @NonNull
  public final TextView tvTotalNetSalesTitle;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalSalesTitle;

  private ListItemReportDetailTotalTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull TextView tvTotalNetSales,
      @NonNull TextView tvTotalNetSalesTitle, @NonNull TextView tvTotalSales,
      @NonNull TextView tvTotalSalesTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTotalNetSales = tvTotalNetSales;
    this.tvTotalNetSalesTitle = tvTotalNetSalesTitle;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesTitle = tvTotalSalesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailTotalTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailTotalTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; the explicit addView below does
    // the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_report_detail_total_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailTotalTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than with the missing-view exception.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.tv_total_net_sales;
      TextView tvTotalNetSales = rootView.findViewById(id);
      if (tvTotalNetSales == null) {
        break missingId;
      }

      id = R.id.tv_total_net_sales_title;
      TextView tvTotalNetSalesTitle = rootView.findViewById(id);
      if (tvTotalNetSalesTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = rootView.findViewById(id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_title;
      TextView tvTotalSalesTitle = rootView.findViewById(id);
      if (tvTotalSalesTitle == null) {
        break missingId;
      }

      // The rootView and clContent arguments both receive the same LinearLayout.
      return new ListItemReportDetailTotalTransactionBinding((LinearLayout) rootView, clContent,
          tvTotalNetSales, tvTotalNetSalesTitle, tvTotalSales, tvTotalSalesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
