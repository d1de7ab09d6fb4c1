/*
 * Gives typed access to the cash-flow entry screen in R.layout.activity_shift_cashflow_add_v3: a
 * toolbar with back arrow and title, a list, and add and cancel buttons inside a button bar.
 * inflate builds the tree unattached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up seven IDs in order and returns an instance with the found views and the
 * root. If an ID finds nothing, bind reports it with a NullPointerException carrying the resource
 * name.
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

public final class ActivityShiftCashflowAddV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnCancel share the MaterialButton type, so only their position in the constructor
   * call tells them apart.
   */
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * RecyclerView found under rv_record_cash; this class only finds it and attaches no adapter.
   */
  @NonNull
  public final RecyclerView rvRecordCash;

  @NonNull
  public final TextView tvTitle;

  private ActivityShiftCashflowAddV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvRecordCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.clBtn = clBtn;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvRecordCash = rvRecordCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftCashflowAddV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a screen's own content: no parent, no attach, and the same lookups
    // through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftCashflowAddV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shift_cashflow_add_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftCashflowAddV3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id tracks the current lookup so the message below can name the view that was absent.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_record_cash;
      RecyclerView rvRecordCash = rootView.findViewById(id);
      if (rvRecordCash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShiftCashflowAddV3Binding((ConstraintLayout) rootView, btnAdd, btnCancel,
          clBtn, clToolbar, ivBack, rvRecordCash, tvTitle);
    }
    // For example, if iv_back is absent, the first four lookups succeed, id is left at
    // R.id.iv_back, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
