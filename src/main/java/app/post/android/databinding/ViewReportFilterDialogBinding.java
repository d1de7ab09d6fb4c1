/*
 * Binds the view_report_filter_dialog layout and exposes its title container, close icon, filter
 * list, large title text and separator. inflate builds the layout and passes the root to bind.
 * bind looks up the five children by ID in field order. It returns a binding whose fields are all
 * non-null, or throws NullPointerException carrying the resource name of the first child that is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewReportFilterDialogBinding implements ViewBinding {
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

  private ViewReportFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvTitleBig, @NonNull View viewSeparator) {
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
  public static ViewReportFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView below, not by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_report_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break the error path names
    // exactly that view; with cl_title and rv_filter both absent, cl_title is reported.
    missingId: {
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
      // The separator is typed as a plain View, so any view type carrying this ID is accepted;
      // only its absence fails.
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All five children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ViewReportFilterDialogBinding((ConstraintLayout) rootView, clTitle, ivClose,
          rvFilter, tvTitleBig, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
