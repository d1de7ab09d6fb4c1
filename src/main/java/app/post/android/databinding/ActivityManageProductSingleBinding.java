/*
 * Gives typed access to the single-product management screen: an add button, a search field, an
 * outlet filter row, a pull-to-refresh container around the product list, and a nested binding for
 * the no-connection view. The inflate overloads inflate R.layout.activity_manage_product_single
 * and end in bind; bind can also be called on an existing tree. bind looks up each id in order. It
 * hands the view found under no_connection_view to ViewNoConnectionBinding.bind and stores that
 * result instead of the raw view. Only when every lookup succeeds is the instance built; otherwise
 * the first missing id is reported in a NullPointerException.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityManageProductSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llOutlet;

  /**
   * Holds the result of ViewNoConnectionBinding.bind for the view found under
   * R.id.no_connection_view, not that view itself.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvManageProductSingle;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvOutletFilter;

  @NonNull
  public final TextView tvOutletLabel;

  /**
   * Private, so the nested binding and all views are set only by bind after each lookup has
   * succeeded.
   */
  private ActivityManageProductSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull EditText etSearch, @NonNull LinearLayout llOutlet,
      @NonNull ViewNoConnectionBinding noConnectionView,
      @NonNull RecyclerView rvManageProductSingle, @NonNull SwipeRefreshLayout srlContent,
      @NonNull TextView tvOutletFilter, @NonNull TextView tvOutletLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.llOutlet = llOutlet;
    this.noConnectionView = noConnectionView;
    this.rvManageProductSingle = rvManageProductSingle;
    this.srlContent = srlContent;
    this.tvOutletFilter = tvOutletFilter;
    this.tvOutletLabel = tvOutletLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params without adding
    // it; the following addView does that when asked.
    View root = inflater.inflate(R.layout.activity_manage_product_single, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProductSingleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, and id still holds the id that failed.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_outlet;
      LinearLayout llOutlet = rootView.findViewById(id);
      if (llOutlet == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      // Found as a plain View because only its id is checked here; the typed wrapper is built on
      // the next step.
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewNoConnectionBinding.bind always receives a view
      // that exists.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_manage_product_single;
      RecyclerView rvManageProductSingle = rootView.findViewById(id);
      if (rvManageProductSingle == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_outlet_filter;
      TextView tvOutletFilter = rootView.findViewById(id);
      if (tvOutletFilter == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityManageProductSingleBinding((ConstraintLayout) rootView, btnAdd, etSearch,
          llOutlet, binding_noConnectionView, rvManageProductSingle, srlContent, tvOutletFilter,
          tvOutletLabel);
    }
    // For example, if rv_manage_product_single were absent, id would hold that id here and the
    // message would name it in the form package:id/rv_manage_product_single.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
