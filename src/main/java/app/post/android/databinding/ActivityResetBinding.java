/*
 * Binds the reset screen: a SingleLineList and two text views under a root ConstraintLayout.
 * inflate builds the layout and passes the root to bind. bind checks sll, tv_desc_label and
 * tv_info_reset in that order and throws a NullPointerException naming the first ID that is
 * missing.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.list.SingleLineList;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type, SingleLineList, comes from the app.post.design package rather than the Android
   * framework. bind casts the found view to it.
   */
  @NonNull
  public final SingleLineList sll;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInfoReset;

  /**
   * Private, so instances only come from bind after all three views were found.
   */
  private ActivityResetBinding(@NonNull ConstraintLayout rootView, @NonNull SingleLineList sll,
      @NonNull TextView tvDescLabel, @NonNull TextView tvInfoReset) {
    this.rootView = rootView;
    this.sll = sll;
    this.tvDescLabel = tvDescLabel;
    this.tvInfoReset = tvInfoReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. The addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // Holds the ID in progress so the message after the block can name the view that failed.
    int id;
    missingId: {
      id = R.id.sll;
      // Throws ClassCastException if the view with this ID is not a SingleLineList, which is
      // separate from the missing-ID path.
      SingleLineList sll = (SingleLineList) rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = (TextView) rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_reset;
      TextView tvInfoReset = (TextView) rootView.findViewById(id);
      if (tvInfoReset == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new ActivityResetBinding((ConstraintLayout) rootView, sll, tvDescLabel, tvInfoReset);
    }
    // If only tv_info_reset is missing, for example, the first two lookups succeed and the message
    // names tv_info_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
