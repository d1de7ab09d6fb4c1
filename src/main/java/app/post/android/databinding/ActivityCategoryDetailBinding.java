/*
 * Wraps the activity_category_detail layout, exposing as typed fields a save button, a clBtn
 * container, the name field with its TextInputLayout, a delete text view and two label text views.
 * Callers either inflate through inflate or bind an existing root; both paths end in bind. bind
 * resolves the seven views in order and throws NullPointerException naming the first absent one.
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

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * findViewById searches the whole tree from the root, so this field is found whether or not it
   * sits inside tilName.
   */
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

  private ActivityCategoryDetailBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot stays false
    // so attaching happens in the next step. That step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and read only after a break. If the first six views
    // exist but tv_title_label does not, the thrown message names tv_title_label and no binding is
    // built.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast additionally requires the root
      // itself to be a ConstraintLayout.
      return new ActivityCategoryDetailBinding((ConstraintLayout) rootView, btnSave, clBtn, etName,
          tilName, tvDelete, tvDescLabel, tvTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
