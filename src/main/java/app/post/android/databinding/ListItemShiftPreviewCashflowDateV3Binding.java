/*
 * Wraps the list_item_shift_preview_cashflow_date_v3 row, a ConstraintLayout whose only bound
 * child is the tvDate text view. The inflate overloads inflate the layout and forward it to bind.
 * bind confirms that tv_date exists under the root and builds the binding, or throws a
 * NullPointerException naming the missing id.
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

public final class ListItemShiftPreviewCashflowDateV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ListItemShiftPreviewCashflowDateV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDateV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDateV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The row joins the parent only
    // through the addView call, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_shift_preview_cashflow_date_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftPreviewCashflowDateV3Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit. A null tv_date leaves id at
    // R.id.tv_date, and that is the name placed in the exception.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ListItemShiftPreviewCashflowDateV3Binding((ConstraintLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
