/*
 * Builds a typed handle over the view tree of the view_report_category layout, holding final
 * references to five views found under the root by id. Both inflate paths end in bind, which
 * either returns a fully filled instance or throws when an id is absent. Unlike some sibling
 * bindings, it has no field for the root, so the root is reached only through getRoot.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewReportCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final View viewSeparator;

  private ViewReportCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvTitleBig, @NonNull View viewSeparator) {
    // Every argument arrives non-null, because only bind calls this constructor and only after all
    // five lookups succeed.
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
    this.tvTitleBig = tvTitleBig;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_report_category, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    missingId: {
      // The lookups run in the order cl_title, iv_close, rv_filter, tv_title_big, view_separator.
      // When several are absent, the first in this order is the one named.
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
      // A view with this id but of another class fails here with ClassCastException from the
      // implicit cast.
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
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

      // The root is cast only here, after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ViewReportCategoryBinding((ConstraintLayout) rootView, clTitle, ivClose, rvFilter,
          tvTitleBig, viewSeparator);
    }
    // id still holds the last id tried, which is the missing one, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
