/*
 * Gives typed access to the order-detail edit row layout. Inflate builds the view tree and passes
 * its root to bind. Bind looks up the TextView tvEditable and a separator view, then builds the
 * binding. Callers use tvEditable for the row's text and getRoot to place the row.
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

/**
 * Wraps one inflated view tree, with final fields set only in the constructor.
 */
public final class ListItemOrderDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEditable;

  /**
   * Kept as a plain View, so bind stores any view class found under this id without a cast.
   */
  @NonNull
  public final View vSeparator;

  private ListItemOrderDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEditable, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvEditable = tvEditable;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_item_order_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_editable is missing, the break leaves id at R.id.tv_editable and v_separator is never
    // searched. v_separator is reported only when tv_editable was found.
    missingId: {
      id = R.id.tv_editable;
      TextView tvEditable = (TextView) rootView.findViewById(id);
      if (tvEditable == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ListItemOrderDetailEditBinding((ConstraintLayout) rootView, tvEditable, vSeparator);
    }
    // getResourceName gives the stored id's package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
