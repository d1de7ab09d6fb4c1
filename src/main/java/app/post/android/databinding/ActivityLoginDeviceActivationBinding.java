/*
 * Gives typed access to the device-activation screen: its activation-code input and wrapper, its
 * labels and its next button. The inflate overloads inflate
 * R.layout.activity_login_device_activation and pass the root to bind; bind can also be called on
 * an existing tree. bind checks eight ids in order and builds the instance only when all of them
 * are present. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginDeviceActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Declared as FrameLayout, so the view bind finds under R.id.cl_bottom must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvLabelActivationCode;

  /**
   * Private; the only caller is bind, after every lookup has passed its null check.
   */
  private ActivityLoginDeviceActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout clBottom,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatEditText etCode,
      @NonNull TextInputLayout tilCode, @NonNull TextView tvDescLabel, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvLabelActivationCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.etCode = etCode;
    this.tilCode = tilCode;
    this.tvDescLabel = tvDescLabel;
    this.tvInfoLabel = tvInfoLabel;
    this.tvLabelActivationCode = tvLabelActivationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach step, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached, if at all, by the
    // following addView.
    View root = inflater.inflate(R.layout.activity_login_device_activation, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDeviceActivationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, and id still holds the failing
    // resource id.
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

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = rootView.findViewById(id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = rootView.findViewById(id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_activation_code;
      TextView tvLabelActivationCode = rootView.findViewById(id);
      if (tvLabelActivationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityLoginDeviceActivationBinding((ConstraintLayout) rootView, btnNext, clBottom,
          clInfo, etCode, tilCode, tvDescLabel, tvInfoLabel, tvLabelActivationCode);
    }
    // Resolves the numeric id to its resource name so the message can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
