/*
 * Binds the content_emp_cashier layout: a PIN input with its wrapper layout, two label texts and a
 * copy text, plus the cashier container. The inflate overloads inflate the layout and delegate to
 * bind, which resolves each child once. bind returns a binding only when every child is present;
 * otherwise it throws with the missing view's name. The cashier container is not a separate child
 * but the layout's root itself.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentEmpCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCashier;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextView tvCashierLabel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPinLabel;

  private ContentEmpCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCashier, @NonNull TextInputEditText etPin,
      @NonNull TextInputLayout tilPin, @NonNull TextView tvCashierLabel, @NonNull TextView tvCopy,
      @NonNull TextView tvPinLabel) {
    this.rootView = rootView;
    this.clCashier = clCashier;
    this.etPin = etPin;
    this.tilPin = tilPin;
    this.tvCashierLabel = tvCashierLabel;
    this.tvCopy = tvCopy;
    this.tvPinLabel = tvPinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ContentEmpCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so parent only supplies layout parameters.
   * Adding happens separately and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ContentEmpCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_emp_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmpCashierBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block reports the first view that was
    // not found.
    missingId:
    {
      // The root view is the cashier container, so it needs no lookup. clCashier and getRoot()
      // therefore return the same object, and no error can name it.
      ConstraintLayout clCashier = (ConstraintLayout) rootView;

      id = R.id.et_pin;
      TextInputEditText etPin = (TextInputEditText) rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout tilPin = (TextInputLayout) rootView.findViewById(id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.tv_cashier_label;
      TextView tvCashierLabel = (TextView) rootView.findViewById(id);
      if (tvCashierLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_pin_label;
      TextView tvPinLabel = (TextView) rootView.findViewById(id);
      if (tvPinLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView is passed twice, once as the private
      // root and once as clCashier.
      return new ContentEmpCashierBinding((ConstraintLayout) rootView, clCashier, etPin, tilPin,
          tvCashierLabel, tvCopy, tvPinLabel);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
