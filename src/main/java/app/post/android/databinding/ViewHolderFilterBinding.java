/*
 * Binds the view_holder_filter layout, a LinearLayout root holding a single RadioButton, rb_name,
 * and refuses to build a binding unless that button is present.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbName;

  private ViewHolderFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbName) {
    this.rootView = rootView;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the parent only
    // shapes layout params here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterBinding bind(@NonNull View rootView) {
    int id = R.id.rb_name;
    // findViewById searches the root and its descendants, and a view with this id that is not a
    // RadioButton throws ClassCastException.
    RadioButton rbName = (RadioButton) rootView.findViewById(id);
    if (rbName == null) {
      // The numeric id is turned into its resource name so the exception says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws.
    return new ViewHolderFilterBinding((LinearLayout) rootView, rbName);
  }
}
