/*
 * Binds the views of the fragment_report_v2 layout to typed, non-null fields, so a caller gets the
 * toolbar, menu icon, two lists, refresh container and four text views without doing its own
 * lookups. Both inflate methods build the view tree and pass its root to bind, which finds each
 * required child by ID and only then calls the private constructor. bind also works on a tree
 * inflated elsewhere. After that the object just holds references, and getRoot hands back the
 * top-level layout.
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

public final class FragmentReportV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvDialogSuggest;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final SwipeRefreshLayout srlReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelOutlet;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentReportV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivMenu,
      @NonNull RecyclerView rvDialogSuggest, @NonNull RecyclerView rvReport,
      @NonNull SwipeRefreshLayout srlReport, @NonNull TextView tvDate,
      @NonNull TextView tvLabelOutlet, @NonNull TextView tvOutlet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.rvDialogSuggest = rvDialogSuggest;
    this.rvReport = rvReport;
    this.srlReport = srlReport;
    this.tvDate = tvDate;
    this.tvLabelOutlet = tvLabelOutlet;
    this.tvOutlet = tvOutlet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters, and
    // attaching is left to the addView call below. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block and skips the constructor call, so when
    // several views are missing only the earliest in this order is reported.
    missingId: {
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

      id = R.id.rv_dialog_suggest;
      RecyclerView rvDialogSuggest = rootView.findViewById(id);
      if (rvDialogSuggest == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.srl_report;
      SwipeRefreshLayout srlReport = rootView.findViewById(id);
      if (srlReport == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentReportV2Binding((ConstraintLayout) rootView, clToolbar, ivMenu,
          rvDialogSuggest, rvReport, srlReport, tvDate, tvLabelOutlet, tvOutlet, tvTitle);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
