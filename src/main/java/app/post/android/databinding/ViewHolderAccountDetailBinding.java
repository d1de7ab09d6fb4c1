/*
 * Gives typed access to the six required children of the view_holder_account_detail layout under
 * its ConstraintLayout root. They are two text views held as btnDetail and tvCopy, an inner
 * ConstraintLayout, an image, an account number text and a separator view. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every child by id before creating the
 * binding, so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivBankAccount;

  @NonNull
  public final TextView tvBankAccountNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View viewSeparator;

  private ViewHolderAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull ConstraintLayout clDetail,
      @NonNull ImageView ivBankAccount, @NonNull TextView tvBankAccountNo,
      @NonNull TextView tvCopy, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.clDetail = clDetail;
    this.ivBankAccount = ivBankAccount;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvCopy = tvCopy;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attaching through addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_detail, cl_detail, iv_bank_account, tv_bank_account_no, tv_copy,
    // view_separator. The first null breaks out, with its id left in id.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv_bank_account;
      ImageView ivBankAccount = rootView.findViewById(id);
      if (ivBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_no;
      TextView tvBankAccountNo = rootView.findViewById(id);
      if (tvBankAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all six lookups succeed.
      return new ViewHolderAccountDetailBinding((ConstraintLayout) rootView, btnDetail, clDetail,
          ivBankAccount, tvBankAccountNo, tvCopy, viewSeparator);
    }
    // For example, a layout missing both tv_copy and view_separator stops at tv_copy and reports
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
