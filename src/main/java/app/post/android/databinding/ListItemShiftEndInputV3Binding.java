/*
 * Inflates or wraps the list_item_shift_end_input_v3 layout and exposes typed references to its
 * root and ten child views: two ConstraintLayout containers, a CurrencyEditText, its
 * TextInputLayout and six TextViews. The inflate overloads create the view tree and hand its root
 * to bind; bind can also wrap a root that was inflated elsewhere. bind fetches each view by ID in
 * a fixed order, and the first absent ID aborts with an exception naming it. Instances are
 * immutable once built.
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

/**
 * Every field holds a view found under rootView, so the references stay valid only as long as that
 * view tree is in use.
 */
public final class ListItemShiftEndInputV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is bound as a view of its own. Views inside it, such as the income labels, are
   * still looked up directly from the root, because findViewById searches all descendants.
   */
  @NonNull
  public final ConstraintLayout clActualIncome;

  @NonNull
  public final ConstraintLayout clSystemIncome;

  @NonNull
  public final CurrencyEditText etCash;

  @NonNull
  public final TextInputLayout tilCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleActualIncome;

  @NonNull
  public final TextView tvTitleSystemIncome;

  @NonNull
  public final TextView tvTotalActualIncome;

  @NonNull
  public final TextView tvTotalSystemIncome;

  /**
   * Private, so bind controls construction. Every argument has already passed a null check there.
   */
  private ListItemShiftEndInputV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActualIncome, @NonNull ConstraintLayout clSystemIncome,
      @NonNull CurrencyEditText etCash, @NonNull TextInputLayout tilCash,
      @NonNull TextView tvCash, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleActualIncome, @NonNull TextView tvTitleSystemIncome,
      @NonNull TextView tvTotalActualIncome, @NonNull TextView tvTotalSystemIncome) {
    this.rootView = rootView;
    this.clActualIncome = clActualIncome;
    this.clSystemIncome = clSystemIncome;
    this.etCash = etCash;
    this.tilCash = tilCash;
    this.tvCash = tvCash;
    this.tvStatus = tvStatus;
    this.tvTitleActualIncome = tvTitleActualIncome;
    this.tvTitleSystemIncome = tvTitleSystemIncome;
    this.tvTotalActualIncome = tvTotalActualIncome;
    this.tvTotalSystemIncome = tvTotalSystemIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftEndInputV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its views.
   * @param inflater The inflater to use to inflate the layout.
   * @param parent The parent for the inflated layout.
   * @param attachToParent Whether or not to attach the inflated layout to the provided parent.
   */
  @NonNull
  public static ListItemShiftEndInputV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; attaching is done with addView below. That
    // keeps the return value equal to the root for bind. attachToParent set to true requires a
    // non-null parent.
    final View root = inflater.inflate(R.layout.list_item_shift_end_input_v3, parent, false);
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
  public static ListItemShiftEndInputV3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, and falls
    // through to the throw. id keeps the last ID that was tried, which is the one that failed.
    missingId: {
      // The lookup order decides which ID is reported. With cl_system_income and tv_status both
      // absent, the message names cl_system_income.
      id = R.id.cl_actual_income;
      ConstraintLayout clActualIncome = rootView.findViewById(id);
      if (clActualIncome == null) {
        break missingId;
      }

      id = R.id.cl_system_income;
      ConstraintLayout clSystemIncome = rootView.findViewById(id);
      if (clSystemIncome == null) {
        break missingId;
      }

      id = R.id.et_cash;
      CurrencyEditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.til_cash;
      TextInputLayout tilCash = rootView.findViewById(id);
      if (tilCash == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_actual_income;
      TextView tvTitleActualIncome = rootView.findViewById(id);
      if (tvTitleActualIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_system_income;
      TextView tvTitleSystemIncome = rootView.findViewById(id);
      if (tvTitleSystemIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_actual_income;
      TextView tvTotalActualIncome = rootView.findViewById(id);
      if (tvTotalActualIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_system_income;
      TextView tvTotalSystemIncome = rootView.findViewById(id);
      if (tvTotalSystemIncome == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root has to be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new ListItemShiftEndInputV3Binding((ConstraintLayout) rootView, clActualIncome,
          clSystemIncome, etCash, tilCash, tvCash, tvStatus, tvTitleActualIncome,
          tvTitleSystemIncome, tvTotalActualIncome, tvTotalSystemIncome);
    }
    // Maps the failed ID back to its "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an explicit NullPointerException carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
