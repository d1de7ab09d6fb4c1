/*
 * Binds the shift-detail system-receive row to its three text children. Every path ends in bind,
 * which finds the children in order under a ConstraintLayout root. bind builds the binding only
 * when all three exist, so each field is non-null. Otherwise it throws, naming the first missing
 * ID.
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

public final class ListItemShiftDetailSystemReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvReceiveSystem;

  @NonNull
  public final TextView tvReceiveSystemLabel;

  /**
   * The three TextView parameters are matched by position; swapping two in bind would compile but
   * wire the wrong views.
   */
  private ListItemShiftDetailSystemReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncomeLabel, @NonNull TextView tvReceiveSystem,
      @NonNull TextView tvReceiveSystemLabel) {
    this.rootView = rootView;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvReceiveSystem = tvReceiveSystem;
    this.tvReceiveSystemLabel = tvReceiveSystemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailSystemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailSystemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the row for bind; attaching is then done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shift_detail_system_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailSystemReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if tv_receive_system is missing after
    // tv_income_label was found, the block exits with id set to tv_receive_system and the label
    // lookup is skipped.
    missingId: {
      id = R.id.tv_income_label;
      TextView tvIncomeLabel = rootView.findViewById(id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_system;
      TextView tvReceiveSystem = rootView.findViewById(id);
      if (tvReceiveSystem == null) {
        break missingId;
      }

      id = R.id.tv_receive_system_label;
      TextView tvReceiveSystemLabel = rootView.findViewById(id);
      if (tvReceiveSystemLabel == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ListItemShiftDetailSystemReceiveBinding((ConstraintLayout) rootView,
          tvIncomeLabel, tvReceiveSystem, tvReceiveSystemLabel);
    }
    // The resource name, not the integer ID, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
