/*
 * Binds the list_item_shift_add_cashflow_type_v3 layout to two RadioButton fields under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which checks
 * rb_income and then rb_outcome and throws a NullPointerException naming whichever one is missing
 * first.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftAddCashflowTypeV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RadioButton or subclass; a different view class under rb_income throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioButton rbOutcome;

  private ListItemShiftAddCashflowTypeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbIncome, @NonNull RadioButton rbOutcome) {
    this.rootView = rootView;
    this.rbIncome = rbIncome;
    this.rbOutcome = rbOutcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftAddCashflowTypeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftAddCashflowTypeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_shift_add_cashflow_type_v3, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftAddCashflowTypeV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_income;
      RadioButton rbIncome = rootView.findViewById(id);
      if (rbIncome == null) {
        break missingId;
      }

      // Reached only when rb_income was found, so a layout missing both buttons reports rb_income.
      id = R.id.rb_outcome;
      RadioButton rbOutcome = rootView.findViewById(id);
      if (rbOutcome == null) {
        break missingId;
      }

      return new ListItemShiftAddCashflowTypeV3Binding((ConstraintLayout) rootView, rbIncome,
          rbOutcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
