/*
 * Binds list_item_loadmore, a layout whose only referenced view is its ConstraintLayout root.
 * inflate creates the row and bind wraps it, with no child lookups at all.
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

public final class ListItemLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemLoadmoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are created for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout; it is added to parent only if
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.list_item_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadmoreBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test turns a null root into a
    // NullPointerException with the message rootView, instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the view's shape; a root that is not a ConstraintLayout
    // throws ClassCastException.
    return new ListItemLoadmoreBinding((ConstraintLayout) rootView);
  }
}
