/*
 * Binds the expense category detail layout to typed fields for its add and delete buttons, button
 * container, name field, label and input wrapper. inflate creates the layout and passes its root
 * to bind, which finds each of the six required children by ID in a fixed order. If any one is
 * absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partial binding.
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

public final class ActivityExpenseCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TextInputEditText etCategoryName;

  @NonNull
  public final TextView labelCategoryName;

  @NonNull
  public final TextInputLayout tilCategoryName;

  /**
   * This is typed as MaterialButton, so the view with ID tv_delete must be a MaterialButton or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton tvDelete;

  private ActivityExpenseCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBtn,
      @NonNull TextInputEditText etCategoryName, @NonNull TextView labelCategoryName,
      @NonNull TextInputLayout tilCategoryName, @NonNull MaterialButton tvDelete) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBtn = clBtn;
    this.etCategoryName = etCategoryName;
    this.labelCategoryName = labelCategoryName;
    this.tilCategoryName = tilCategoryName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_expense_category_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseCategoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each null result exits this block with id set to the ID just tried; for example, a missing
    // til_category_name leaves id at R.id.til_category_name, and tv_delete is never looked up.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_category_name;
      TextInputEditText etCategoryName = rootView.findViewById(id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.label_category_name;
      TextView labelCategoryName = rootView.findViewById(id);
      if (labelCategoryName == null) {
        break missingId;
      }

      id = R.id.til_category_name;
      TextInputLayout tilCategoryName = rootView.findViewById(id);
      if (tilCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws a
      // ClassCastException.
      return new ActivityExpenseCategoryDetailBinding((ConstraintLayout) rootView, btnAdd, clBtn,
          etCategoryName, labelCategoryName, tilCategoryName, tvDelete);
    }
    // getResourceName gives the package:type/entry name, so the message shows which view is
    // missing, such as one ending in id/til_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
