/*
 * Binds the view_holder_favorite_list layout: a ConstraintLayout root containing a
 * MaterialCardView for the thumbnail, two images and five text views. Inflation and binding share
 * one path, since both inflate overloads hand their root to bind. bind searches for the eight
 * children in field order and returns a binding only if all are found, otherwise it throws naming
 * the first one absent. The fields are final, so a binding keeps pointing at the views it was
 * built with.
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

public final class ViewHolderFavoriteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id as a separate child, unlike the root, which comes from the view passed to
   * bind.
   */
  @NonNull
  public final MaterialCardView cvThumb;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvType;

  private ViewHolderFavoriteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvThumb, @NonNull ImageView ivDelete, @NonNull ImageView ivThumb,
      @NonNull TextView tvInitial, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStock, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvThumb = cvThumb;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take matching layout params, while the addView below does
    // any attaching; a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFavoriteListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Checks run in field order starting with cv_thumb, and the first null jumps past the return
    // to the throw, so the error always names the earliest missing view.
    missingId: {
      id = R.id.cv_thumb;
      // If cv_thumb exists but is not a MaterialCardView, the cast throws ClassCastException
      // instead of reaching the missing-view message.
      MaterialCardView cvThumb = (MaterialCardView) rootView.findViewById(id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = (TextView) rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All eight children were found when this runs; a root that is not a ConstraintLayout still
      // throws on the cast.
      return new ViewHolderFavoriteListBinding((ConstraintLayout) rootView, cvThumb, ivDelete,
          ivThumb, tvInitial, tvName, tvPrice, tvStock, tvType);
    }
    // For example, with cv_thumb, iv_delete and iv_thumb present but tv_initial absent, id holds
    // R.id.tv_initial and the exception message names tv_initial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
