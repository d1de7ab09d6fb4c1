/*
 * Binds the payment-method layout's save button, button frame and list to typed fields, alongside
 * its root. Both inflate overloads lead to bind, which callers may also use on an existing root.
 * bind needs three lookups, btn_save, fl_button and rv_main. clParent needs no lookup, because it
 * is the root itself, so it can never be the missing view. The instance is built only after all
 * lookups succeed, so every field of a returned binding is non-null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Refers to the same object that getRoot returns, since bind stores the root in both places.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private ActivityOrderPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clParent,
      @NonNull FrameLayout flButton, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clParent = clParent;
    this.flButton = flButton;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; false makes inflate return the layout's root for
    // bind.
    View root = inflater.inflate(R.layout.activity_order_payment_method, parent, false);
    // Passing true with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The root layout itself is the clParent view.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id still holds R.id.btn_save until this line, because the clParent step makes no lookup; a
      // missing fl_button is still reported correctly because id is reassigned first.
      id = R.id.fl_button;
      FrameLayout flButton = rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clParent, so both fields refer to one view.
      return new ActivityOrderPaymentMethodBinding((ConstraintLayout) rootView, btnSave, clParent,
          flButton, rvMain);
    }
    // The message names only the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
