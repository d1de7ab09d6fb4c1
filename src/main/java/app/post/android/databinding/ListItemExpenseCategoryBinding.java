/*
 * Binds the expense category list item layout, an edit image and a radio button under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind requires both
 * views and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemExpenseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Held as a standalone RadioButton; nothing in this binding groups it with the radio buttons of
   * other items.
   */
  @NonNull
  public final RadioButton rbName;

  private ListItemExpenseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull RadioButton rbName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_expense_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // iv_edit is looked up first, so if both views are missing the message names iv_edit. If only
    // rb_name is missing, id is R.id.rb_name when the block is left.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_name;
      RadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ListItemExpenseCategoryBinding((ConstraintLayout) rootView, ivEdit, rbName);
    }
    // id holds the failed ID; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
