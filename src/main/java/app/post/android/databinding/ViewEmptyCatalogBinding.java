/*
 * Gives typed access to the views of the view_empty_catalog layout: a LinearLayout held as
 * btnEmpty, an image, two text views, and the ConstraintLayout root, which is also held as
 * llEmpty. Inflating goes through bind, which builds the binding only once every child id is
 * found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewEmptyCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Refers to the root itself, so it matches getRoot() and needs no id lookup.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewEmptyCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEmpty, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout llEmpty, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for addView below. If attachToParent
    // is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_empty_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The first of btn_empty, iv_empty, tv_description and tv_title that returns null breaks out,
    // leaving its id in id for the message.
    missingId: {
      id = R.id.btn_empty;
      LinearLayout btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root layout itself serves as llEmpty.
      ConstraintLayout llEmpty = (ConstraintLayout) rootView;

      // The root cast for llEmpty has already run, so a root of another type throws
      // ClassCastException before these two text views are looked up.
      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEmptyCatalogBinding((ConstraintLayout) rootView, btnEmpty, ivEmpty, llEmpty,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
