/*
 * Gives typed access to the list-style catalog product row, whose root is a ConstraintLayout. It
 * holds six required children: a MaterialCardView, an ImageView and four TextViews. The inflate
 * overloads build the view tree from the layout and hand the root to bind. bind searches for each
 * child in field order and constructs the binding only when every search succeeds. Otherwise it
 * throws with the resource name of the first ID that was not found, so every public field of an
 * instance is non-null.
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

import com.google.android.material.card.MaterialCardView;

public final class ListItemCatalogProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvThumb;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Reachable only from bind, which has already rejected any null child before calling it.
   */
  private ListItemCatalogProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvThumb, @NonNull ImageView ivThumb, @NonNull TextView tvMask,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.ivThumb = ivThumb;
    this.tvMask = tvMask;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters because attachToRoot is false.
    // The root is attached by the addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_catalog_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogProductListBinding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_thumb;
      // findViewById infers MaterialCardView from the assignment, so a view with this ID of an
      // unrelated class throws ClassCastException instead of being treated as missing.
      MaterialCardView cvThumb = rootView.findViewById(id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root class throws ClassCastException.
      return new ListItemCatalogProductListBinding((ConstraintLayout) rootView, cvThumb, ivThumb,
          tvMask, tvName, tvPrice, tvStock);
    }
    // id holds the first ID whose lookup returned null. For example, with cv_thumb and iv_thumb
    // found but tv_mask absent, the message names tv_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
