/*
 * Binds the shift-detail employee row to its one image child and one text child. Every path goes
 * through bind, which requires both children under a ConstraintLayout root and otherwise throws,
 * naming the missing ID.
 */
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

public final class ListItemShiftDetailEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCashierIncome;

  private ListItemShiftDetailEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView tvCashierIncome) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvCashierIncome = tvCashierIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root has no container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row itself for bind, and parent, when given, still
    // supplies layout params. parent is only touched when attachToParent is true, so it must be
    // non-null then.
    View root = inflater.inflate(R.layout.list_item_shift_detail_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, iv_next first. If both children are missing, only iv_next is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_cashier_income;
      TextView tvCashierIncome = rootView.findViewById(id);
      if (tvCashierIncome == null) {
        break missingId;
      }

      return new ListItemShiftDetailEmployeeBinding((ConstraintLayout) rootView, ivNext,
          tvCashierIncome);
    }
    // The exception is a NullPointerException whose message ends with the missing child's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
