/*
 * Gives typed access to the order-detail customer history row layout. Inflate builds the view tree
 * and passes the root to bind, which looks up nine child views by id under that root. These are
 * the content container, the description, the label, separator and value views for last visit and
 * total visit, and a separator view. The found views go to the private constructor, and callers
 * fill the row through the public final fields and place it through getRoot.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Holds references into one inflated view tree. All fields are final and assigned only in the
 * constructor, so a binding stays tied to the row view it was made from.
 */
public final class ListItemOrderDetailCustomerHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final TextView tvLastVisitLabel;

  @NonNull
  public final TextView tvLastVisitSeparator;

  @NonNull
  public final TextView tvTotalVisit;

  @NonNull
  public final TextView tvTotalVisitLabel;

  @NonNull
  public final TextView tvTotalVisitSeparator;

  /**
   * Kept as a plain View, so bind accepts any view class under this id without casting.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so every instance comes from bind with all nine children already confirmed non-null.
   */
  private ListItemOrderDetailCustomerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvDesc, @NonNull TextView tvLastVisit,
      @NonNull TextView tvLastVisitLabel, @NonNull TextView tvLastVisitSeparator,
      @NonNull TextView tvTotalVisit, @NonNull TextView tvTotalVisitLabel,
      @NonNull TextView tvTotalVisitSeparator, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDesc = tvDesc;
    this.tvLastVisit = tvLastVisit;
    this.tvLastVisitLabel = tvLastVisitLabel;
    this.tvLastVisitSeparator = tvLastVisitSeparator;
    this.tvTotalVisit = tvTotalVisit;
    this.tvTotalVisitLabel = tvTotalVisitLabel;
    this.tvTotalVisitSeparator = tvTotalVisitSeparator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. That way bind receives the row's own root and not
    // the parent, and the explicit addView below does the attaching when asked. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_customer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailCustomerHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, each storing its id first. If tv_last_visit exists but
    // tv_last_visit_label does not, the break leaves id at R.id.tv_last_visit_label and the later
    // views are never searched. A wrongly typed view under any id throws ClassCastException at its
    // cast instead.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_visit;
      TextView tvLastVisit = (TextView) rootView.findViewById(id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_label;
      TextView tvLastVisitLabel = (TextView) rootView.findViewById(id);
      if (tvLastVisitLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_separator;
      TextView tvLastVisitSeparator = (TextView) rootView.findViewById(id);
      if (tvLastVisitSeparator == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = (TextView) rootView.findViewById(id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_total_visit_label;
      TextView tvTotalVisitLabel = (TextView) rootView.findViewById(id);
      if (tvTotalVisitLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_visit_separator;
      TextView tvTotalVisitSeparator = (TextView) rootView.findViewById(id);
      if (tvTotalVisitSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemOrderDetailCustomerHistoryBinding((ConstraintLayout) rootView, clContent,
          tvDesc, tvLastVisit, tvLastVisitLabel, tvLastVisitSeparator, tvTotalVisit,
          tvTotalVisitLabel, tvTotalVisitSeparator, vSeparator);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the
    // NullPointerException message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
