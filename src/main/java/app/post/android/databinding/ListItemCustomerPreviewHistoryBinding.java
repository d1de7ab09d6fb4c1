/*
 * Binds the customer-preview visit history layout. inflate builds the layout and passes its root
 * to bind, which looks up six views by ID and constructs the binding only when all six exist. A
 * missing ID stops the lookups at that point and throws a NullPointerException carrying that ID's
 * resource name, so the fields of a returned binding are never null. The root must be a
 * ConstraintLayout, since bind casts it before constructing.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCustomerPreviewHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHistoryHelp;

  @NonNull
  public final TextView tvLabelHistoryVisit;

  @NonNull
  public final TextView tvLabelLastVisit;

  @NonNull
  public final TextView tvLabelTotalVisit;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final TextView tvTotalVisit;

  /**
   * Private, so bind is the only way in; all six views have already been checked against null by
   * the time this runs.
   */
  private ListItemCustomerPreviewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHistoryHelp, @NonNull TextView tvLabelHistoryVisit,
      @NonNull TextView tvLabelLastVisit, @NonNull TextView tvLabelTotalVisit,
      @NonNull TextView tvLastVisit, @NonNull TextView tvTotalVisit) {
    this.rootView = rootView;
    this.glHistoryHelp = glHistoryHelp;
    this.tvLabelHistoryVisit = tvLabelHistoryVisit;
    this.tvLabelLastVisit = tvLabelLastVisit;
    this.tvLabelTotalVisit = tvLabelTotalVisit;
    this.tvLastVisit = tvLastVisit;
    this.tvTotalVisit = tvTotalVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerPreviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerPreviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the line
    // below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.list_item_customer_preview_history, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerPreviewHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // Any failed lookup jumps out of this block with id left at the failing ID. For example, if
    // tv_label_last_visit is missing, gl_history_help and tv_label_history_visit are found first,
    // and the break leaves id as R.id.tv_label_last_visit for the message below.
    missingId: {
      id = R.id.gl_history_help;
      Guideline glHistoryHelp = rootView.findViewById(id);
      if (glHistoryHelp == null) {
        break missingId;
      }

      id = R.id.tv_label_history_visit;
      TextView tvLabelHistoryVisit = rootView.findViewById(id);
      if (tvLabelHistoryVisit == null) {
        break missingId;
      }

      id = R.id.tv_label_last_visit;
      TextView tvLabelLastVisit = rootView.findViewById(id);
      if (tvLabelLastVisit == null) {
        break missingId;
      }

      id = R.id.tv_label_total_visit;
      TextView tvLabelTotalVisit = rootView.findViewById(id);
      if (tvLabelTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_last_visit;
      TextView tvLastVisit = rootView.findViewById(id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = rootView.findViewById(id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing ID is reported before a root of the
      // wrong type. A root that has every ID but is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemCustomerPreviewHistoryBinding((ConstraintLayout) rootView, glHistoryHelp,
          tvLabelHistoryVisit, tvLabelLastVisit, tvLabelTotalVisit, tvLastVisit, tvTotalVisit);
    }
    // Turns the numeric ID that failed into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
