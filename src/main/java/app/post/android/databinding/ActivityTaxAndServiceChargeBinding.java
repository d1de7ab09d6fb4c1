/*
 * Binds the activity_tax_and_service_charge layout, exposing its save button, containers, scroll
 * view, two lists and a label as typed fields under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind. bind resolves each child by id in field order, and the private
 * constructor only stores the results. The root appears twice, as rootView for getRoot and as the
 * public clParent. If any child is missing, no binding is made and a NullPointerException names
 * the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityTaxAndServiceChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * rvExtraCharge and rvMain are separate lists with distinct ids. bind looks up rv_extra_charge
   * first, so when both are missing the error names rv_extra_charge.
   */
  @NonNull
  public final RecyclerView rvExtraCharge;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvLabelCalculationSetting;

  private ActivityTaxAndServiceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flButton,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvExtraCharge,
      @NonNull RecyclerView rvMain, @NonNull TextView tvLabelCalculationSetting) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clMain = clMain;
    this.clParent = clParent;
    this.flButton = flButton;
    this.nsvContent = nsvContent;
    this.rvExtraCharge = rvExtraCharge;
    this.rvMain = rvMain;
    this.tvLabelCalculationSetting = tvLabelCalculationSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxAndServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxAndServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_tax_and_service_charge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxAndServiceChargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // Cast rather than looked up, so id keeps R.id.cl_main. A root that is not a
      // ConstraintLayout throws ClassCastException here, after btn_save and cl_main were found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.fl_button;
      FrameLayout flButton = rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_extra_charge;
      RecyclerView rvExtraCharge = rootView.findViewById(id);
      if (rvExtraCharge == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_label_calculation_setting;
      TextView tvLabelCalculationSetting = rootView.findViewById(id);
      if (tvLabelCalculationSetting == null) {
        break missingId;
      }

      // clParent is passed for both the root and clParent parameters, so getRoot() and clParent
      // return the same view.
      return new ActivityTaxAndServiceChargeBinding(clParent, btnSave, clMain, clParent, flButton,
          nsvContent, rvExtraCharge, rvMain, tvLabelCalculationSetting);
    }
    // Example: if btn_save, cl_main and fl_button are found but nsv_content is missing, the break
    // leaves id at R.id.nsv_content and the message ends in :id/nsv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
