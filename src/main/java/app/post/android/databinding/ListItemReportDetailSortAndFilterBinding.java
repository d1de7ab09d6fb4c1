/*
 * Binds a list row whose root is a RelativeLayout holding one TextView, resolving that child by id
 * once so callers reach it through a field instead of repeated lookups. Both inflate overloads
 * lead to bind, which either returns a fully populated binding or throws naming the absent id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemReportDetailSortAndFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSortAndFilter;

  private ListItemReportDetailSortAndFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSortAndFilter) {
    this.rootView = rootView;
    this.tvSortAndFilter = tvSortAndFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailSortAndFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; attaching is done explicitly below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_report_detail_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailSortAndFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sort_and_filter;
      TextView tvSortAndFilter = rootView.findViewById(id);
      if (tvSortAndFilter == null) {
        break missingId;
      }

      return new ListItemReportDetailSortAndFilterBinding((RelativeLayout) rootView,
          tvSortAndFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
