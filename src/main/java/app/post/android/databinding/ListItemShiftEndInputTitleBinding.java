package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Binding for list_item_shift_end_input_title. It exposes no child views, only the root.
 */
public final class ListItemShiftEndInputTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemShiftEndInputTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftEndInputTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEndInputTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually, so the inflated root, not the parent, reaches bind.
    final View root = inflater.inflate(R.layout.list_item_shift_end_input_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the provided layout hierarchy.
   * @param rootView The root of the inflated layout.
   */
  @NonNull
  public static ListItemShiftEndInputTitleBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check and the cast below are the only failure paths. A
    // null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemShiftEndInputTitleBinding((ConstraintLayout) rootView);
  }
}
