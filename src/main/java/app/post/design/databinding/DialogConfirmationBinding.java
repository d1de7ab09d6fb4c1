/*
 * Gives typed access to the views of the dialog_confirmation layout, whose root is a LinearLayout.
 * inflate creates the hierarchy and passes its root to bind. bind resolves eight child views by ID
 * in a fixed order, stops at the first one that is absent, and throws with that view's resource
 * name. parentLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object. Every field is final and assigned once in the private constructor.
 */
package app.post.design.databinding;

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

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clExtra;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same LinearLayout as rootView, taken by casting the root rather than by searching
   * for an ID.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvExtra;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull ConstraintLayout clExtra, @NonNull ImageView ivClose,
      @NonNull LinearLayout parentLayout, @NonNull View space, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clExtra = clExtra;
    this.ivClose = ivClose;
    this.parentLayout = parentLayout;
    this.space = space;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the layout root. The parent,
    // if given, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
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

      id = R.id.cl_extra;
      ConstraintLayout clExtra = rootView.findViewById(id);
      if (clExtra == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never take the missing-view path. Because
      // this cast runs before the later lookups, a root that is not a LinearLayout throws
      // ClassCastException even when space or the text views are also absent.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = rootView.findViewById(id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object stored in parentLayout.
      return new DialogConfirmationBinding((LinearLayout) rootView, btnDialogCancel, btnDialogConfirm,
          clExtra, ivClose, parentLayout, space, tvDialogDesc, tvDialogTitle, tvExtra);
    }
    // id names the failed lookup. For example, if iv_close is absent, cancel, confirm and cl_extra
    // were found and id is R.id.iv_close; the text views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
