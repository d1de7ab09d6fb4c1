/*
 * Binds a payment method row layout holding a switch and a name label under a ConstraintLayout
 * root. bind finds both by ID, failing with the first missing ID's resource name, and the inflate
 * overloads funnel into it after creating the tree.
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

public final class ViewHolderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scMethod;

  @NonNull
  public final TextView tvName;

  private ViewHolderPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scMethod, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.scMethod = scMethod;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sc_method;
      // The found view is cast to SwitchCompat on assignment, so a different widget type under
      // sc_method throws ClassCastException rather than reaching the null check.
      SwitchCompat scMethod = rootView.findViewById(id);
      if (scMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView here requires the bound view to be a ConstraintLayout; otherwise bind
      // fails with ClassCastException after both lookups succeed.
      return new ViewHolderPaymentMethodBinding((ConstraintLayout) rootView, scMethod, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
