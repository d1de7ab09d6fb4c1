/*
 * Wraps an inflated confirmation-dialog layout and exposes its ConstraintLayout root and eight
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind resolves each
 * child by id and calls the private constructor only once all eight are found. If any child is
 * absent, bind throws a NullPointerException naming the first missing resource, so a built binding
 * never holds a null view.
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

public final class ViewConfirmationBankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final View viewSeparator;

  private ViewConfirmationBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull ConstraintLayout clTitle, @NonNull View space, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clTitle = clTitle;
    this.space = space;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmationBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root, while false
    // leaves attaching to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_confirmation_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmationBankDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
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

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ViewConfirmationBankDialogBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, clTitle, space, tvInfo, tvTitle, tvTitleInfo, viewSeparator);
    }
    // Turns the numeric id left by the break into its resource name of the form package:id/entry,
    // e.g. a missing tv_info gives a name ending in id/tv_info. Lookups run in the order above, so
    // if both btn_dialog_cancel and tv_title are absent, only btn_dialog_cancel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
