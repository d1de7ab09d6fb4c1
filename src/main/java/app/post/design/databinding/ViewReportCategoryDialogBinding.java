/*
 * Builds a typed handle over the view tree of the view_report_category_dialog layout, keeping
 * final references to five views located by id. It uses the same ids as the view_report_category
 * binding but inflates a different layout resource. Each inflate call hands its tree to bind,
 * which checks every id and then constructs the instance or throws, and getRoot returns the one
 * root it was built from.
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

public final class ViewReportCategoryDialogBinding implements ViewBinding {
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

  private ViewReportCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvTitleBig, @NonNull View viewSeparator) {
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
  public static ViewReportCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterward makes the method return the
    // layout's root view in both cases.
    View root = inflater.inflate(R.layout.view_report_category_dialog, parent, false);
    // Calling with attachToParent true and a null parent throws at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCategoryDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    // A break out of this labeled block jumps to the error path below, skipping the constructor
    // call.
    missingId: {
      // Each step sets id before looking it up, so if cl_title and rv_filter are both missing, the
      // error names cl_title.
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

      // The root is cast to ConstraintLayout only after all checks, so a root of another class
      // fails here even when every id is present.
      return new ViewReportCategoryDialogBinding((ConstraintLayout) rootView, clTitle, ivClose,
          rvFilter, tvTitleBig, viewSeparator);
    }
    // The resource name of the missing id forms the exception message, and the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
