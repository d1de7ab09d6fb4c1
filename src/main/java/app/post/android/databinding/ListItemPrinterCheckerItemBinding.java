/*
 * Gives typed access to the eight views of the list_item_printer_checker_item layout, among them a
 * check box, a nested RecyclerView and a container for multiple printing. The inflate methods
 * build the tree and pass its root to bind; bind resolves each child by id in a fixed order and
 * returns a holder only when all eight exist. On the first absent child it throws
 * NullPointerException with that child's resource name, so later lookups are skipped. The root
 * itself must be a ConstraintLayout, checked by the cast in the final constructor call.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemPrinterCheckerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPrintMultiple;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final TextView tvCheckerBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id v_separator satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so bind is the only way to obtain an instance, which ensures each looked-up child was
   * found before construction.
   */
  private ListItemPrinterCheckerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrint, @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPrintMultiple, @NonNull RecyclerView rvPrinter,
      @NonNull TextView tvCheckerBtn, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cbPrint = cbPrint;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.llPrintMultiple = llPrintMultiple;
    this.rvPrinter = rvPrinter;
    this.tvCheckerBtn = tvCheckerBtn;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrinterCheckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrinterCheckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the view handed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_printer_checker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrinterCheckerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Eight lookups run in this order; if cb_print, cl_top and iv_icon exist but
      // ll_print_multiple is absent, id holds R.id.ll_print_multiple at the break and the
      // remaining four lookups never run.
      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_print_multiple;
      LinearLayout llPrintMultiple = rootView.findViewById(id);
      if (llPrintMultiple == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = rootView.findViewById(id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_checker_btn;
      TextView tvCheckerBtn = rootView.findViewById(id);
      if (tvCheckerBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ListItemPrinterCheckerItemBinding((ConstraintLayout) rootView, cbPrint, clTop,
          ivIcon, llPrintMultiple, rvPrinter, tvCheckerBtn, tvTitle, vSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
