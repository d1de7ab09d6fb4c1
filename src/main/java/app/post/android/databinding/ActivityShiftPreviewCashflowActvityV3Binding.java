/*
 * Ties the activity_shift_preview_cashflow_actvity_v3 layout to typed fields: a close button, a
 * ConstraintLayout, a back image, a list, and edit and title text views. inflate builds the layout
 * and passes the root to bind. bind resolves the six views by id in a fixed order and stops at the
 * first absent one. Otherwise it stores them all with the root.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityShiftPreviewCashflowActvityV3Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind gets it by casting the given view, not by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCashflow;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookups in bind; tvEdit and tvTitle share a type, so swapping them
   * would compile but bind the wrong text views.
   */
  private ActivityShiftPreviewCashflowActvityV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCashflow, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvCashflow = rvCashflow;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftPreviewCashflowActvityV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftPreviewCashflowActvityV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shift_preview_cashflow_actvity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftPreviewCashflowActvityV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    // id is set before every lookup, so on a break it names the absent view. If iv_back and
    // tv_title are both missing, only iv_back is reported, because it is tried first.
    missingId: {
      id = R.id.btn_close;
      // findViewById also matches the root itself and any descendant. A view with this id but
      // another class fails the cast with a ClassCastException rather than the missing-view
      // message.
      MaterialButton btnClose = (MaterialButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_cashflow;
      RecyclerView rvCashflow = (RecyclerView) rootView.findViewById(id);
      if (rvCashflow == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityShiftPreviewCashflowActvityV3Binding((ConstraintLayout) rootView, btnClose,
          clToolbar, ivBack, rvCashflow, tvEdit, tvTitle);
    }
    // getResourceName turns the stored int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
