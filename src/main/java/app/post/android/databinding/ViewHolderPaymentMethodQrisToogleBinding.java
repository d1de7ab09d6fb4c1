/*
 * Wraps the QRIS toggle row layout view_holder_payment_method_qris_toogle: a SwitchCompat and two
 * text views under a ConstraintLayout root. inflate builds the layout and passes it to bind. bind
 * either finds all three children and returns them as final fields, or throws naming the first id
 * it could not find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaymentMethodQrisToogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under sc_method must be a SwitchCompat or a subclass, since the lookup result is
   * assigned to this type and any other class throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat scMethod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  private ViewHolderPaymentMethodQrisToogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scMethod, @NonNull TextView tvName, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.scMethod = scMethod;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisToogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so that bind sees the row root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_payment_method_qris_toogle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisToogleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Checks sc_method, tv_name and tv_register in that order; for example, with only tv_register
    // missing, the first two lookups pass and the break leaves id at tv_register.
    missingId: {
      id = R.id.sc_method;
      SwitchCompat scMethod = rootView.findViewById(id);
      if (scMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ViewHolderPaymentMethodQrisToogleBinding((ConstraintLayout) rootView, scMethod,
          tvName, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
