/*
 * Holds typed references to the views of the fragment_transaction_v2 layout, including a
 * RecyclerView and a SwipeRefreshLayout. Inflation in either overload ends in bind, which reuses
 * the root as clMain and then looks up seven more views by id in declaration order. The binding is
 * built only when all lookups succeed; otherwise the id of the first one that failed is named in a
 * NullPointerException.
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

public final class FragmentTransactionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through clMain affect the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransactionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvTransaction,
      @NonNull SwipeRefreshLayout srlTransaction, @NonNull TextView tvDate,
      @NonNull TextView tvFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.rvTransaction = rvTransaction;
    this.srlTransaction = srlTransaction;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the caller to add
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false. The addView below
    // attaches it only on request, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_transaction_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionV2Binding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both tv_filter and tv_title are missing, the exception
    // names tv_filter, the first to fail.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_transaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.srl_transaction;
      SwipeRefreshLayout srlTransaction = rootView.findViewById(id);
      if (srlTransaction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as clMain.
      return new FragmentTransactionV2Binding((ConstraintLayout) rootView, clMain, clToolbar, ivMenu,
          rvTransaction, srlTransaction, tvDate, tvFilter, tvTitle);
    }
    // id holds the failed lookup when control reaches here, because every path that completes the
    // block returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
