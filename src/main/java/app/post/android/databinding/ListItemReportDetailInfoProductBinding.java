/*
 * Binds the report detail info product list item, a ConstraintLayout root with one info text view.
 * inflate builds the layout and calls bind, which looks up that single view and returns the
 * binding or throws if it is absent.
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

public final class ListItemReportDetailInfoProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private ListItemReportDetailInfoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, so the item root itself, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.list_item_report_detail_info_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailInfoProductBinding bind(@NonNull View rootView) {
    // With only one view, a plain null check replaces the labeled block the other bindings use.
    int id = R.id.tv_info;
    TextView tvInfo = rootView.findViewById(id);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ListItemReportDetailInfoProductBinding((ConstraintLayout) rootView, tvInfo);
  }
}
