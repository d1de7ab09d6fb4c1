/*
 * Binds a report-options list item with eighteen required children: four checkboxes, four
 * ConstraintLayouts, four text views, two title labels and four plain views, grouped as actual,
 * payment, product and system. Callers get an instance from either inflate method or from bind on
 * a view they inflated themselves, and every route ends in bind. bind resolves each child by id in
 * a fixed order and breaks out at the first one missing, then reports that id by name in a
 * NullPointerException. The constructor runs only after all eighteen lookups succeed, so every
 * public field is non-null, matching its annotation. The root must be a ConstraintLayout and is
 * returned by getRoot.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftManageReportV3Binding implements ViewBinding {
  /**
   * The bound root; each public field is one of its descendants, found by findViewById, which also
   * checks the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbActual;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final CheckBox cbSystem;

  @NonNull
  public final ConstraintLayout clActual;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleLabel2;

  @NonNull
  public final View vActual;

  @NonNull
  public final View vPayment;

  @NonNull
  public final View vProduct;

  @NonNull
  public final View vSystem;

  private ListItemShiftManageReportV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbActual, @NonNull CheckBox cbPayment, @NonNull CheckBox cbProduct,
      @NonNull CheckBox cbSystem, @NonNull ConstraintLayout clActual,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout clSystem, @NonNull TextView tvActual, @NonNull TextView tvPayment,
      @NonNull TextView tvProduct, @NonNull TextView tvSystem, @NonNull TextView tvTitleLabel,
      @NonNull TextView tvTitleLabel2, @NonNull View vActual, @NonNull View vPayment,
      @NonNull View vProduct, @NonNull View vSystem) {
    this.rootView = rootView;
    this.cbActual = cbActual;
    this.cbPayment = cbPayment;
    this.cbProduct = cbProduct;
    this.cbSystem = cbSystem;
    this.clActual = clActual;
    this.clPayment = clPayment;
    this.clProduct = clProduct;
    this.clSystem = clSystem;
    this.tvActual = tvActual;
    this.tvPayment = tvPayment;
    this.tvProduct = tvProduct;
    this.tvSystem = tvSystem;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleLabel2 = tvTitleLabel2;
    this.vActual = vActual;
    this.vPayment = vPayment;
    this.vProduct = vProduct;
    this.vSystem = vSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftManageReportV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftManageReportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false in every case; the parent is used only to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.list_item_shift_manage_report_v3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftManageReportV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the eighteen checks below either continues or breaks out of this block; id always
    // names the last lookup tried.
    missingId: {
      // The order runs checkboxes, then layouts, text views, title labels and plain views; if,
      // say, cb_payment and v_system are both missing, only cb_payment is reported.
      id = R.id.cb_actual;
      CheckBox cbActual = rootView.findViewById(id);
      if (cbActual == null) {
        break missingId;
      }

      id = R.id.cb_payment;
      CheckBox cbPayment = rootView.findViewById(id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.cb_product;
      CheckBox cbProduct = rootView.findViewById(id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.cb_system;
      CheckBox cbSystem = rootView.findViewById(id);
      if (cbSystem == null) {
        break missingId;
      }

      id = R.id.cl_actual;
      ConstraintLayout clActual = rootView.findViewById(id);
      if (clActual == null) {
        break missingId;
      }

      id = R.id.cl_payment;
      ConstraintLayout clPayment = rootView.findViewById(id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = rootView.findViewById(id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = rootView.findViewById(id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = rootView.findViewById(id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      // tv_title_label and tv_title_label2 are separate ids, and each must exist on its own for
      // the binding to succeed.
      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label2;
      TextView tvTitleLabel2 = rootView.findViewById(id);
      if (tvTitleLabel2 == null) {
        break missingId;
      }

      id = R.id.v_actual;
      View vActual = rootView.findViewById(id);
      if (vActual == null) {
        break missingId;
      }

      id = R.id.v_payment;
      View vPayment = rootView.findViewById(id);
      if (vPayment == null) {
        break missingId;
      }

      id = R.id.v_product;
      View vProduct = rootView.findViewById(id);
      if (vProduct == null) {
        break missingId;
      }

      // v_system is the last lookup, so it is named only when every earlier child was found.
      id = R.id.v_system;
      View vSystem = rootView.findViewById(id);
      if (vSystem == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; swapping two fields of
      // the same type would compile but bind the wrong views.
      return new ListItemShiftManageReportV3Binding((ConstraintLayout) rootView, cbActual, cbPayment,
          cbProduct, cbSystem, clActual, clPayment, clProduct, clSystem, tvActual, tvPayment,
          tvProduct, tvSystem, tvTitleLabel, tvTitleLabel2, vActual, vPayment, vProduct, vSystem);
    }
    // Resolves the integer id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
