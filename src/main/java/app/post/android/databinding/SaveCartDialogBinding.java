/*
 * Binds the save_cart_dialog layout, a LinearLayout root holding a title, a label, a text input
 * with its layout, two check boxes, a printer list, a print-multiple container, a spacer and two
 * buttons. inflate creates the tree and calls bind. bind looks up eleven children by id in order
 * of their id names and stops at the first one missing, naming it in the exception. The root is
 * exposed twice, through getRoot and as the parentLayout field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SaveCartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final CheckBox cbDialog;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final TextInputEditText etDialog;

  @NonNull
  public final LinearLayout llPrintMultiple;

  /**
   * The same object as rootView; bind takes it from the root by a cast, not by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvPrinter;

  /**
   * Typed as a plain View, so any view type with the space id is accepted and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextInputLayout tilDialog;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLabelDialog;

  private SaveCartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull CheckBox cbDialog, @NonNull CheckBox cbPrint, @NonNull TextInputEditText etDialog,
      @NonNull LinearLayout llPrintMultiple, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvPrinter, @NonNull View space, @NonNull TextInputLayout tilDialog,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvLabelDialog) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.cbDialog = cbDialog;
    this.cbPrint = cbPrint;
    this.etDialog = etDialog;
    this.llPrintMultiple = llPrintMultiple;
    this.parentLayout = parentLayout;
    this.rvPrinter = rvPrinter;
    this.space = space;
    this.tilDialog = tilDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLabelDialog = tvLabelDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // root; a requested attach is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCartDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always reports the view that was not found. For
    // example, if cb_print is absent, the two buttons and cb_dialog resolve and the message names
    // cb_print.
    missingId: {
      id = R.id.btn_dialog_cancel;
      MaterialButton btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.cb_dialog;
      CheckBox cbDialog = rootView.findViewById(id);
      if (cbDialog == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      TextInputEditText etDialog = rootView.findViewById(id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.ll_print_multiple;
      LinearLayout llPrintMultiple = rootView.findViewById(id);
      if (llPrintMultiple == null) {
        break missingId;
      }

      // parentLayout is the root itself and needs no null check. id still holds ll_print_multiple
      // at this point, but no break can happen before the next reassignment, so no wrong name can
      // be reported.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rv_printer;
      RecyclerView rvPrinter = rootView.findViewById(id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.space;
      // Found as a plain View, so only the id must match, not the view's type.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.til_dialog;
      TextInputLayout tilDialog = rootView.findViewById(id);
      if (tilDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_dialog;
      TextView tvLabelDialog = rootView.findViewById(id);
      if (tvLabelDialog == null) {
        break missingId;
      }

      // rootView is cast again here; this cast and the earlier one for parentLayout both yield the
      // same LinearLayout, and either throws ClassCastException if the root is another type.
      return new SaveCartDialogBinding((LinearLayout) rootView, btnDialogCancel, btnDialogConfirm,
          cbDialog, cbPrint, etDialog, llPrintMultiple, parentLayout, rvPrinter, space, tilDialog,
          tvDialogTitle, tvLabelDialog);
    }
    // The message carries the resolved resource name; getResourceName throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
