/*
 * Binds the activity_subscription_plan layout, exposing its button, containers, icon, list,
 * toolbar and labels as typed fields under a ConstraintLayout root. The inflate methods build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order, and the
 * private constructor just stores what it found. The root is exposed twice: as the private
 * rootView returned by getRoot and as the public clParent, both the same object. If any looked-up
 * child is missing, no binding is created and a NullPointerException names the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final RecyclerView rvSubscriptionPlan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvPriceLabel;

  private ActivitySubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clPlan, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContinue, @NonNull RecyclerView rvSubscriptionPlan,
      @NonNull Toolbar toolbar, @NonNull TextView tvMonthLabel, @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clParent = clParent;
    this.clPlan = clPlan;
    this.ivIcon = ivIcon;
    this.llContinue = llContinue;
    this.rvSubscriptionPlan = rvSubscriptionPlan;
    this.toolbar = toolbar;
    this.tvMonthLabel = tvMonthLabel;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root instead of
    // parent; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_subscription_plan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than looked up and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, and only
      // after btn_continue has been found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_plan;
      ConstraintLayout clPlan = rootView.findViewById(id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = rootView.findViewById(id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.rv_subscription_plan;
      RecyclerView rvSubscriptionPlan = rootView.findViewById(id);
      if (rvSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if every view up to toolbar is found but tv_month_label is absent, id is
      // R.id.tv_month_label at the break, the message ends in :id/tv_month_label, and
      // tv_price_label is never looked up.
      id = R.id.tv_month_label;
      TextView tvMonthLabel = rootView.findViewById(id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // clParent fills both the root and clParent slots, so getRoot() and clParent return the same
      // view.
      return new ActivitySubscriptionPlanBinding(clParent, btnContinue, clParent, clPlan, ivIcon,
          llContinue, rvSubscriptionPlan, toolbar, tvMonthLabel, tvPriceLabel);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
