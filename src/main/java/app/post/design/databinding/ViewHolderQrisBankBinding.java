/*
 * Gives typed access to the view_holder_qris_bank layout: a ConstraintLayout root, two ImageViews
 * and a TextView. The inflate overloads build the tree and hand it to bind. bind resolves the
 * three children by ID and fails fast with a NullPointerException naming the first absent one.
 * Otherwise it returns a holder of final references to all four views.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewHolderQrisBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivChoosen;

  @NonNull
  public final TextView tvTitleBank;

  private ViewHolderQrisBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivChoosen, @NonNull TextView tvTitleBank) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivChoosen = ivChoosen;
    this.tvTitleBank = tvTitleBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderQrisBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderQrisBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added. The addView below adds it only on request.
    View root = inflater.inflate(R.layout.view_holder_qris_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderQrisBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_bank_logo and iv_choosen resolve but tv_title_bank does not, id equals
    // R.id.tv_title_bank at the break, and that is the name reported.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_choosen;
      ImageView ivChoosen = rootView.findViewById(id);
      if (ivChoosen == null) {
        break missingId;
      }

      id = R.id.tv_title_bank;
      TextView tvTitleBank = rootView.findViewById(id);
      if (tvTitleBank == null) {
        break missingId;
      }

      return new ViewHolderQrisBankBinding((ConstraintLayout) rootView, ivBankLogo, ivChoosen,
          tvTitleBank);
    }
    // getResourceName yields the package-qualified name of the ID, which the message shows instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
