/*
 * Gives typed access to the views of the view_report_v2_empty layout: an action button, an
 * empty-state image, active-filter and date-range rows with their texts, and description, outlet
 * and title texts. Both inflate methods build the layout, attach it manually on request, and hand
 * the root to bind. bind checks nine children by ID and treats the root itself as clEmpty. It
 * returns a binding only if all nine are found, and otherwise throws naming the first missing ID,
 * so every public field is non-null on success.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ViewReportV2EmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMakeTransaction;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llActiveFilters;

  @NonNull
  public final LinearLayout llDateRange;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvActiveFilters;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOutletEmpty;

  @NonNull
  public final TextView tvTitle;

  private ViewReportV2EmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMakeTransaction, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivEmpty, @NonNull ConstraintLayout llActiveFilters,
      @NonNull LinearLayout llDateRange, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvActiveFilters, @NonNull TextView tvDateRange,
      @NonNull TextView tvDescription, @NonNull TextView tvOutletEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMakeTransaction = btnMakeTransaction;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.llActiveFilters = llActiveFilters;
    this.llDateRange = llDateRange;
    this.llEmpty = llEmpty;
    this.tvActiveFilters = tvActiveFilters;
    this.tvDateRange = tvDateRange;
    this.tvDescription = tvDescription;
    this.tvOutletEmpty = tvOutletEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportV2EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportV2EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lends layout parameters, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_report_v2_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportV2EmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the failing ID in it; checks follow field
    // order, so if btn_make_transaction and tv_title are both absent, btn_make_transaction is the
    // one reported.
    missingId: {
      id = R.id.btn_make_transaction;
      MaterialButton btnMakeTransaction = rootView.findViewById(id);
      if (btnMakeTransaction == null) {
        break missingId;
      }

      // clEmpty is taken straight from the root instead of being looked up, so it needs no null
      // check and is the same object as rootView; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_active_filters;
      // llActiveFilters is typed ConstraintLayout, so the view with this ID must be a
      // ConstraintLayout or the cast on assignment throws ClassCastException.
      ConstraintLayout llActiveFilters = rootView.findViewById(id);
      if (llActiveFilters == null) {
        break missingId;
      }

      id = R.id.ll_date_range;
      LinearLayout llDateRange = rootView.findViewById(id);
      if (llDateRange == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_active_filters;
      TextView tvActiveFilters = rootView.findViewById(id);
      if (tvActiveFilters == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_outlet_empty;
      TextView tvOutletEmpty = rootView.findViewById(id);
      if (tvOutletEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clEmpty, so getRoot and clEmpty
      // return the same view.
      return new ViewReportV2EmptyBinding((ConstraintLayout) rootView, btnMakeTransaction, clEmpty,
          ivEmpty, llActiveFilters, llDateRange, llEmpty, tvActiveFilters, tvDateRange,
          tvDescription, tvOutletEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
