/*
 * Binds one ongoing cash shift row from list_item_cashier_cash_shift_ongoing_v3: the root, a
 * LinearLayout detail group, seven TextViews for the title, subtitle, detail, income and outcome
 * values and labels, and a vertical separator View. inflate turns the layout into a view tree and
 * forwards it to bind, which resolves all nine children by ID; bind also accepts a view inflated
 * elsewhere. Each field is final and fixed at construction.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCashierCashShiftOngoingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLabelIncome;

  @NonNull
  public final TextView tvLabelOutcome;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View rather than a subclass, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewSeparatorVertical;

  private ListItemCashierCashShiftOngoingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull TextView tvDetail, @NonNull TextView tvIncome,
      @NonNull TextView tvLabelIncome, @NonNull TextView tvLabelOutcome,
      @NonNull TextView tvOutcome, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewSeparatorVertical) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvDetail = tvDetail;
    this.tvIncome = tvIncome;
    this.tvLabelIncome = tvLabelIncome;
    this.tvLabelOutcome = tvLabelOutcome;
    this.tvOutcome = tvOutcome;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSeparatorVertical = viewSeparatorVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCashierCashShiftOngoingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCashierCashShiftOngoingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned view is the row
    // root; a true attachToParent then adds it, which throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_cashier_cash_shift_ongoing_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCashierCashShiftOngoingV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by ID.
    int id;
    // Nine lookups run in field order from ll_detail to view_separator_vertical, and id is
    // reassigned before each one, so a break leaves it on the failing view; for example, it names
    // tv_label_income when the first three views are present and that one is not.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_label_income;
      TextView tvLabelIncome = rootView.findViewById(id);
      if (tvLabelIncome == null) {
        break missingId;
      }

      id = R.id.tv_label_outcome;
      TextView tvLabelOutcome = rootView.findViewById(id);
      if (tvLabelOutcome == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = rootView.findViewById(id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator_vertical;
      View viewSeparatorVertical = rootView.findViewById(id);
      if (viewSeparatorVertical == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ListItemCashierCashShiftOngoingV3Binding((ConstraintLayout) rootView, llDetail,
          tvDetail, tvIncome, tvLabelIncome, tvLabelOutcome, tvOutcome, tvSubtitle, tvTitle,
          viewSeparatorVertical);
    }
    // Resolves the failing ID to its resource name, giving a readable error instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
