/*
 * Wraps the dialog_printer_usb_guideline layout: a ConstraintLayout root holding a button, a
 * nested ConstraintLayout clTitle, a close image, a RecyclerView, a TextView and a separator View.
 * The inflate overloads build the tree and pass it to bind. bind looks up each of the six children
 * in field order and constructs the binding only once all six are found. A missing view raises a
 * NullPointerException naming its ID, and a view of the wrong class raises a ClassCastException.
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

public final class DialogPrinterUsbGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * A nested child found by ID, separate from the root that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUsbGuideline;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Typed as plain View, so its lookup has no cast and any view class with this ID satisfies it.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private DialogPrinterUsbGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvUsbGuideline, @NonNull TextView tvTitleBig, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvUsbGuideline = rvUsbGuideline;
    this.tvTitleBig = tvTitleBig;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterUsbGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterUsbGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds the root's layout params from it but does not attach it
    // here.
    View root = inflater.inflate(R.layout.dialog_printer_usb_guideline, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterUsbGuidelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Checks run in field order, so if btn_ok and v_separator are both missing, only btn_ok is
      // reported.
      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_usb_guideline;
      RecyclerView rvUsbGuideline = (RecyclerView) rootView.findViewById(id);
      if (rvUsbGuideline == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = (TextView) rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new DialogPrinterUsbGuidelineBinding((ConstraintLayout) rootView, btnOk, clTitle,
          ivClose, rvUsbGuideline, tvTitleBig, vSeparator);
    }
    // Turns the failing ID into its package:type/entry name, for example one ending in
    // id/rv_usb_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
