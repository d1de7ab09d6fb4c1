/*
 * Wraps the view_holder_text_instruction layout, whose root is a single TextView, with no child
 * lookups. The label field and the root are one and the same view. The inflate overloads create
 * that view and pass it to bind, and bind can also wrap a TextView inflated elsewhere.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderTextInstructionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ViewHolderTextInstructionBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTextInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTextInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_text_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTextInstructionBinding bind(@NonNull View rootView) {
    // Since bind calls no findViewById, this check is what turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, cast to TextView, so tvLabel and getRoot return the same
    // object. A non-TextView root throws ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new ViewHolderTextInstructionBinding((TextView) rootView, tvLabel);
  }
}
