/*
 * Binds the shift-detail status row to its two text children, a difference value and its label.
 * inflate creates the row and passes it to bind. bind requires both children under a
 * ConstraintLayout root and otherwise throws, naming the missing ID.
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

public final class ListItemShiftDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceLabel;

  /**
   * Both children are TextViews passed by position, so bind's argument order must match this one.
   */
  private ListItemShiftDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDifference, @NonNull TextView tvDifferenceLabel) {
    this.rootView = rootView;
    this.tvDifference = tvDifference;
    this.tvDifferenceLabel = tvDifferenceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row rather than parent, so bind receives the row.
    // Attaching afterward requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_shift_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_difference is missing, id still holds its ID when the block exits, and
    // tv_difference_label is not searched.
    missingId: {
      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_difference_label;
      TextView tvDifferenceLabel = rootView.findViewById(id);
      if (tvDifferenceLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ListItemShiftDetailStatusBinding((ConstraintLayout) rootView, tvDifference,
          tvDifferenceLabel);
    }
    // The message carries the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
