/*
 * Inflates or wraps the list_item_shift_end_input layout and keeps typed references to eight
 * views: two CurrencyEditTexts, the two TextInputLayouts around them and four TextViews. Callers
 * use an inflate overload or pass an already inflated root to bind. bind resolves every view from
 * that single root and stops at the first ID that is absent, throwing with that ID's resource
 * name. After construction all the fields are final and non-null.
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
import app.post.design.input.CurrencyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ListItemShiftEndInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyEditText etCash;

  @NonNull
  public final CurrencyEditText etDigital;

  /**
   * Bound by its own ID, separately from etCash. findViewById searches the whole tree under the
   * root, so this lookup does not depend on how the two views are nested.
   */
  @NonNull
  public final TextInputLayout tilCash;

  @NonNull
  public final TextInputLayout tilDigital;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDigital;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Private, so bind is the only way to construct an instance. Every argument reaching this
   * constructor has already been checked as non-null.
   */
  private ListItemShiftEndInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText etCash, @NonNull CurrencyEditText etDigital,
      @NonNull TextInputLayout tilCash, @NonNull TextInputLayout tilDigital,
      @NonNull TextView tvCash, @NonNull TextView tvDigital, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.etCash = etCash;
    this.etDigital = etDigital;
    this.tilCash = tilCash;
    this.tilDigital = tilDigital;
    this.tvCash = tvCash;
    this.tvDigital = tvDigital;
    this.tvTitle = tvTitle;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftEndInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument overload with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEndInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; the root is added by hand below
    // instead. This way bind gets the inflated root itself rather than the parent. A true flag
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.list_item_shift_end_input, parent, false);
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
  public static ListItemShiftEndInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      // Lookups run in a fixed order. If both et_digital and tv_title are absent, only et_digital
      // is reported, because the first break ends the search.
      id = R.id.et_cash;
      CurrencyEditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_digital;
      CurrencyEditText etDigital = rootView.findViewById(id);
      if (etDigital == null) {
        break missingId;
      }

      id = R.id.til_cash;
      TextInputLayout tilCash = rootView.findViewById(id);
      if (tilCash == null) {
        break missingId;
      }

      id = R.id.til_digital;
      TextInputLayout tilDigital = rootView.findViewById(id);
      if (tilDigital == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_digital;
      TextView tvDigital = rootView.findViewById(id);
      if (tvDigital == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Only reached when all eight lookups have succeeded. The root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ListItemShiftEndInputBinding((ConstraintLayout) rootView, etCash, etDigital,
          tilCash, tilDigital, tvCash, tvDigital, tvTitle, tvTotalIncome);
    }
    // getResourceName turns the failed ID into a readable "package:id/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
