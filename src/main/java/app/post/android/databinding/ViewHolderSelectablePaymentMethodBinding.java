/*
 * Binds the selectable payment method row, whose card root holds two custom payment views, and
 * exposes them as final public fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Every path ends in bind, which checks
 * view_option_chooser first and view_payment_chooser second and throws on the first one it cannot
 * find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.android.core.view.PaymentChooserLayoutCustomView;
import app.post.android.core.view.PaymentExpandableLayoutCustomView;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderSelectablePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PaymentExpandableLayoutCustomView viewOptionChooser;

  @NonNull
  public final PaymentChooserLayoutCustomView viewPaymentChooser;

  private ViewHolderSelectablePaymentMethodBinding(@NonNull MaterialCardView rootView,
      @NonNull PaymentExpandableLayoutCustomView viewOptionChooser,
      @NonNull PaymentChooserLayoutCustomView viewPaymentChooser) {
    this.rootView = rootView;
    this.viewOptionChooser = viewOptionChooser;
    this.viewPaymentChooser = viewPaymentChooser;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSelectablePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSelectablePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still lends its layout
    // parameters; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.view_holder_selectable_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSelectablePaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.view_option_chooser;
      PaymentExpandableLayoutCustomView viewOptionChooser = rootView.findViewById(id);
      if (viewOptionChooser == null) {
        break missingId;
      }

      id = R.id.view_payment_chooser;
      PaymentChooserLayoutCustomView viewPaymentChooser = rootView.findViewById(id);
      if (viewPaymentChooser == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewHolderSelectablePaymentMethodBinding((MaterialCardView) rootView,
          viewOptionChooser, viewPaymentChooser);
    }
    // If both children were absent, only view_option_chooser would be named, since the search
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
