/*
 * Binds the view_no_connection layout, whose root is itself a TextView, so no child lookups are
 * needed and no missing-ID error can arise. Both inflate methods inflate without attaching, attach
 * by hand if asked, and then call bind.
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

public final class ViewNoConnectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoConnection;

  private ViewNoConnectionBinding(@NonNull TextView rootView, @NonNull TextView tvNoConnection) {
    this.rootView = rootView;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoConnectionBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a named message, even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvNoConnection end up as the same object; a root of any other type makes this
    // cast throw ClassCastException.
    TextView tvNoConnection = (TextView) rootView;

    return new ViewNoConnectionBinding((TextView) rootView, tvNoConnection);
  }
}
