/*
 * Binds the expense detail layout to typed fields: buttons, a container, two text inputs with
 * their wrappers and labels, and the category, date and outlet text views. inflate creates the
 * layout and hands its root to bind, which fetches each of the fifteen required children by ID in
 * a fixed order. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing view. Callers then read and write the views
 * through the public final fields, and getRoot() supplies the root for display.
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
import app.post.design.input.ZeroCurrencyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityExpenseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * This is declared as ZeroCurrencyEditText, so the view with ID et_expense_amount must be that
   * type or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ZeroCurrencyEditText etExpenseAmount;

  @NonNull
  public final TextInputEditText etExpenseName;

  @NonNull
  public final TextView labelExpenseAmount;

  @NonNull
  public final TextView labelExpenseName;

  @NonNull
  public final TextInputLayout tilExpenseAmount;

  @NonNull
  public final TextInputLayout tilExpenseName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpenseCategory;

  @NonNull
  public final TextView tvExpenseDate;

  @NonNull
  public final TextView tvLabelExpenseCategory;

  @NonNull
  public final TextView tvLabelExpenseDate;

  @NonNull
  public final TextView tvLabelOutlet;

  @NonNull
  public final TextView tvOutlet;

  /**
   * The constructor is private, so bind is the only caller, and it only runs after all fifteen
   * lookups have returned non-null views.
   */
  private ActivityExpenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBtn,
      @NonNull ZeroCurrencyEditText etExpenseAmount, @NonNull TextInputEditText etExpenseName,
      @NonNull TextView labelExpenseAmount, @NonNull TextView labelExpenseName,
      @NonNull TextInputLayout tilExpenseAmount, @NonNull TextInputLayout tilExpenseName,
      @NonNull TextView tvDelete, @NonNull TextView tvExpenseCategory,
      @NonNull TextView tvExpenseDate, @NonNull TextView tvLabelExpenseCategory,
      @NonNull TextView tvLabelExpenseDate, @NonNull TextView tvLabelOutlet,
      @NonNull TextView tvOutlet) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBtn = clBtn;
    this.etExpenseAmount = etExpenseAmount;
    this.etExpenseName = etExpenseName;
    this.labelExpenseAmount = labelExpenseAmount;
    this.labelExpenseName = labelExpenseName;
    this.tilExpenseAmount = tilExpenseAmount;
    this.tilExpenseName = tilExpenseName;
    this.tvDelete = tvDelete;
    this.tvExpenseCategory = tvExpenseCategory;
    this.tvExpenseDate = tvExpenseDate;
    this.tvLabelExpenseCategory = tvLabelExpenseCategory;
    this.tvLabelExpenseDate = tvLabelExpenseDate;
    this.tvLabelOutlet = tvLabelOutlet;
    this.tvOutlet = tvOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is not attached; placing
    // getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind needs, not
    // the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_expense_detail, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true with a null parent throws
    // a NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null lookup breaks to the error path with id holding the ID just tried; if tv_expense_date
    // is missing, the ten earlier lookups succeeded, id is R.id.tv_expense_date, and the four
    // label and outlet views after it are never checked.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_expense_amount;
      // findViewById's result is assigned to the declared type, so a view with this ID but another
      // class fails here with a ClassCastException rather than through the null check.
      ZeroCurrencyEditText etExpenseAmount = rootView.findViewById(id);
      if (etExpenseAmount == null) {
        break missingId;
      }

      id = R.id.et_expense_name;
      TextInputEditText etExpenseName = rootView.findViewById(id);
      if (etExpenseName == null) {
        break missingId;
      }

      id = R.id.label_expense_amount;
      TextView labelExpenseAmount = rootView.findViewById(id);
      if (labelExpenseAmount == null) {
        break missingId;
      }

      id = R.id.label_expense_name;
      TextView labelExpenseName = rootView.findViewById(id);
      if (labelExpenseName == null) {
        break missingId;
      }

      id = R.id.til_expense_amount;
      TextInputLayout tilExpenseAmount = rootView.findViewById(id);
      if (tilExpenseAmount == null) {
        break missingId;
      }

      id = R.id.til_expense_name;
      TextInputLayout tilExpenseName = rootView.findViewById(id);
      if (tilExpenseName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expense_category;
      TextView tvExpenseCategory = rootView.findViewById(id);
      if (tvExpenseCategory == null) {
        break missingId;
      }

      id = R.id.tv_expense_date;
      TextView tvExpenseDate = rootView.findViewById(id);
      if (tvExpenseDate == null) {
        break missingId;
      }

      id = R.id.tv_label_expense_category;
      TextView tvLabelExpenseCategory = rootView.findViewById(id);
      if (tvLabelExpenseCategory == null) {
        break missingId;
      }

      id = R.id.tv_label_expense_date;
      TextView tvLabelExpenseDate = rootView.findViewById(id);
      if (tvLabelExpenseDate == null) {
        break missingId;
      }

      id = R.id.tv_label_outlet;
      TextView tvLabelOutlet = rootView.findViewById(id);
      if (tvLabelOutlet == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException after every child was found.
      return new ActivityExpenseDetailBinding((ConstraintLayout) rootView, btnAdd, clBtn,
          etExpenseAmount, etExpenseName, labelExpenseAmount, labelExpenseName, tilExpenseAmount,
          tilExpenseName, tvDelete, tvExpenseCategory, tvExpenseDate, tvLabelExpenseCategory,
          tvLabelExpenseDate, tvLabelOutlet, tvOutlet);
    }
    // getResourceName turns the integer into the package:type/entry name, so the message
    // identifies the view, such as one ending in id/tv_expense_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
