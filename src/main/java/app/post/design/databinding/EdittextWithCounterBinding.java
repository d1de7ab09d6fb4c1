/*
 * Binds the edittext_with_counter layout's ConstraintLayout root and three child views: a text
 * input, its wrapping layout and a separate text view. inflate creates the tree and calls bind,
 * which finds the three children by ID and builds the binding only when none is missing.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EdittextWithCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etInput and tilInput are bound separately, so both IDs must exist in the tree for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextView tvLength;

  private EdittextWithCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etInput, @NonNull TextInputLayout tilInput,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tilInput = tilInput;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params, and attaching goes through addView. A
   * true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static EdittextWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_with_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextWithCounterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if tv_length is absent, et_input and til_input are found first, id stays at
    // R.id.tv_length, and that ID is reported.
    missingId: {
      id = R.id.et_input;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = rootView.findViewById(id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new EdittextWithCounterBinding((ConstraintLayout) rootView, etInput, tilInput,
          tvLength);
    }
    // Turns the failed numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
