/*
 * Binds the QRIS barcode list item layout to typed view fields. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up a print button, a barcode image, an empty-state
 * container and three text views by ID, in a fixed order. It returns a binding holding those six
 * views and the ConstraintLayout root, or throws naming the first ID it could not find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemQrisBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvTitleBarcode;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ListItemQrisBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull ImageView ivBarcode,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvOutlet, @NonNull TextView tvRef,
      @NonNull TextView tvTitleBarcode) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.ivBarcode = ivBarcode;
    this.llEmpty = llEmpty;
    this.tvOutlet = tvOutlet;
    this.tvRef = tvRef;
    this.tvTitleBarcode = tvTitleBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQrisBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQrisBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps parent's layout params for the root while
    // still returning the item root itself; inflating with attach true would return parent, which
    // bind could not use.
    View root = inflater.inflate(R.layout.list_item_qris_barcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQrisBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID, and later views are not checked.
    missingId: {
      id = R.id.btn_print;
      MaterialButton btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextView tvRef = rootView.findViewById(id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_title_barcode;
      TextView tvTitleBarcode = rootView.findViewById(id);
      if (tvTitleBarcode == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ListItemQrisBarcodeBinding((ConstraintLayout) rootView, btnPrint, ivBarcode,
          llEmpty, tvOutlet, tvRef, tvTitleBarcode);
    }
    // Converts the numeric ID to its resource name for the message, so a missing print button
    // reports a name ending in id/btn_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
