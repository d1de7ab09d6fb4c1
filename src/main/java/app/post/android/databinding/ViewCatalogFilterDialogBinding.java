/*
 * Gives typed access to the nine required child views of the view_catalog_filter_dialog layout,
 * whose root is a NestedScrollView. Both inflate overloads end in bind, which finds each child by
 * id and only then calls the private constructor, so a binding never holds a missing view. The
 * first absent id aborts with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewCatalogFilterDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvCheapestPrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSuggestedName;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final View viewSeparator;

  private ViewCatalogFilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvCheapestPrice, @NonNull TextView tvSort,
      @NonNull TextView tvSuggestedName, @NonNull TextView tvTitleBig,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
    this.tvCheapestPrice = tvCheapestPrice;
    this.tvSort = tvSort;
    this.tvSuggestedName = tvSuggestedName;
    this.tvTitleBig = tvTitleBig;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached; the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCatalogFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only helps the inflater build matching layout params, and attaching is done below by
    // addView instead. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_catalog_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCatalogFilterDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the missing child.
    int id;
    // Any null lookup breaks out of this block, and reaching the return means all nine were found.
    // Lookups run in a fixed order, so if cl_sort and tv_sort are both missing, only cl_sort is
    // reported.
    missingId: {
      id = R.id.cl_sort;
      ConstraintLayout clSort = rootView.findViewById(id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_cheapest_price;
      TextView tvCheapestPrice = rootView.findViewById(id);
      if (tvCheapestPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_suggested_name;
      TextView tvSuggestedName = rootView.findViewById(id);
      if (tvSuggestedName == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ViewCatalogFilterDialogBinding((NestedScrollView) rootView, clSort, clTitle,
          ivClose, rvFilter, tvCheapestPrice, tvSort, tvSuggestedName, tvTitleBig, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
