/*
 * Binds the one-time-code screen from activity_qris_otp. inflate creates the view tree and gives
 * its root to bind. bind looks up six required ids under that root and returns a binding holding
 * them next to the root, or throws a NullPointerException naming the first absent id. Lookups run
 * in field order, starting with btn_next.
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

/**
 * Holds direct references to the views with an id in activity_qris_otp: the text naming where the
 * code went, the code field, the resend link with its countdown and the next button.
 */
public final class ActivityQrisOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final TextView tvDescTop;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimerOtp;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityQrisOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etField,
      @NonNull TextInputLayout tilField, @NonNull TextView tvDescTop, @NonNull TextView tvResendOtp,
      @NonNull TextView tvTimerOtp) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etField = etField;
    this.tilField = tilField;
    this.tvDescTop = tvDescTop;
    this.tvResendOtp = tvResendOtp;
    this.tvTimerOtp = tvTimerOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the root while giving it
    // params for parent; addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qris_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisOtpBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup's id; reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_field;
      TextInputEditText etField = rootView.findViewById(id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.til_field;
      TextInputLayout tilField = rootView.findViewById(id);
      if (tilField == null) {
        break missingId;
      }

      id = R.id.tv_desc_top;
      TextView tvDescTop = rootView.findViewById(id);
      if (tvDescTop == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer_otp;
      TextView tvTimerOtp = rootView.findViewById(id);
      if (tvTimerOtp == null) {
        break missingId;
      }

      return new ActivityQrisOtpBinding((ConstraintLayout) rootView, btnNext, etField, tilField,
          tvDescTop, tvResendOtp, tvTimerOtp);
    }
    // For example, a layout without tv_timer_otp breaks out on the last lookup, and the message
    // names tv_timer_otp in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
