/*
 * Wraps the business category row: inflate builds the tree from
 * R.layout.view_holder_business_category and hands it to bind, which finds six child views by id
 * and stores them with the root in final fields. Both entry points end in bind, so a layout
 * lacking any listed id fails the same way, with a NullPointerException naming the first absent
 * id, and a partly filled holder is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderBusinessCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvBusinessCategory;

  @NonNull
  public final TextView tvCategory;

  private ViewHolderBusinessCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvBusinessCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clTitle = clTitle;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.rvBusinessCategory = rvBusinessCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, which is what bind
    // needs, while a non-null parent still supplies its layout params; when attachToParent is true
    // the parent must be non-null because it is dereferenced next.
    View root = inflater.inflate(R.layout.view_holder_business_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBusinessCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id pointing at the view that
      // was absent.
      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_business_category;
      RecyclerView rvBusinessCategory = rootView.findViewById(id);
      if (rvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new ViewHolderBusinessCategoryBinding((ConstraintLayout) rootView, clImage, clTitle,
          ivCollapse, ivExpand, rvBusinessCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
