/*
 * Inflates or wraps the list_item_shift_edit_cashflow_content_v3 layout and keeps typed references
 * to its root and four child views: a BlankCurrencyEditText, an EditText and two TextViews. Both
 * inflate overloads end in bind, which can also be called directly on a view that is already
 * inflated. bind looks up each child by ID in a fixed order and fails with the resource name of
 * the first one it does not find.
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

public final class ListItemShiftEditCashflowContentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankCurrencyEditText bceAmount;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvCashInOutDescLabel;

  @NonNull
  public final TextView tvCashInOutLabel;

  /**
   * Private, so instances only come from bind, which has already checked that every reference
   * passed here is non-null.
   */
  private ListItemShiftEditCashflowContentV3Binding(@NonNull ConstraintLayout rootView,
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
  public static ListItemShiftEditCashflowContentV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEditCashflowContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // always left to addView below, so bind gets the same root either way. Passing attachToParent
    // as true needs a non-null parent.
    final View root = inflater.inflate(R.layout.list_item_shift_edit_cashflow_content_v3, parent, false);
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
  public static ListItemShiftEditCashflowContentV3Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, with id still
    // holding the ID that was not found. For example, if et_desc is absent, id equals R.id.et_desc
    // when the block exits.
    missingId: {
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

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemShiftEditCashflowContentV3Binding((ConstraintLayout) rootView, bceAmount,
          etDesc, tvCashInOutDescLabel, tvCashInOutLabel);
    }
    // Reached only through a break. It converts the numeric ID into its "package:id/name" resource
    // name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
