/*
 * Gives typed access to the list_item_shift_add_cashflow_content_v3 layout: an amount input, a
 * description EditText and two label TextViews under a ConstraintLayout root. Callers use inflate
 * to build the tree or bind to wrap an existing one; bind checks the four ids in order and throws
 * a NullPointerException naming the first one missing, so a returned instance never holds a null
 * field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.BlankCurrencyEditText;

public final class ListItemShiftAddCashflowContentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BlankCurrencyEditText, so the view under bce_amount must be that class or a subclass;
   * a plain EditText there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BlankCurrencyEditText bceAmount;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvCashInOutDescLabel;

  @NonNull
  public final TextView tvCashInOutLabel;

  private ListItemShiftAddCashflowContentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BlankCurrencyEditText bceAmount, @NonNull EditText etDesc,
      @NonNull TextView tvCashInOutDescLabel, @NonNull TextView tvCashInOutLabel) {
    this.rootView = rootView;
    this.bceAmount = bceAmount;
    this.etDesc = etDesc;
    this.tvCashInOutDescLabel = tvCashInOutDescLabel;
    this.tvCashInOutLabel = tvCashInOutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftAddCashflowContentV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftAddCashflowContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.list_item_shift_add_cashflow_content_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftAddCashflowContentV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both bce_amount and et_desc are absent the exception names
      // bce_amount.
      id = R.id.bce_amount;
      BlankCurrencyEditText bceAmount = rootView.findViewById(id);
      if (bceAmount == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.tv_cash_in_out_desc_label;
      TextView tvCashInOutDescLabel = rootView.findViewById(id);
      if (tvCashInOutDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_cash_in_out_label;
      TextView tvCashInOutLabel = rootView.findViewById(id);
      if (tvCashInOutLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new ListItemShiftAddCashflowContentV3Binding((ConstraintLayout) rootView, bceAmount,
          etDesc, tvCashInOutDescLabel, tvCashInOutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
