/*
 * Binds the expense category chooser layout to typed fields for its button, toolbar, search field,
 * back icon, list, refresh container and two text views. inflate builds the layout and passes its
 * root to bind, which fetches each required child by ID in a fixed order. The binding is built
 * only when all nine children are found; otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityExpenseCategoryChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExpenseCategory;

  @NonNull
  public final SwipeRefreshLayout srlExpenseCategory;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups have
   * returned non-null views.
   */
  private ActivityExpenseCategoryChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etCategory, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExpenseCategory, @NonNull SwipeRefreshLayout srlExpenseCategory,
      @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.clBtn = clBtn;
    this.clToolbar = clToolbar;
    this.etCategory = etCategory;
    this.ivBack = ivBack;
    this.rvExpenseCategory = rvExpenseCategory;
    this.srlExpenseCategory = srlExpenseCategory;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseCategoryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseCategoryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root, which bind then
    // wraps; a non-null parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_expense_category_choose, parent, false);
    // Manual attaching requires parent to be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseCategoryChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and lands on the error path; if iv_back is
    // absent, btn_choose through et_category have succeeded, id is R.id.iv_back, and tv_title is
    // never checked.
    missingId: {
      id = R.id.btn_choose;
      MaterialButton btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et_category;
      EditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_expense_category;
      RecyclerView rvExpenseCategory = rootView.findViewById(id);
      if (rvExpenseCategory == null) {
        break missingId;
      }

      id = R.id.srl_expense_category;
      SwipeRefreshLayout srlExpenseCategory = rootView.findViewById(id);
      if (srlExpenseCategory == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws a
      // ClassCastException even when all nine views were found.
      return new ActivityExpenseCategoryChooseBinding((ConstraintLayout) rootView, btnChoose, clBtn,
          clToolbar, etCategory, ivBack, rvExpenseCategory, srlExpenseCategory, tvAdd, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view, such as one ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
