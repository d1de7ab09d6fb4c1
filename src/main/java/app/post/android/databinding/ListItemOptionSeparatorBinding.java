/*
 * Binds list_item_option_separator, which exposes only its ConstraintLayout root. It has no child
 * fields, so bind only checks for null and casts.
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

public final class ListItemOptionSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemOptionSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.list_item_option_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionSeparatorBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time; this check gives a NullPointerException
    // with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null ConstraintLayout is accepted, since there are no child IDs to verify.
    return new ListItemOptionSeparatorBinding((ConstraintLayout) rootView);
  }
}
