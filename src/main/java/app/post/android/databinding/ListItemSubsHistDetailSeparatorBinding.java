/*
 * Wraps a list item whose ConstraintLayout root has no child views referenced, so the holder only
 * gives access to the root. bind does no child lookups; it checks the root for null and casts it.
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

public final class ListItemSubsHistDetailSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemSubsHistDetailSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailSeparatorBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a holder whose getRoot
    // returns null; here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ListItemSubsHistDetailSeparatorBinding((ConstraintLayout) rootView);
  }
}
