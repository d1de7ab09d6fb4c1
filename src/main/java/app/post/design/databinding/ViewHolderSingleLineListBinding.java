/*
 * Binds the view_holder_single_line_list layout, whose root is a single TextView. bind does no ID
 * lookup: the root and tvItem are the same view, so a caller may use either reference.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewHolderSingleLineListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ViewHolderSingleLineListBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSingleLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSingleLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_single_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSingleLineListBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound, so it is cast directly. A root that is not a TextView fails
    // here with a ClassCastException.
    TextView tvItem = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and tvItem always refer to one
    // instance.
    return new ViewHolderSingleLineListBinding((TextView) rootView, tvItem);
  }
}
