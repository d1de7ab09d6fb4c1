/*
 * Binds R.layout.activity_edit_bank_account_otpactivity to typed fields: the ConstraintLayout
 * root, a MaterialButton, a TextInputEditText with a TextInputLayout, and four TextViews. The
 * inflate overloads create the tree and call bind, which looks up the seven child ids in order.
 * The constructor runs only when all seven are present; otherwise bind throws NullPointerException
 * carrying the missing id's resource name.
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

public final class ActivityEditBankAccountOtpactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Found by its own id, independently of tilField; bind does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final TextView tvDescTop;

  @NonNull
  public final TextView tvLabelForm;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimerOtp;

  /**
   * Called only from bind once all seven lookups have succeeded; it just stores the references.
   */
  private ActivityEditBankAccountOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etField,
      @NonNull TextInputLayout tilField, @NonNull TextView tvDescTop, @NonNull TextView tvLabelForm,
      @NonNull TextView tvResendOtp, @NonNull TextView tvTimerOtp) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etField = etField;
    this.tilField = tilField;
    this.tvDescTop = tvDescTop;
    this.tvLabelForm = tvLabelForm;
    this.tvResendOtp = tvResendOtp;
    this.tvTimerOtp = tvTimerOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankAccountOtpactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankAccountOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next step adds the root itself
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_bank_account_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankAccountOtpactivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each check breaks out at the first absent view, so later ids are never looked up.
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

      id = R.id.tv_label_form;
      TextView tvLabelForm = rootView.findViewById(id);
      if (tvLabelForm == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Last lookup; if only tv_timer_otp is missing, the six earlier views are found and then
      // discarded, and the error names tv_timer_otp.
      id = R.id.tv_timer_otp;
      TextView tvTimerOtp = rootView.findViewById(id);
      if (tvTimerOtp == null) {
        break missingId;
      }

      return new ActivityEditBankAccountOtpactivityBinding((ConstraintLayout) rootView, btnNext,
          etField, tilField, tvDescTop, tvLabelForm, tvResendOtp, tvTimerOtp);
    }
    // id still holds the id whose lookup failed, so its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
