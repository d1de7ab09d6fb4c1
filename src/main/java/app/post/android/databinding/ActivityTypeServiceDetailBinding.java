/*
 * Holds direct references to the views of the activity_type_service_detail layout: a save button,
 * its container, a name field with its input wrapper, a delete text and two label texts. Either
 * inflate overload inflates the layout and passes the root to bind. bind can also be called on a
 * view inflated elsewhere. The private constructor is reached only from bind, and bind builds an
 * instance only when all seven child views are found, so callers never get a partly filled
 * binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTypeServiceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvTitleLabel;

  private ActivityTypeServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn, @NonNull EditText etName,
      @NonNull TextInputLayout tilName, @NonNull TextView tvDelete, @NonNull TextView tvDescLabel,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.etName = etName;
    this.tilName = tilName;
    this.tvDelete = tvDelete;
    this.tvDescLabel = tvDescLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached.
   */
  @NonNull
  public static ActivityTypeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false gives the root layout parameters suited to
   * parent without adding it. The view is added only when attachToParent is true, and then parent
   * has to be non-null for addView to succeed.
   */
  @NonNull
  public static ActivityTypeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_type_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so breaking out of this labelled block
    // leaves id naming the first absent view. For example, if tv_delete is absent, btn_save,
    // cl_btn, et_name and til_name pass and the exception names tv_delete.
    missingId:
    {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = (ConstraintLayout) rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = (TextInputLayout) rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = (TextView) rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = (TextView) rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityTypeServiceDetailBinding((ConstraintLayout) rootView, btnSave, clBtn,
          etName, tilName, tvDelete, tvDescLabel, tvTitleLabel);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
