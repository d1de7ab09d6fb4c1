/*
 * Gives typed access to the grid-style catalog product cell, whose root is a MaterialCardView
 * holding a thumbnail image and four text views. Either inflate overload creates the views from
 * the layout and passes the root to bind. bind searches for the five children in the order they
 * are declared as fields, and constructs the binding only if all five are present. Otherwise it
 * throws, naming the first ID not found, so code holding an instance never sees a null view field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemCatalogProductGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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
   * Private, so bind is the only caller; it stores references and does no checks of its own.
   */
  private ListItemCatalogProductGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivThumb, @NonNull TextView tvMask, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvMask = tvMask;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the inflated root itself. Attaching
    // is done by the explicit addView call, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_catalog_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogProductGridBinding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Needs the layout's root to be a MaterialCardView; any other class throws
      // ClassCastException at this cast.
      return new ListItemCatalogProductGridBinding((MaterialCardView) rootView, ivThumb, tvMask,
          tvName, tvPrice, tvStock);
    }
    // Only the first missing ID is reported: if iv_thumb and tv_mask resolve but tv_name is null,
    // the break leaves id as R.id.tv_name, and tv_price and tv_stock are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
