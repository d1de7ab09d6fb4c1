/*
 * Gives typed access to the nine child views of the dialog_delete_account_alert layout and its
 * ConstraintLayout root. inflate builds the hierarchy and calls bind, and bind finds each child by
 * ID in declaration order. The first absent child ends the search with a NullPointerException
 * naming it; otherwise all views go through the private constructor into final fields. Several
 * IDs, such as btn_cancel and cl_title, are shared with the delete-account confirm binding. Each
 * bind searches only under the root it is given, so the shared names do not clash.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogDeleteAccountAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvDescDate;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Private; instances come only from bind after all nine lookups have returned non-null views.
   */
  private DialogDeleteAccountAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvDescBottom,
      @NonNull TextView tvDescDate, @NonNull TextView tvDescTitle, @NonNull TextView tvTitleBig) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clButton = clButton;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.tvDescBottom = tvDescBottom;
    this.tvDescDate = tvDescDate;
    this.tvDescTitle = tvDescTitle;
    this.tvTitleBig = tvTitleBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are made for the root; the caller supplies them when
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. The parent, if any, is
    // used only to derive LayoutParams.
    View root = inflater.inflate(R.layout.dialog_delete_account_alert, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The order of the steps below decides which ID is reported. If both btn_ok and tv_desc_date
    // are absent, only btn_ok is named, because the block is left at its check.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_bottom;
      TextView tvDescBottom = rootView.findViewById(id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc_date;
      TextView tvDescDate = rootView.findViewById(id);
      if (tvDescDate == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogDeleteAccountAlertBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clButton, clContent, clTitle, tvDescBottom, tvDescDate, tvDescTitle, tvTitleBig);
    }
    // id is whatever was assigned just before the break. For example, if cl_content fails, id is
    // R.id.cl_content and the name comes back in package:id/cl_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
