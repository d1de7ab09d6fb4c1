/*
 * Binds the custom_business_category layout: an image container, a title container, expand and
 * collapse icons, a title text and a RecyclerView for the category list. The inflate overloads
 * create the view tree and pass it to bind. bind resolves all six children by ID before building
 * the binding. The first missing ID aborts with a NullPointerException naming that view, so a
 * partial binding is never returned.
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

public final class CustomBusinessCategoryBinding implements ViewBinding {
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
  public final TextView tvTitle;

  private CustomBusinessCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvBusinessCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clTitle = clTitle;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.rvBusinessCategory = rvBusinessCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root stays detached and receives no parent layout
   * parameters.
   */
  @NonNull
  public static CustomBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent only determines layout parameters. The view is added
   * explicitly only when attachToParent is true, and that path requires parent to be non-null.
   */
  @NonNull
  public static CustomBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_business_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBusinessCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this labelled block leaves it holding
    // the ID of the first absent view, which the code after the block reports.
    missingId:
    {
      id = R.id.cl_image;
      ConstraintLayout clImage = (ConstraintLayout) rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = (ImageView) rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_business_category;
      // The cast assumes the view with this ID is a RecyclerView; a view of another type here
      // would raise ClassCastException rather than a missing-view error.
      RecyclerView rvBusinessCategory = (RecyclerView) rootView.findViewById(id);
      if (rvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast assumes the layout's root element
      // is a ConstraintLayout.
      return new CustomBusinessCategoryBinding((ConstraintLayout) rootView, clImage, clTitle,
          ivCollapse, ivExpand, rvBusinessCategory, tvTitle);
    }
    // Converts the integer ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
