/*
 * Binds the saved-order layout to typed fields: the root as container, two content frames and two
 * plain views. The inflate overloads inflate the layout and pass its root to bind, which callers
 * can also call directly. bind takes container from the root without a lookup, then resolves the
 * other four views by id in order. An instance is built only after every lookup succeeds, so all
 * fields of a returned binding are non-null, and a missing id raises a NullPointerException that
 * names it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityOrderSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view that getRoot returns, because bind uses the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentSide;

  /**
   * Typed as plain View, so any widget type with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vContentInactive;

  @NonNull
  public final View vSeparated;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private ActivityOrderSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flContentSide, @NonNull View vContentInactive,
      @NonNull View vSeparated) {
    this.rootView = rootView;
    this.container = container;
    this.flContent = flContent;
    this.flContentSide = flContentSide;
    this.vContentInactive = vContentInactive;
    this.vSeparated = vSeparated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; false makes inflate return the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_saved, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSavedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // container is taken before id is first set. Every exit from this block follows an id
    // assignment, so id is always set when the exception path reads it.
    missingId: {
      // The root layout itself is the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_side;
      FrameLayout flContentSide = rootView.findViewById(id);
      if (flContentSide == null) {
        break missingId;
      }

      id = R.id.v_content_inactive;
      View vContentInactive = rootView.findViewById(id);
      if (vContentInactive == null) {
        break missingId;
      }

      id = R.id.v_separated;
      View vSeparated = rootView.findViewById(id);
      if (vSeparated == null) {
        break missingId;
      }

      // Root and container are the same object, passed twice; the cast requires a ConstraintLayout
      // root.
      return new ActivityOrderSavedBinding((ConstraintLayout) rootView, container, flContent,
          flContentSide, vContentInactive, vSeparated);
    }
    // Reports the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
