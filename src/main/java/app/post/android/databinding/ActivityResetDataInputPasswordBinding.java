/*
 * Wraps the password-entry screen layout in typed references. inflate builds the view tree from
 * R.layout.activity_reset_data_input_password and hands its root to bind. bind looks up six child
 * views by ID and stores them, with the root, in final fields of a new instance. Callers can
 * either inflate a fresh tree or bind one that already exists; both paths end in bind, so the same
 * lookups and the same failure apply. getRoot gives the view a screen shows, and the public fields
 * give direct access to the password input and the button without further lookups.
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

public final class ActivityResetDataInputPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInfoReset;

  @NonNull
  public final TextView tvLabelPass;

  private ActivityResetDataInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvDescLabel,
      @NonNull TextView tvInfoReset, @NonNull TextView tvLabelPass) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvDescLabel = tvDescLabel;
    this.tvInfoReset = tvInfoReset;
    this.tvLabelPass = tvLabelPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetDataInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetDataInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the root; the add is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_reset_data_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetDataInputPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found;
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_reset;
      TextView tvInfoReset = rootView.findViewById(id);
      if (tvInfoReset == null) {
        break missingId;
      }

      id = R.id.tv_label_pass;
      TextView tvLabelPass = rootView.findViewById(id);
      if (tvLabelPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityResetDataInputPasswordBinding((ConstraintLayout) rootView, btnNext,
          etPassword, tilPassword, tvDescLabel, tvInfoReset, tvLabelPass);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
