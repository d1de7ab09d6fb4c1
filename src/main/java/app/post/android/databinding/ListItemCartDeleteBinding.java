/*
 * Holds the root ConstraintLayout of the list_item_cart_delete layout and no child views. Rows are
 * built either by inflate, which ends in bind, or by calling bind on an existing view; getRoot
 * returns that same view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCartDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemCartDeleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while still
    // returning the root itself. Attaching is done separately, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartDeleteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ListItemCartDeleteBinding((ConstraintLayout) rootView);
  }
}
