/*
 * Wraps the dialog_edit_saved_order layout in one object with typed, final references to its
 * views, so callers reach widgets through fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up every required ID under the root and calls the private
 * constructor only when all of them are present, so a binding never holds a missing view. The
 * layout's root must be a LinearLayout, because bind casts it to that type twice.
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

public final class DialogEditSavedOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It holds the same object as parentLayout.
   */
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
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llPrintMultiple;

  @NonNull
  public final LinearLayout llRemoved;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvAdded;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final RecyclerView rvRemoved;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts a view of any class with this ID.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRemoved;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private DialogEditSavedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull CheckBox cbDialog, @NonNull CheckBox cbPrint, @NonNull LinearLayout llAdded,
      @NonNull LinearLayout llPrintMultiple, @NonNull LinearLayout llRemoved,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView rvAdded,
      @NonNull RecyclerView rvPrinter, @NonNull RecyclerView rvRemoved, @NonNull View space,
      @NonNull TextView tvAdded, @NonNull TextView tvDialogTitle, @NonNull TextView tvRemoved) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.cbDialog = cbDialog;
    this.cbPrint = cbPrint;
    this.llAdded = llAdded;
    this.llPrintMultiple = llPrintMultiple;
    this.llRemoved = llRemoved;
    this.parentLayout = parentLayout;
    this.rvAdded = rvAdded;
    this.rvPrinter = rvPrinter;
    this.rvRemoved = rvRemoved;
    this.space = space;
    this.tvAdded = tvAdded;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRemoved = tvRemoved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent to take layout params from; the caller places
   * getRoot() where it is needed.
   */
  @NonNull
  public static DialogEditSavedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSavedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from that parent's type, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_edit_saved_order, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in the order of the fields. If a
   * layout lacks several views, only the earliest in this order is named. A view that is found but
   * has the wrong class fails the cast with a ClassCastException, not the error below.
   */
  @NonNull
  public static DialogEditSavedOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      MaterialButton btnDialogCancel = (MaterialButton) rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.cb_dialog;
      CheckBox cbDialog = (CheckBox) rootView.findViewById(id);
      if (cbDialog == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = (CheckBox) rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.ll_added;
      LinearLayout llAdded = (LinearLayout) rootView.findViewById(id);
      if (llAdded == null) {
        break missingId;
      }

      id = R.id.ll_print_multiple;
      LinearLayout llPrintMultiple = (LinearLayout) rootView.findViewById(id);
      if (llPrintMultiple == null) {
        break missingId;
      }

      id = R.id.ll_removed;
      LinearLayout llRemoved = (LinearLayout) rootView.findViewById(id);
      if (llRemoved == null) {
        break missingId;
      }

      // The root itself serves as parentLayout. This cast, and the one in the constructor call,
      // throw ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rv_added;
      RecyclerView rvAdded = (RecyclerView) rootView.findViewById(id);
      if (rvAdded == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = (RecyclerView) rootView.findViewById(id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.rv_removed;
      RecyclerView rvRemoved = (RecyclerView) rootView.findViewById(id);
      if (rvRemoved == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = (TextView) rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_removed;
      TextView tvRemoved = (TextView) rootView.findViewById(id);
      if (tvRemoved == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views, which is what makes every
      // @NonNull field annotation hold.
      return new DialogEditSavedOrderBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogConfirm, cbDialog, cbPrint, llAdded, llPrintMultiple, llRemoved, parentLayout,
          rvAdded, rvPrinter, rvRemoved, space, tvAdded, tvDialogTitle, tvRemoved);
    }
    // getResourceName yields the full package:type/entry name, so a missing cb_print produces a
    // message ending in id/cb_print.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that handles
    // a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
