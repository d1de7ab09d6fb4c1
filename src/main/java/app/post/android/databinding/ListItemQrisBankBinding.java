/*
 * Gives typed access to one bank row of the list_item_qris_bank layout: a logo image, a second
 * image looked up by id iv_choosen, and a title. Both inflate methods finish in bind, which
 * resolves the three children by id in order and throws on the first absent one. A returned holder
 * always has all three fields set.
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

public final class ListItemQrisBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivChoosen;

  @NonNull
  public final TextView tvTitleBank;

  private ListItemQrisBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivChoosen,
      @NonNull TextView tvTitleBank) {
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
  public static ListItemQrisBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQrisBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_qris_bank, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQrisBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // Worked case: with iv_bank_logo present and iv_choosen absent, the break leaves id equal to
      // R.id.iv_choosen, and tv_title_bank is never looked up.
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

      return new ListItemQrisBankBinding((ConstraintLayout) rootView, ivBankLogo, ivChoosen,
          tvTitleBank);
    }
    // Resolves the numeric id to its resource name so the exception says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
