/*
 * Binds a sub business category row, exposing its title text and the vSelected view as final
 * fields. Both inflate methods end in bind, which checks tv_title and then v_selected and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewHolderSubBusinessCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup accepts any view type with the v_selected id.
   */
  @NonNull
  public final View vSelected;

  private ViewHolderSubBusinessCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_sub_business_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubBusinessCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ViewHolderSubBusinessCategoryBinding((ConstraintLayout) rootView, tvTitle,
          vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
