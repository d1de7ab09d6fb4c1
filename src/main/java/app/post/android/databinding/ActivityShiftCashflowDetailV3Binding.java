/*
 * Gives typed, final references to the views of activity_shift_cashflow_detail_v3: a toolbar
 * container with a back image and a title, two RecyclerViews and a SwipeRefreshLayout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind resolves the
 * six children in a fixed order and stops at the first absent one, so an instance exists only when
 * every view was found. Because the fields are final, a binding keeps pointing at the views of the
 * tree it was built from.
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

public final class ActivityShiftCashflowDetailV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCashflow;

  @NonNull
  public final RecyclerView rvDialogSuggest;

  @NonNull
  public final SwipeRefreshLayout srlCashflow;

  @NonNull
  public final TextView tvTitle;

  private ActivityShiftCashflowDetailV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCashflow, @NonNull RecyclerView rvDialogSuggest,
      @NonNull SwipeRefreshLayout srlCashflow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvCashflow = rvCashflow;
    this.rvDialogSuggest = rvDialogSuggest;
    this.srlCashflow = srlCashflow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftCashflowDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftCashflowDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. Attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_cashflow_detail_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftCashflowDetailV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_toolbar;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth, such as inside the toolbar container.
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_cashflow;
      RecyclerView rvCashflow = rootView.findViewById(id);
      if (rvCashflow == null) {
        break missingId;
      }

      id = R.id.rv_dialog_suggest;
      RecyclerView rvDialogSuggest = rootView.findViewById(id);
      if (rvDialogSuggest == null) {
        break missingId;
      }

      id = R.id.srl_cashflow;
      SwipeRefreshLayout srlCashflow = rootView.findViewById(id);
      if (srlCashflow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException only after all six lookups succeed.
      return new ActivityShiftCashflowDetailV3Binding((ConstraintLayout) rootView, clToolbar, ivBack,
          rvCashflow, rvDialogSuggest, srlCashflow, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
