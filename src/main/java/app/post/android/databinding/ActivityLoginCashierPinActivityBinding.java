/*
 * Binds the activity_login_cashier_pin_activity layout: a PIN input with its TextInputLayout
 * wrapper, name, initial and PIN-label text views, and a next button. Either inflate overload
 * builds the tree and hands it to bind. bind looks up the six child IDs in order and only then
 * constructs the object; a missing view stops the lookups with a NullPointerException that names
 * it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginCashierPinActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * etPin and tilPin are fetched under separate IDs. bind requires both but does not check that
   * the edit text sits inside that layout.
   */
  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvLabelPin;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private and does no checks; every view it receives has already passed a
   * null check in bind.
   */
  private ActivityLoginCashierPinActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etPin,
      @NonNull TextInputLayout tilPin, @NonNull TextView tvInitial, @NonNull TextView tvLabelPin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPin = etPin;
    this.tilPin = tilPin;
    this.tvInitial = tvInitial;
    this.tvLabelPin = tvLabelPin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCashierPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument inflate with no parent, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCashierPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the explicit addView below
    // runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_cashier_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCashierPinActivityBinding bind(@NonNull View rootView) {
    int id;
    // With et_pin present but til_pin absent, id holds R.id.til_pin when the block is left, and
    // tv_initial, tv_label_pin and tv_name are never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_pin;
      TextInputEditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout tilPin = rootView.findViewById(id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_label_pin;
      TextView tvLabelPin = rootView.findViewById(id);
      if (tvLabelPin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityLoginCashierPinActivityBinding((ConstraintLayout) rootView, btnNext,
          etPin, tilPin, tvInitial, tvLabelPin, tvName);
    }
    // getResourceName converts the int in id into the view's resource name, so the message points
    // at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
