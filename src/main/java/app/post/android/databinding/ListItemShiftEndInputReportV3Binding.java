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

/**
 * Binding for list_item_shift_end_input_report_v3, whose only required child is tvReport.
 */
public final class ListItemShiftEndInputReportV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReport;

  private ListItemShiftEndInputReportV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftEndInputReportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEndInputReportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind always
    // receives the inflated root.
    final View root = inflater.inflate(R.layout.list_item_shift_end_input_report_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the provided layout hierarchy.
   * @param rootView The root of the inflated layout.
   */
  @NonNull
  public static ListItemShiftEndInputReportV3Binding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so reaching the code after this block always means tv_report was
    // not found.
    missingId: {
      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemShiftEndInputReportV3Binding((ConstraintLayout) rootView, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
