/*
 * Wraps the view_holder_text_header layout, whose root is a single TextView. There are no child
 * lookups: the header field and the root are the same view. The inflate overloads create that view
 * and pass it to bind, and bind can also wrap an existing TextView.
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

public final class ViewHolderTextHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ViewHolderTextHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_holder_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTextHeaderBinding bind(@NonNull View rootView) {
    // With no findViewById calls, this explicit check is the only guard in bind against a null
    // root. It throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeader is the root view cast to TextView, so tvHeader and getRoot return the same object.
    // A root of any other type throws ClassCastException here.
    TextView tvHeader = (TextView) rootView;

    return new ViewHolderTextHeaderBinding((TextView) rootView, tvHeader);
  }
}
