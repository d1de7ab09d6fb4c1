/*
 * Binds the dialog_refund layout's ConstraintLayout root and eleven child views, including a text
 * input, its wrapping layout and a RecyclerView, to final fields. inflate creates the tree and
 * calls bind. bind finds every child by ID in a fixed order and builds the binding only when all
 * of them are present. Callers read or set up the views through these fields; the binding itself
 * adds no behavior.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogRefundBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every public field was found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The edit text and tilReason are separate required fields, so both IDs must be in the layout
   * even though callers may use just one of them.
   */
  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelReasonRefund;

  /**
   * Only the reference is stored; nothing here attaches an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView rvDialogRefundSuggest;

  /**
   * space is bound as a plain View, so bind accepts whatever view type carries that ID.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View viewSeparator;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private DialogRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TextInputEditText etReason, @NonNull TextView labelInfo,
      @NonNull TextView labelReasonRefund, @NonNull RecyclerView rvDialogRefundSuggest,
      @NonNull View space, @NonNull TextInputLayout tilReason, @NonNull TextView tvDesc,
      @NonNull TextView tvTitleDialog, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.labelInfo = labelInfo;
    this.labelReasonRefund = labelReasonRefund;
    this.rvDialogRefundSuggest = rvDialogRefundSuggest;
    this.space = space;
    this.tilReason = tilReason;
    this.tvDesc = tvDesc;
    this.tvTitleDialog = tvTitleDialog;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving the root without XML-derived layout params until
   * a container adds it.
   */
  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation; attaching is done by the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if rv_dialog_refund_suggest is missing, the five lookups before it succeed. id
    // stays at R.id.rv_dialog_refund_suggest, and the exception names it.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = rootView.findViewById(id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_reason_refund;
      TextView labelReasonRefund = rootView.findViewById(id);
      if (labelReasonRefund == null) {
        break missingId;
      }

      id = R.id.rv_dialog_refund_suggest;
      RecyclerView rvDialogRefundSuggest = rootView.findViewById(id);
      if (rvDialogRefundSuggest == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = rootView.findViewById(id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogRefundBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, etReason,
          labelInfo, labelReasonRefund, rvDialogRefundSuggest, space, tilReason, tvDesc,
          tvTitleDialog, viewSeparator);
    }
    // Looks up the full package:type/entry name of the ID that failed so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
