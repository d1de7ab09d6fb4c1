/*
 * Binds the activity_profile_edit_form layout, a form with an input field and a confirmation
 * field, each with its TextInputLayout wrapper and label. It also binds a next button inside a
 * bottom container and description, info and subtitle texts. inflate creates the tree and
 * delegates to bind. bind checks eleven IDs in a fixed order and builds the binding only when all
 * are present. The stored references are final, so callers read and change the form through these
 * fields rather than looking views up again.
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

public final class ActivityProfileEditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as FrameLayout, so the view with ID cl_bottom must be a FrameLayout or a subclass, or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clBottom;

  /**
   * The edit text sits inside tilForm; both are bound separately, so code can set text on this
   * field and hints or errors on the layout.
   */
  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputEditText etFormConfirm;

  @NonNull
  public final TextInputLayout tilForm;

  @NonNull
  public final TextInputLayout tilFormConfirm;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvLabelForm;

  @NonNull
  public final TextView tvLabelFormConfirm;

  @NonNull
  public final TextView tvSubtitleLabel;

  private ActivityProfileEditFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout clBottom,
      @NonNull TextInputEditText etForm, @NonNull TextInputEditText etFormConfirm,
      @NonNull TextInputLayout tilForm, @NonNull TextInputLayout tilFormConfirm,
      @NonNull TextView tvDescLabel, @NonNull TextView tvInfoLabel, @NonNull TextView tvLabelForm,
      @NonNull TextView tvLabelFormConfirm, @NonNull TextView tvSubtitleLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.etForm = etForm;
    this.etFormConfirm = etFormConfirm;
    this.tilForm = tilForm;
    this.tilFormConfirm = tilFormConfirm;
    this.tvDescLabel = tvDescLabel;
    this.tvInfoLabel = tvInfoLabel;
    this.tvLabelForm = tvLabelForm;
    this.tvLabelFormConfirm = tvLabelFormConfirm;
    this.tvSubtitleLabel = tvSubtitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested; the manual addView below attaches the
    // root, and it throws when parent is null.
    View root = inflater.inflate(R.layout.activity_profile_edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditFormBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing view.
    int id;
    // The order of checks decides which ID is reported. For example, if et_form_confirm and
    // til_form are both absent, the break happens at et_form_confirm, so only that name appears in
    // the message.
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

      id = R.id.et_form;
      // The assignment casts to TextInputEditText, so a plain EditText under this ID throws
      // ClassCastException even though the ID exists.
      TextInputEditText etForm = rootView.findViewById(id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.et_form_confirm;
      TextInputEditText etFormConfirm = rootView.findViewById(id);
      if (etFormConfirm == null) {
        break missingId;
      }

      id = R.id.til_form;
      TextInputLayout tilForm = rootView.findViewById(id);
      if (tilForm == null) {
        break missingId;
      }

      id = R.id.til_form_confirm;
      TextInputLayout tilFormConfirm = rootView.findViewById(id);
      if (tilFormConfirm == null) {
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

      id = R.id.tv_label_form;
      TextView tvLabelForm = rootView.findViewById(id);
      if (tvLabelForm == null) {
        break missingId;
      }

      id = R.id.tv_label_form_confirm;
      TextView tvLabelFormConfirm = rootView.findViewById(id);
      if (tvLabelFormConfirm == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_label;
      TextView tvSubtitleLabel = rootView.findViewById(id);
      if (tvSubtitleLabel == null) {
        break missingId;
      }

      // All eleven children were found; the remaining requirement is that the root itself is a
      // ConstraintLayout.
      return new ActivityProfileEditFormBinding((ConstraintLayout) rootView, btnNext, clBottom,
          etForm, etFormConfirm, tilForm, tilFormConfirm, tvDescLabel, tvInfoLabel, tvLabelForm,
          tvLabelFormConfirm, tvSubtitleLabel);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
