/*
 * Binds the custom_category layout, exposing an image that marks the selected category and the
 * category title text. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the two children and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class CustomCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedCategory;

  @NonNull
  public final TextView tvTitleCategory;

  private CustomCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedCategory, @NonNull TextView tvTitleCategory) {
    this.rootView = rootView;
    this.ivSelectedCategory = ivSelectedCategory;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the view detached and without parent layout parameters.
   */
  @NonNull
  public static CustomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only supplies layout parameters; the explicit addView runs
   * only for attachToParent true, and then parent must be non-null.
   */
  @NonNull
  public static CustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the missing view. If
    // iv_selected_category is absent, the search stops there and tv_title_category is never looked
    // up.
    missingId:
    {
      id = R.id.iv_selected_category;
      ImageView ivSelectedCategory = (ImageView) rootView.findViewById(id);
      if (ivSelectedCategory == null) {
        break missingId;
      }

      id = R.id.tv_title_category;
      TextView tvTitleCategory = (TextView) rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new CustomCategoryBinding((ConstraintLayout) rootView, ivSelectedCategory,
          tvTitleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
