/*
 * Wraps the header spacer row in a binding that holds just its ConstraintLayout root and looks up
 * no children. The one-argument inflate delegates with no parent, the three-argument inflate
 * builds and optionally attaches the row, and bind null-checks and casts it for getRoot to return.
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

public final class ListItemOrderDetailHeaderSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemOrderDetailHeaderSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailHeaderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching is done
    // by addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_header_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailHeaderSpaceBinding bind(@NonNull View rootView) {
    // A null root stops here with a message naming the argument, so the cast below only ever sees
    // a real view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemOrderDetailHeaderSpaceBinding((ConstraintLayout) rootView);
  }
}
