/*
 * Binds the catalog category row layout, exposing its ConstraintLayout root and its one required
 * TextView. inflate creates the view tree and then delegates to bind, which is the only place an
 * instance is constructed. A missing tv_category therefore fails at bind time, not later, when
 * tvCategory is first used.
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

public final class ListItemCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  private ListItemCatalogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root, because attachToRoot is false. Adding
    // to parent is done by hand when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCatalogCategoryBinding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root class throws
      // ClassCastException.
      return new ListItemCatalogCategoryBinding((ConstraintLayout) rootView, tvCategory);
    }
    // id still holds R.id.tv_category, the only lookup, so the exception always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
