/*
 * Wraps the catalog filter row, whose root view doubles as the clCatalog field. inflate builds
 * R.layout.view_holder_catalog_filter and passes it to bind, which looks up two ImageViews and one
 * TextView and either returns the filled holder or throws NullPointerException naming the first
 * missing id.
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

public final class ViewHolderCatalogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivTickCatalog;

  @NonNull
  public final TextView tvCatalogName;

  private ViewHolderCatalogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatalog, @NonNull ImageView ivCatalog,
      @NonNull ImageView ivTickCatalog, @NonNull TextView tvCatalogName) {
    this.rootView = rootView;
    this.clCatalog = clCatalog;
    this.ivCatalog = ivCatalog;
    this.ivTickCatalog = ivTickCatalog;
    this.tvCatalogName = tvCatalogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCatalogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCatalogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_catalog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCatalogFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Taken as the root itself instead of a lookup, so it can never be missing; the cast throws
      // ClassCastException straight away if the root is not a ConstraintLayout, before any child
      // is checked.
      ConstraintLayout clCatalog = (ConstraintLayout) rootView;

      id = R.id.iv_catalog;
      ImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are absent: with both
      // iv_tick_catalog and tv_catalog_name gone, the message names iv_tick_catalog.
      id = R.id.iv_tick_catalog;
      ImageView ivTickCatalog = rootView.findViewById(id);
      if (ivTickCatalog == null) {
        break missingId;
      }

      id = R.id.tv_catalog_name;
      TextView tvCatalogName = rootView.findViewById(id);
      if (tvCatalogName == null) {
        break missingId;
      }

      return new ViewHolderCatalogFilterBinding((ConstraintLayout) rootView, clCatalog, ivCatalog,
          ivTickCatalog, tvCatalogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
