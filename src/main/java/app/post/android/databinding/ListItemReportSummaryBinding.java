/*
 * Binds a report summary row with a ConstraintLayout root, a detail TextView, and left and right
 * label and value TextViews. inflate creates the tree and passes it to bind, which looks the five
 * children up in order (detail, left label, right label, left value, right value) and stops at the
 * first one missing. A binding is constructed only once all five are found, so every public field
 * is non-null.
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

public final class ListItemReportSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvValueLeft;

  @NonNull
  public final TextView tvValueRight;

  private ListItemReportSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvLabelLeft, @NonNull TextView tvLabelRight,
      @NonNull TextView tvValueLeft, @NonNull TextView tvValueRight) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvValueLeft = tvValueLeft;
    this.tvValueRight = tvValueRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.list_item_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for every failed lookup: break skips the return and
    // falls through to the throw below.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      TextView tvLabelLeft = rootView.findViewById(id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_label_right;
      TextView tvLabelRight = rootView.findViewById(id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tv_value_left;
      TextView tvValueLeft = rootView.findViewById(id);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_right;
      TextView tvValueRight = rootView.findViewById(id);
      if (tvValueRight == null) {
        break missingId;
      }

      return new ListItemReportSummaryBinding((ConstraintLayout) rootView, tvDetail, tvLabelLeft,
          tvLabelRight, tvValueLeft, tvValueRight);
    }
    // Example: if tv_detail through tv_label_right exist but tv_value_left does not, id still
    // holds tv_value_left here and tv_value_right is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
