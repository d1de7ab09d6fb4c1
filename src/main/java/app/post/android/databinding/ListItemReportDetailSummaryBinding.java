/*
 * Binds a summary row with a ConstraintLayout root and four TextViews, two plain and two bold,
 * looking each one up once by id. inflate builds the view tree and hands it to bind. bind checks
 * the children in a fixed order (amount, bold amount, title, bold title) and stops at the first
 * that is absent, so the thrown message names only that id even if later ones are missing too.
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

public final class ListItemReportDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBold;

  private ListItemReportDetailSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountBold, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBold) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountBold = tvAmountBold;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_report_detail_summary, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping the constructor; the block never ends normally because the return is its last
    // statement.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_bold;
      TextView tvAmountBold = rootView.findViewById(id);
      if (tvAmountBold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bold;
      TextView tvTitleBold = rootView.findViewById(id);
      if (tvTitleBold == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException, but only after all four lookups succeed.
      return new ListItemReportDetailSummaryBinding((ConstraintLayout) rootView, tvAmount,
          tvAmountBold, tvTitle, tvTitleBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
