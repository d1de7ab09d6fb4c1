/*
 * Binds an order-product row: a detail container, an image, title and amount text, plus the root.
 * Both inflate overloads build the tree from the layout resource and end in bind. bind searches
 * cl_detail, iv_image, tv_amount and tv_title in that order, breaking out at the first miss so the
 * exception names exactly that id. When all four exist, it returns a binding whose fields never
 * change afterward.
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

public final class ListItemOrderItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ListItemOrderItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView ivImage, @NonNull TextView tvAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not added here; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_order_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderItemProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: a layout with cl_detail and iv_image but no tv_amount leaves id at R.id.tv_amount,
    // skips the tv_title lookup, and lands on the throw.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Works only when the root view is a ConstraintLayout.
      return new ListItemOrderItemProductBinding((ConstraintLayout) rootView, clDetail, ivImage,
          tvAmount, tvTitle);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
