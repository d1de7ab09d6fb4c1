/*
 * Wraps the dialog_printer_wifi_input layout, whose ConstraintLayout root holds fifteen typed
 * views. They are two buttons, two nested ConstraintLayouts, the four edit fields etIp1 to etIp4,
 * a close image, two LinearLayouts, three TextViews and a separator View. Both inflate overloads
 * build the tree and end in bind. bind looks up all fifteen children by ID in field order and
 * calls the private constructor only after every lookup succeeds. A missing view stops the search
 * with a NullPointerException that names its ID.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class DialogPrinterWifiInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The four edit fields are separate views with their own IDs, each checked on its own in bind. A
   * layout with only three of them fails on the missing one.
   */
  @NonNull
  public final AppCompatEditText etIp1;

  @NonNull
  public final AppCompatEditText etIp2;

  @NonNull
  public final AppCompatEditText etIp3;

  @NonNull
  public final AppCompatEditText etIp4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts any view class with this ID.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so an instance exists only after bind has found all fifteen views. The arguments are
   * stored as given.
   */
  private DialogPrinterWifiInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatEditText etIp1, @NonNull AppCompatEditText etIp2,
      @NonNull AppCompatEditText etIp3, @NonNull AppCompatEditText etIp4,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtn, @NonNull LinearLayout llInput,
      @NonNull TextView tvLabel, @NonNull TextView tvPlaceholder, @NonNull TextView tvTitleBig,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.etIp1 = etIp1;
    this.etIp2 = etIp2;
    this.etIp3 = etIp3;
    this.etIp4 = etIp4;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.llInput = llInput;
    this.tvLabel = tvLabel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvTitleBig = tvTitleBig;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and with no parent for layout params; the caller places getRoot()
   * itself.
   */
  @NonNull
  public static DialogPrinterWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lets the inflater build matching layout params for the root; attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.dialog_printer_wifi_input, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterWifiInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // The order of these checks sets which ID is reported: if btn_cancel and et_ip3 are both
      // absent, the message names btn_cancel.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // The view found for each of the four edit IDs must be an AppCompatEditText or a subclass,
      // otherwise the cast throws ClassCastException instead of the missing-view error.
      id = R.id.et_ip1;
      AppCompatEditText etIp1 = (AppCompatEditText) rootView.findViewById(id);
      if (etIp1 == null) {
        break missingId;
      }

      id = R.id.et_ip2;
      AppCompatEditText etIp2 = (AppCompatEditText) rootView.findViewById(id);
      if (etIp2 == null) {
        break missingId;
      }

      id = R.id.et_ip3;
      AppCompatEditText etIp3 = (AppCompatEditText) rootView.findViewById(id);
      if (etIp3 == null) {
        break missingId;
      }

      id = R.id.et_ip4;
      AppCompatEditText etIp4 = (AppCompatEditText) rootView.findViewById(id);
      if (etIp4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = (TextView) rootView.findViewById(id);
      if (tvPlaceholder == null) {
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

      // Reached only when all fifteen lookups returned views. The root cast throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogPrinterWifiInputBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clContent, clTitle, etIp1, etIp2, etIp3, etIp4, ivClose, llBtn, llInput, tvLabel,
          tvPlaceholder, tvTitleBig, vSeparator);
    }
    // Resolves the first missing ID to its package:type/entry name, for example one ending in
    // id/et_ip4, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
