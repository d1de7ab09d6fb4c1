/*
 * Binds the list_item_subs_detail_payment layout, a ConstraintLayout root holding an inner
 * ConstraintLayout (clTop), eight text views for the title, plan and voucher names, prices, a
 * struck-through price and the total, plus a plain View. The inflate overloads inflate the layout
 * and pass the row to bind. bind resolves all ten ids in a fixed order and builds the binding only
 * if every one is present. Callers set texts through the public fields after binding, since
 * nothing here fills them.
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

public final class ListItemSubsDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvNamePlan;

  @NonNull
  public final TextView tvNameVoucher;

  @NonNull
  public final TextView tvPricePlan;

  @NonNull
  public final TextView tvPriceStrikeThrough;

  @NonNull
  public final TextView tvPriceVoucher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view;

  private ListItemSubsDetailPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvLabelTotal,
      @NonNull TextView tvNamePlan, @NonNull TextView tvNameVoucher,
      @NonNull TextView tvPricePlan, @NonNull TextView tvPriceStrikeThrough,
      @NonNull TextView tvPriceVoucher, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvLabelTotal = tvLabelTotal;
    this.tvNamePlan = tvNamePlan;
    this.tvNameVoucher = tvNameVoucher;
    this.tvPricePlan = tvPricePlan;
    this.tvPriceStrikeThrough = tvPriceStrikeThrough;
    this.tvPriceVoucher = tvPriceVoucher;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take the parent's layout
    // params. Attaching then depends only on attachToParent, and a null parent with a true flag
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_subs_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsDetailPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run from cl_top down to view, and id is overwritten before each one. The first
      // missing view breaks out with id still set to it, so later ids are not checked. For
      // example, if tv_price_plan is absent, tv_price_strike_through and everything after it are
      // never looked up, and the message names tv_price_plan.
      id = R.id.cl_top;
      // A view with the cl_top id must be a ConstraintLayout. Another type throws a
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      TextView tvLabelTotal = (TextView) rootView.findViewById(id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_name_plan;
      TextView tvNamePlan = (TextView) rootView.findViewById(id);
      if (tvNamePlan == null) {
        break missingId;
      }

      id = R.id.tv_name_voucher;
      TextView tvNameVoucher = (TextView) rootView.findViewById(id);
      if (tvNameVoucher == null) {
        break missingId;
      }

      id = R.id.tv_price_plan;
      TextView tvPricePlan = (TextView) rootView.findViewById(id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_price_strike_through;
      TextView tvPriceStrikeThrough = (TextView) rootView.findViewById(id);
      if (tvPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.tv_price_voucher;
      TextView tvPriceVoucher = (TextView) rootView.findViewById(id);
      if (tvPriceVoucher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view;
      // The view id is taken as a plain View with no cast, so any widget type satisfies it.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. The ten children are passed in the same order
      // the constructor assigns them.
      return new ListItemSubsDetailPaymentBinding((ConstraintLayout) rootView, clTop, tvLabelTotal,
          tvNamePlan, tvNameVoucher, tvPricePlan, tvPriceStrikeThrough, tvPriceVoucher, tvTitle,
          tvTotal, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
