/*
 * Wraps the footer spacer row, whose root is a ConstraintLayout, in a binding that looks up no
 * child views. Both inflate overloads end in bind, which rejects a null root and casts it, and
 * getRoot returns that same view to the caller.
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

public final class ListItemOrderDetailFooterSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemOrderDetailFooterSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailFooterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the row from the
    // parent's layout params without adding it; the add happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_footer_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailFooterSpaceBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast below, which
    // throws ClassCastException if the layout root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemOrderDetailFooterSpaceBinding((ConstraintLayout) rootView);
  }
}
