/*
 * Gives typed access to the views of the order-item dialog row layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up the detail container and three
 * text views by ID and throws if any is absent. The instance keeps these references, so callers
 * skip repeated lookups, and getRoot returns the root for placing on screen.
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

public final class ViewHolderOrderItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanSubName;

  private ViewHolderOrderItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanSubName) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanSubName = tvPlanSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOrderItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOrderItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind needs; parent only supplies layout parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.view_holder_order_item_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOrderItemDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_sub_name;
      TextView tvPlanSubName = rootView.findViewById(id);
      if (tvPlanSubName == null) {
        break missingId;
      }

      return new ViewHolderOrderItemDialogBinding((ConstraintLayout) rootView, clDetail,
          tvPlanName, tvPlanPrice, tvPlanSubName);
    }
    // Turns the numeric ID into its resource name for the message; if tv_plan_name and
    // tv_plan_price are both absent, the block exits at tv_plan_name and only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
