/*
 * Wraps the view_holder_type layout, whose root is a lone TextView. The title field is that same
 * view, so bind does no child lookups. The inflate overloads create the view and call bind, and
 * bind can also wrap an existing TextView.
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

public final class ViewHolderTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. If attachToParent is true, parent must be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.view_holder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTypeBinding bind(@NonNull View rootView) {
    // This is the only validation in bind: a null root fails with a NullPointerException whose
    // message is "rootView", before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root itself, so setting text through tvTitle changes the view that getRoot
    // returns. A root that is not a TextView throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new ViewHolderTypeBinding((TextView) rootView, tvTitle);
  }
}
