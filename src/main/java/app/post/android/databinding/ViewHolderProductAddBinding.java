/*
 * Binds R.layout.view_holder_product_add, whose root view is itself the TextView, so rootView and
 * tvAdd end up as the same object. Both inflate overloads pass the inflated view to bind, which
 * does no id lookup at all.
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

public final class ViewHolderProductAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  private ViewHolderProductAddBinding(@NonNull TextView rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductAddBinding bind(@NonNull View rootView) {
    // Since no child lookup can fail, the only missing-view case left is a null root, reported
    // here by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other root type throws ClassCastException on this cast.
    TextView tvAdd = (TextView) rootView;

    return new ViewHolderProductAddBinding((TextView) rootView, tvAdd);
  }
}
