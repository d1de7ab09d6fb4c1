package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Binding for list_item_shift_end_input_info_v3: an inner ConstraintLayout box, a close icon and a
 * title.
 */
public final class ListItemShiftEndInputInfoV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clYellowBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private ListItemShiftEndInputInfoV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clYellowBox, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clYellowBox = clYellowBox;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftEndInputInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEndInputInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while bind still gets the
    // layout root. Attaching, if asked for, happens next.
    final View root = inflater.inflate(R.layout.list_item_shift_end_input_info_v3, parent, false);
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
  public static ListItemShiftEndInputInfoV3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception message after a break names the view
    // that was missing.
    missingId: {
      id = R.id.cl_yellow_box;
      ConstraintLayout clYellowBox = rootView.findViewById(id);
      if (clYellowBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_title is searched only under this rootView, so the same id in other layouts does not
      // clash.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, separately from clYellowBox inside it.
      return new ListItemShiftEndInputInfoV3Binding((ConstraintLayout) rootView, clYellowBox,
          ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
