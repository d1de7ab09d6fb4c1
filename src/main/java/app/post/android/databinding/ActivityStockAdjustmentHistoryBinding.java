/*
 * Binds the stock adjustment history layout: a root ConstraintLayout also exposed as clContent, a
 * section header, a filter bar with separate expand and collapse icons, a separator and the
 * history RecyclerView. inflate creates the views from the layout resource and hands the root to
 * bind. bind looks up eight children by id in a fixed order and leaves at the first absent one, so
 * the message names only the earliest failing id even when several are absent. A successful call
 * yields a holder whose fields are final.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityStockAdjustmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSectionHistory;

  @NonNull
  public final ConstraintLayout clStockHistoryFilter;

  @NonNull
  public final ImageView ivCollapseHistoryFilter;

  @NonNull
  public final ImageView ivExpandHistoryFilter;

  @NonNull
  public final RecyclerView rvStockAdjustmentHistory;

  @NonNull
  public final TextView tvHistoryFilter;

  @NonNull
  public final TextView tvSectionHistory;

  /**
   * Typed as plain View, so any widget class carrying v_separator satisfies bind, and callers get
   * no subtype methods through this field.
   */
  @NonNull
  public final View vSeparator;

  private ActivityStockAdjustmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSectionHistory,
      @NonNull ConstraintLayout clStockHistoryFilter, @NonNull ImageView ivCollapseHistoryFilter,
      @NonNull ImageView ivExpandHistoryFilter,
      @NonNull RecyclerView rvStockAdjustmentHistory, @NonNull TextView tvHistoryFilter,
      @NonNull TextView tvSectionHistory, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSectionHistory = clSectionHistory;
    this.clStockHistoryFilter = clStockHistoryFilter;
    this.ivCollapseHistoryFilter = ivCollapseHistoryFilter;
    this.ivExpandHistoryFilter = ivExpandHistoryFilter;
    this.rvStockAdjustmentHistory = rvStockAdjustmentHistory;
    this.tvHistoryFilter = tvHistoryFilter;
    this.tvSectionHistory = tvSectionHistory;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params here, and the addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_adjustment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockAdjustmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root cast used as clContent; a root of any other class throws ClassCastException before
      // the id checks start.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_section_history;
      ConstraintLayout clSectionHistory = rootView.findViewById(id);
      if (clSectionHistory == null) {
        break missingId;
      }

      id = R.id.cl_stock_history_filter;
      ConstraintLayout clStockHistoryFilter = rootView.findViewById(id);
      if (clStockHistoryFilter == null) {
        break missingId;
      }

      // The collapse and the expand icon are each required; a layout without either one makes bind
      // throw.
      id = R.id.iv_collapse_history_filter;
      ImageView ivCollapseHistoryFilter = rootView.findViewById(id);
      if (ivCollapseHistoryFilter == null) {
        break missingId;
      }

      id = R.id.iv_expand_history_filter;
      ImageView ivExpandHistoryFilter = rootView.findViewById(id);
      if (ivExpandHistoryFilter == null) {
        break missingId;
      }

      id = R.id.rv_stock_adjustment_history;
      RecyclerView rvStockAdjustmentHistory = rootView.findViewById(id);
      if (rvStockAdjustmentHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_filter;
      TextView tvHistoryFilter = rootView.findViewById(id);
      if (tvHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tv_section_history;
      TextView tvSectionHistory = rootView.findViewById(id);
      if (tvSectionHistory == null) {
        break missingId;
      }

      // Last lookup; findViewById checks the root and its whole subtree, so reaching the
      // constructor means all eight ids were found there.
      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ActivityStockAdjustmentHistoryBinding((ConstraintLayout) rootView, clContent,
          clSectionHistory, clStockHistoryFilter, ivCollapseHistoryFilter, ivExpandHistoryFilter,
          rvStockAdjustmentHistory, tvHistoryFilter, tvSectionHistory, vSeparator);
    }
    // id holds whichever lookup broke out: with both iv_expand_history_filter and
    // tv_history_filter absent, the earlier iv_expand_history_filter is reported and the later one
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
