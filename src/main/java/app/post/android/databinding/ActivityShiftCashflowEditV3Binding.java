/*
 * Binds the activity_shift_cashflow_edit_v3 layout: two MaterialButtons in a button container, a
 * toolbar with a back image and a title, a Guideline and a RecyclerView, all under a
 * ConstraintLayout root. inflate produces the view tree and delegates to bind. bind fetches the
 * eight children by ID in a fixed order and either returns a fully populated binding or throws for
 * the first one it cannot find. The class has no setters, so the view references are fixed at
 * construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityShiftCashflowEditV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Guideline gd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCashflow;

  @NonNull
  public final TextView tvTitle;

  private ActivityShiftCashflowEditV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clToolbar, @NonNull Guideline gd,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCashflow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clBtn = clBtn;
    this.clToolbar = clToolbar;
    this.gd = gd;
    this.ivBack = ivBack;
    this.rvCashflow = rvCashflow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftCashflowEditV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftCashflowEditV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because attachToRoot is false. When attachToParent is true,
    // the following addView attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shift_cashflow_edit_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftCashflowEditV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both buttons are missing the error reports btn_cancel
      // and btn_submit is never looked up.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      // A Guideline is a View found by ID like the others, so a layout without it fails the whole
      // binding just as a missing button would.
      id = R.id.gd;
      Guideline gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_cashflow;
      RecyclerView rvCashflow = rootView.findViewById(id);
      if (rvCashflow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root reaches the constructor by cast, not lookup; a root of another type throws
      // ClassCastException here.
      return new ActivityShiftCashflowEditV3Binding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clBtn, clToolbar, gd, ivBack, rvCashflow, tvTitle);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
