/*
 * Keeps the add button and the account list of activity_bank_account_easy_order as fields, found
 * once. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up both views and either returns the holder or throws naming the missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_bank_account_easy_order. The list of disbursement bank accounts and the button that adds one.
 */
public final class ActivityBankAccountEasyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final RecyclerView rvBankAccount;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityBankAccountEasyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnActivate,
      @NonNull RecyclerView rvBankAccount) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.rvBankAccount = rvBankAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountEasyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have nothing to be resolved against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountEasyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_account_easy_order, parent, false);
    // attachToParent true needs a non-null parent, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountEasyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_activate;
      MaterialButton btnActivate = (MaterialButton) rootView.findViewById(id);
      if (btnActivate == null) {
        break missingId;
      }

      // Checked after btn_activate, so when both views are missing the error names btn_activate.
      id = R.id.rv_bank_account;
      RecyclerView rvBankAccount = (RecyclerView) rootView.findViewById(id);
      if (rvBankAccount == null) {
        break missingId;
      }

      return new ActivityBankAccountEasyOrderBinding((ConstraintLayout) rootView, btnActivate, rvBankAccount);
    }
    // A missing view is treated as a broken layout and thrown as NullPointerException, not
    // returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
