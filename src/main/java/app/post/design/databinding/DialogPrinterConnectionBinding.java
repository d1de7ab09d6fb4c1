/*
 * Binds the dialog_printer_connection layout's root and nine of its child views to final fields.
 * inflate builds the tree and calls bind. bind finds each child by ID in declaration order and
 * throws on the first one it cannot find, so a returned binding always has every field set. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogPrinterConnectionBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot, and all public fields are descendants
   * found from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, after confirming that none of the lookups returned null.
   */
  private DialogPrinterConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeader, @NonNull ImageButton ibClose,
      @NonNull ImageView ivCaution, @NonNull TextView tvDesc, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ibClose = ibClose;
    this.ivCaution = ivCaution;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from its XML until a container adds it.
   */
  @NonNull
  public static DialogPrinterConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater size the root's layout params for it, while attaching
   * happens only through the addView call. A null parent with attachToParent true fails at that
   * call.
   */
  @NonNull
  public static DialogPrinterConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_printer_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if iv_caution is missing, btn_ok, cl_content, cl_header and ib_close are found
    // first. id is left at R.id.iv_caution and the exception names it; the later lookups never
    // run.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_caution;
      ImageView ivCaution = rootView.findViewById(id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even after
      // every child lookup succeeded.
      return new DialogPrinterConnectionBinding((ConstraintLayout) rootView, btnOk, clContent,
          clHeader, ibClose, ivCaution, tvDesc, tvSubtitle, tvTitle, vSeparator);
    }
    // Converts the failed numeric ID into its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
