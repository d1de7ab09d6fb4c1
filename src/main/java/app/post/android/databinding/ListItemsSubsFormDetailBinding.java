/*
 * Gives typed access to twenty-three views of the list_items_subs_form_detail layout, whose root
 * is a MaterialCardView: one MaterialButton, five ConstraintLayout groups, two ImageViews,
 * fourteen TextViews and one plain View. Construction goes only through bind, reached either from
 * the inflate overloads or with a root inflated elsewhere. bind checks each id in a fixed order
 * and builds the instance only when all are present, so every public field refers to a descendant
 * of the same card.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ListItemsSubsFormDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a MaterialCardView so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MaterialButton, so the view under R.id.btn_subs must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final MaterialButton btnSubs;

  /**
   * The five ConstraintLayout fields are inner groups inside the card. Each is looked up like any
   * leaf view, and each is required by bind.
   */
  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clSuggestVoucher;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final ConstraintLayout clVoucherChoose;

  /**
   * Both ImageViews are required; bind only checks that they exist, not what they display.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The fourteen TextView fields are looked up in bind in the same order in which they are
   * declared, which fixes which id is reported when several are absent.
   */
  @NonNull
  public final TextView tvEfficientPrice;

  @NonNull
  public final TextView tvIsExistVoucher;

  @NonNull
  public final TextView tvLabelSaveVoucher;

  @NonNull
  public final TextView tvLabelSaving;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvOutletLabel;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceStrikeThrough;

  @NonNull
  public final TextView tvSubsLabel;

  @NonNull
  public final TextView tvTitleSuggestVoucher;

  @NonNull
  public final TextView tvTotalEfficient;

  @NonNull
  public final TextView tvTotalStrikeThrough;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvVoucherCode;

  /**
   * Declared as a plain View, so any view class under R.id.v_separator satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private ListItemsSubsFormDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSubs, @NonNull ConstraintLayout clPlan,
      @NonNull ConstraintLayout clSuggestVoucher, @NonNull ConstraintLayout clTotal,
      @NonNull ConstraintLayout clVoucher, @NonNull ConstraintLayout clVoucherChoose,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvEfficientPrice,
      @NonNull TextView tvIsExistVoucher, @NonNull TextView tvLabelSaveVoucher,
      @NonNull TextView tvLabelSaving, @NonNull TextView tvMonthLabel,
      @NonNull TextView tvOutletLabel, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceStrikeThrough, @NonNull TextView tvSubsLabel,
      @NonNull TextView tvTitleSuggestVoucher, @NonNull TextView tvTotalEfficient,
      @NonNull TextView tvTotalStrikeThrough, @NonNull TextView tvVoucherAmount,
      @NonNull TextView tvVoucherCode, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnSubs = btnSubs;
    this.clPlan = clPlan;
    this.clSuggestVoucher = clSuggestVoucher;
    this.clTotal = clTotal;
    this.clVoucher = clVoucher;
    this.clVoucherChoose = clVoucherChoose;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvEfficientPrice = tvEfficientPrice;
    this.tvIsExistVoucher = tvIsExistVoucher;
    this.tvLabelSaveVoucher = tvLabelSaveVoucher;
    this.tvLabelSaving = tvLabelSaving;
    this.tvMonthLabel = tvMonthLabel;
    this.tvOutletLabel = tvOutletLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceStrikeThrough = tvPriceStrikeThrough;
    this.tvSubsLabel = tvSubsLabel;
    this.tvTitleSuggestVoucher = tvTitleSuggestVoucher;
    this.tvTotalEfficient = tvTotalEfficient;
    this.tvTotalStrikeThrough = tvTotalStrikeThrough;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherCode = tvVoucherCode;
    this.vSeparator = vSeparator;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower MaterialCardView return type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsSubsFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller still has to add the returned card to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsSubsFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root is always
    // the card itself and can go straight to bind. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_items_subs_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsSubsFormDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty-three lookups run one after another. The first null breaks out of the block with id
    // still set to that lookup, so later ids are not tried.
    missingId: {
      id = R.id.btn_subs;
      MaterialButton btnSubs = rootView.findViewById(id);
      if (btnSubs == null) {
        break missingId;
      }

      // findViewById also returns nested matches, so cl_plan and any views inside it are each
      // found directly from the root, not through one another.
      id = R.id.cl_plan;
      ConstraintLayout clPlan = rootView.findViewById(id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.cl_suggest_voucher;
      ConstraintLayout clSuggestVoucher = rootView.findViewById(id);
      if (clSuggestVoucher == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = rootView.findViewById(id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.cl_voucher;
      ConstraintLayout clVoucher = rootView.findViewById(id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.cl_voucher_choose;
      ConstraintLayout clVoucherChoose = rootView.findViewById(id);
      if (clVoucherChoose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_efficient_price;
      TextView tvEfficientPrice = rootView.findViewById(id);
      if (tvEfficientPrice == null) {
        break missingId;
      }

      id = R.id.tv_is_exist_voucher;
      TextView tvIsExistVoucher = rootView.findViewById(id);
      if (tvIsExistVoucher == null) {
        break missingId;
      }

      id = R.id.tv_label_save_voucher;
      TextView tvLabelSaveVoucher = rootView.findViewById(id);
      if (tvLabelSaveVoucher == null) {
        break missingId;
      }

      id = R.id.tv_label_saving;
      TextView tvLabelSaving = rootView.findViewById(id);
      if (tvLabelSaving == null) {
        break missingId;
      }

      id = R.id.tv_month_label;
      TextView tvMonthLabel = rootView.findViewById(id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_strike_through;
      TextView tvPriceStrikeThrough = rootView.findViewById(id);
      if (tvPriceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.tv_subs_label;
      TextView tvSubsLabel = rootView.findViewById(id);
      if (tvSubsLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_suggest_voucher;
      TextView tvTitleSuggestVoucher = rootView.findViewById(id);
      if (tvTitleSuggestVoucher == null) {
        break missingId;
      }

      id = R.id.tv_total_efficient;
      TextView tvTotalEfficient = rootView.findViewById(id);
      if (tvTotalEfficient == null) {
        break missingId;
      }

      id = R.id.tv_total_strike_through;
      TextView tvTotalStrikeThrough = rootView.findViewById(id);
      if (tvTotalStrikeThrough == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      TextView tvVoucherAmount = rootView.findViewById(id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      TextView tvVoucherCode = rootView.findViewById(id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all twenty-three views were found.
      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; a different root class
      // throws ClassCastException here.
      return new ListItemsSubsFormDetailBinding((MaterialCardView) rootView, btnSubs, clPlan,
          clSuggestVoucher, clTotal, clVoucher, clVoucherChoose, ivClose, ivIcon, tvEfficientPrice,
          tvIsExistVoucher, tvLabelSaveVoucher, tvLabelSaving, tvMonthLabel, tvOutletLabel,
          tvPriceLabel, tvPriceStrikeThrough, tvSubsLabel, tvTitleSuggestVoucher, tvTotalEfficient,
          tvTotalStrikeThrough, tvVoucherAmount, tvVoucherCode, vSeparator);
    }
    // Example: a layout without tv_voucher_code, but with every view before it, leaves id at
    // R.id.tv_voucher_code, so the exception names package:id/tv_voucher_code. Any missing view
    // after it goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
