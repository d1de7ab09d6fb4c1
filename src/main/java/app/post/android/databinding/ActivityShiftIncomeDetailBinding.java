/*
 * Ties the shift income detail layout to typed fields: a frame, a scroll view, a list, seven value
 * and label text view pairs (cancel, discount, gross, income, net, service and tax) and two
 * separators. inflate builds the layout and passes its root to bind. bind finds each of the
 * nineteen child views by id and stops at the first one that is absent. Otherwise it hands them
 * all to the private constructor, so an instance exists only when every field is set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityShiftIncomeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout rather than found by id, and the one getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIncome;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvGrossLabel;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetLabel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxLabel;

  /**
   * Held as a plain View, so the separators may be any view type in the layout.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Parameters come in the same order as the lookups in bind; fourteen of them are TextView, so
   * swapping two would still compile but point fields at the wrong text.
   */
  private ActivityShiftIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIncome, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvIncome, @NonNull TextView tvCancel, @NonNull TextView tvCancelLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountLabel, @NonNull TextView tvGross,
      @NonNull TextView tvGrossLabel, @NonNull TextView tvIncome, @NonNull TextView tvIncomeLabel,
      @NonNull TextView tvNet, @NonNull TextView tvNetLabel, @NonNull TextView tvService,
      @NonNull TextView tvServiceLabel, @NonNull TextView tvTax, @NonNull TextView tvTaxLabel,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.flIncome = flIncome;
    this.nsvContent = nsvContent;
    this.rvIncome = rvIncome;
    this.tvCancel = tvCancel;
    this.tvCancelLabel = tvCancelLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvGross = tvGross;
    this.tvGrossLabel = tvGrossLabel;
    this.tvIncome = tvIncome;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvNet = tvNet;
    this.tvNetLabel = tvNetLabel;
    this.tvService = tvService;
    this.tvServiceLabel = tvServiceLabel;
    this.tvTax = tvTax;
    this.tvTaxLabel = tvTaxLabel;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shift_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftIncomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // id is reassigned before every lookup, so when a break jumps out, its last value names the
    // missing view. If several are absent, only the first in this order is reported: with both
    // tv_gross and tv_tax gone, the message names tv_gross.
    missingId: {
      id = R.id.fl_income;
      // findViewById searches the root and its descendants; a view with a matching id but a
      // different class fails this cast with a ClassCastException instead of the missing-view
      // message.
      FrameLayout flIncome = (FrameLayout) rootView.findViewById(id);
      if (flIncome == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_income;
      RecyclerView rvIncome = (RecyclerView) rootView.findViewById(id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_label;
      TextView tvCancelLabel = (TextView) rootView.findViewById(id);
      if (tvCancelLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = (TextView) rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross;
      TextView tvGross = (TextView) rootView.findViewById(id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tv_gross_label;
      TextView tvGrossLabel = (TextView) rootView.findViewById(id);
      if (tvGrossLabel == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView tvIncomeLabel = (TextView) rootView.findViewById(id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = (TextView) rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_label;
      TextView tvNetLabel = (TextView) rootView.findViewById(id);
      if (tvNetLabel == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_label;
      TextView tvServiceLabel = (TextView) rootView.findViewById(id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = (TextView) rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      TextView tvTaxLabel = (TextView) rootView.findViewById(id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      // No cast here, unlike the lookups above, so only absence can fail this step.
      id = R.id.view_separator_1;
      View viewSeparator1 = rootView.findViewById(id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = rootView.findViewById(id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout root is not a ConstraintLayout;
      // this happens only after all lookups succeed.
      return new ActivityShiftIncomeDetailBinding((ConstraintLayout) rootView, flIncome, nsvContent,
          rvIncome, tvCancel, tvCancelLabel, tvDiscount, tvDiscountLabel, tvGross, tvGrossLabel,
          tvIncome, tvIncomeLabel, tvNet, tvNetLabel, tvService, tvServiceLabel, tvTax, tvTaxLabel,
          viewSeparator1, viewSeparator2);
    }
    // getResourceName gives the package:type/entry string of the id last tried, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
