/*
 * Gives typed access to the views of the list_item_shift_income_subpayment layout: a
 * ConstraintLayout root with a nested ConstraintLayout clContent, a divider View and a TextView
 * title. The inflate overloads build the layout and route its root through bind, which finds every
 * child by id and throws at the first one missing, so every field of a returned binding is
 * non-null. Field names and types match ListItemShiftIncomePaymentBinding; only the inflated
 * layout resource differs.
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

public final class ListItemShiftIncomeSubpaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the cl_content id rather than taken from the root, so it is whichever view in the
   * tree first matches that id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private ListItemShiftIncomeSubpaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftIncomeSubpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftIncomeSubpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutParams fitting the parent are created,
    // while attaching waits for the flag check.
    View root = inflater.inflate(R.layout.list_item_shift_income_subpayment, parent, false);
    // Setting attachToParent to true requires a non-null parent; the root becomes its last child
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftIncomeSubpaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // Order is cl_content, divider, title; the first null ends the block, so a layout missing both
    // divider and title reports only divider.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookups, so a wrong root type surfaces as
      // ClassCastException only when all three views were found.
      return new ListItemShiftIncomeSubpaymentBinding((ConstraintLayout) rootView, clContent,
          divider, title);
    }
    // Converts the int id into its full package:type/entry resource name so the thrown message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
