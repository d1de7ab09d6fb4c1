/*
 * Binds the report detail graph list item, which holds a chart view and an empty-state text view
 * under a ConstraintLayout root. inflate creates the layout and calls bind. bind finds the chart
 * first and the text view second, returning a binding only when both exist.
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

import com.anychart.AnyChartView;

public final class ListItemReportDetailGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnyChartView chartView;

  @NonNull
  public final TextView tvEmpty;

  private ListItemReportDetailGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnyChartView chartView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the item root; parent only lends layout params.
    View root = inflater.inflate(R.layout.list_item_report_detail_graph, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailGraphBinding bind(@NonNull View rootView) {
    int id;
    // If the chart is missing, the text view is never looked up and the error names the chart ID.
    missingId: {
      id = R.id.chart_view;
      AnyChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemReportDetailGraphBinding((ConstraintLayout) rootView, chartView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
