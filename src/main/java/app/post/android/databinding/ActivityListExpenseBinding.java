/*
 * Binds the activity_list_expense layout: a toolbar panel, a back icon, a title, a swipe-refresh
 * layout, an expense list, an outlet panel, category, date and outlet labels, a separator view,
 * and a bottom panel with an add button. The inflate overloads build the tree and pass it to bind.
 * bind resolves the twelve child IDs one at a time and builds the instance only when all are
 * present. Callers reach the views through the public final fields and the tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityListExpenseBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. bind obtains it by casting the view
   * it is given, not by looking up an ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOutlet;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExpense;

  /**
   * srlExpense and rvExpense are looked up separately by ID. bind checks only that both exist
   * somewhere below the root, not how they nest.
   */
  @NonNull
  public final SwipeRefreshLayout srlExpense;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is typed as plain View, so bind accepts any view class under view_separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * The constructor stores views exactly as bind passes them and performs no lookups or checks
   * itself.
   */
  private ActivityListExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clOutlet, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvExpense,
      @NonNull SwipeRefreshLayout srlExpense, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvOutlet, @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.clOutlet = clOutlet;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvExpense = rvExpense;
    this.srlExpense = srlExpense;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvOutlet = tvOutlet;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent, if any, only supplies layout parameters. The
    // explicit addView below runs only for attachToParent true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_list_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListExpenseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block is left at the first null. A layout missing both
    // tv_date and tv_title therefore reports only tv_date, because it is reached first.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_outlet;
      ConstraintLayout clOutlet = rootView.findViewById(id);
      if (clOutlet == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_expense;
      RecyclerView rvExpense = rootView.findViewById(id);
      if (rvExpense == null) {
        break missingId;
      }

      id = R.id.srl_expense;
      SwipeRefreshLayout srlExpense = rootView.findViewById(id);
      if (srlExpense == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This is reached only after all twelve checks pass. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException instead.
      return new ActivityListExpenseBinding((ConstraintLayout) rootView, btnAdd, clBottom,
          clOutlet, clToolbar, ivBack, rvExpense, srlExpense, tvCategory, tvDate, tvOutlet, tvTitle,
          viewSeparator);
    }
    // The int left in id is turned into its resource name for the message, so the exception
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
