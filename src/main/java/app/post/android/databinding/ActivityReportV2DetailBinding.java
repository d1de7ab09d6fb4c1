/*
 * Binds the v2 report detail screen: a NestedScrollView, a RecyclerView, a sort-and-filter text, a
 * separator view and four included sub-layouts. Each sub-layout is wrapped in its own binding
 * type. inflate builds the tree and calls bind. bind finds each view by ID in order and throws on
 * the first missing one. It passes each included view to the matching binding's bind before going
 * on. Plain views and nested bindings are both held as final fields and handed to the private
 * constructor together.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityReportV2DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvSortAndFilter;

  /**
   * Held as a plain View with no cast, so any view type with this ID is accepted.
   */
  @NonNull
  public final View vSeparator;

  /**
   * This is a nested binding rather than a view. Its views come from the included layout found
   * under view_empty.
   */
  @NonNull
  public final ViewReportV2EmptyBinding viewEmpty;

  @NonNull
  public final ListItemReportDetailFilterGraphBinding viewReportDetailFilter;

  @NonNull
  public final ListItemReportDetailHeaderBinding viewReportDetailHeader;

  @NonNull
  public final ListItemReportDetailTotalTransactionBinding viewReportDetailTotalTransaction;

  /**
   * Takes the four nested bindings already built, so bind must finish every sub-binding before
   * construction.
   */
  private ActivityReportV2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvReport,
      @NonNull TextView tvSortAndFilter, @NonNull View vSeparator,
      @NonNull ViewReportV2EmptyBinding viewEmpty,
      @NonNull ListItemReportDetailFilterGraphBinding viewReportDetailFilter,
      @NonNull ListItemReportDetailHeaderBinding viewReportDetailHeader,
      @NonNull ListItemReportDetailTotalTransactionBinding viewReportDetailTotalTransaction) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvReport = rvReport;
    this.tvSortAndFilter = tvSortAndFilter;
    this.vSeparator = vSeparator;
    this.viewEmpty = viewEmpty;
    this.viewReportDetailFilter = viewReportDetailFilter;
    this.viewReportDetailHeader = viewReportDetailHeader;
    this.viewReportDetailTotalTransaction = viewReportDetailTotalTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout parameters here. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_v2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportV2DetailBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup, so after a break the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = (RecyclerView) rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_sort_and_filter;
      TextView tvSortAndFilter = (TextView) rootView.findViewById(id);
      if (tvSortAndFilter == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Has no cast, so it cannot fail on type, only on absence.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The included root is looked up by the ID on its include. Only after it is found is it
      // passed to the nested binding's bind.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs before the next lookup. Any exception thrown inside the nested bind comes from that
      // call, not from the missing-ID path below.
      ViewReportV2EmptyBinding binding_viewEmpty = ViewReportV2EmptyBinding.bind(viewEmpty);

      id = R.id.view_report_detail_filter;
      View viewReportDetailFilter = rootView.findViewById(id);
      if (viewReportDetailFilter == null) {
        break missingId;
      }
      // Binding type and ID differ in name: view_report_detail_filter is bound with the
      // filter-graph item binding.
      ListItemReportDetailFilterGraphBinding binding_viewReportDetailFilter = ListItemReportDetailFilterGraphBinding.bind(viewReportDetailFilter);

      id = R.id.view_report_detail_header;
      View viewReportDetailHeader = rootView.findViewById(id);
      if (viewReportDetailHeader == null) {
        break missingId;
      }
      ListItemReportDetailHeaderBinding binding_viewReportDetailHeader = ListItemReportDetailHeaderBinding.bind(viewReportDetailHeader);

      id = R.id.view_report_detail_total_transaction;
      View viewReportDetailTotalTransaction = rootView.findViewById(id);
      if (viewReportDetailTotalTransaction == null) {
        break missingId;
      }
      ListItemReportDetailTotalTransactionBinding binding_viewReportDetailTotalTransaction = ListItemReportDetailTotalTransactionBinding.bind(viewReportDetailTotalTransaction);

      // All four nested bindings exist by this point. A missing included root would already have
      // broken out of the block.
      return new ActivityReportV2DetailBinding((ConstraintLayout) rootView, nsvContent, rvReport,
          tvSortAndFilter, vSeparator, binding_viewEmpty, binding_viewReportDetailFilter,
          binding_viewReportDetailHeader, binding_viewReportDetailTotalTransaction);
    }
    // For example, if view_report_detail_header is absent, the break leaves id at that ID, and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
