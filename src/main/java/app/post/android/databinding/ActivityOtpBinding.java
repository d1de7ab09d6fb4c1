/*
 * Binds the OTP entry layout's button, bottom frame, text input, its wrapper and three labels to
 * typed fields. Both inflate overloads delegate to bind, and a caller with an existing root can
 * call bind directly. bind looks up seven views by id in field order and creates the instance only
 * when none is null. Every public field of a returned binding is therefore non-null, and a missing
 * view produces a NullPointerException carrying that view's resource name.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as FrameLayout, so the view with id cl_bottom must be a FrameLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clBottom;

  /**
   * The editable field and tilField are looked up separately by id. The binding does not check
   * that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTop;

  @NonNull
  public final TextView tvLabelForm;

  /**
   * Private, so bind is the only source of instances, and it checks each view before calling this.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull FrameLayout clBottom, @NonNull TextInputEditText etField,
      @NonNull TextInputLayout tilField, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescTop, @NonNull TextView tvLabelForm) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.etField = etField;
    this.tilField = tilField;
    this.tvDescContent = tvDescContent;
    this.tvDescTop = tvDescTop;
    this.tvLabelForm = tvLabelForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false makes inflate return the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // When true, parent must be non-null, because it is dereferenced to add the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, a missing til_field skips the three label
    // lookups after it.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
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

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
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

      // This point is reached only when all seven views exist. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnNext, clBottom, etField,
          tilField, tvDescContent, tvDescTop, tvLabelForm);
    }
    // The thrown message names the id of the first lookup that returned null, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
