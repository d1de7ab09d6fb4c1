/*
 * Binds the payment_method_container layout by inflating its children directly into a
 * caller-supplied parent, which then serves as the root. The holder exposes a text container, a
 * radio button and two text views found under that parent. Because the parent is the root, there
 * is no inflate overload without a parent, and getRoot returns the plain View that was given to
 * bind.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import java.util.Objects;

public final class PaymentMethodContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RadioButton rbPaymentMethod;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private PaymentMethodContainerBinding(@NonNull View rootView, @NonNull LinearLayout llText,
      @NonNull RadioButton rbPaymentMethod, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llText = llText;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, since inflating into null would leave no root to
    // bind.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated children to parent at once, so bind then
    // searches parent itself rather than a separate new root.
    inflater.inflate(R.layout.payment_method_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentMethodContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first id that returns null is the one reported
      // below.
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rb_payment_method;
      RadioButton rbPaymentMethod = rootView.findViewById(id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PaymentMethodContainerBinding(rootView, llText, rbPaymentMethod, tvDescription,
          tvName);
    }
    // The message uses the resource name of the missing id; an id unknown to these resources makes
    // getResourceName throw instead.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
