/*
 * Binds the view_holder_subscription_plan layout, a ConstraintLayout root with a title, an arrow
 * icon and a LinearLayout that groups a promo price and a real price. The inflate overloads create
 * the tree and pass it to bind. bind also accepts an existing root. bind fixes the root type
 * first, then resolves each child, and returns an instance only when nothing is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clParent is the root view itself, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Although stored under this name, the field is typed as a LinearLayout, matching the lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPromoPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout clPrice,
      @NonNull ImageView ivArrow, @NonNull TextView tvPromoPrice, @NonNull TextView tvRealPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clPrice = clPrice;
    this.ivArrow = ivArrow;
    this.tvPromoPrice = tvPromoPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only for layout params. The explicit addView below performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubscriptionPlanBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException straight away, even if every child ID is present.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Children are checked in the order cl_price, iv_arrow, tv_promo_price, tv_real_price,
    // tv_title. The first null breaks out with id still set to it. For example, if only
    // tv_real_price is missing, the first three pass and the message names tv_real_price.
    missingId: {
      id = R.id.cl_price;
      LinearLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_promo_price;
      TextView tvPromoPrice = rootView.findViewById(id);
      if (tvPromoPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as clParent, so that check has
      // already passed.
      return new ViewHolderSubscriptionPlanBinding((ConstraintLayout) rootView, clParent, clPrice,
          ivArrow, tvPromoPrice, tvRealPrice, tvTitle);
    }
    // getResourceName turns the failing ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
