/*
 * Binds the view_holder_loading layout, a FrameLayout root with one child, content, which is bound
 * again as a LayoutLoadingDefaultListContentBinding so callers reach the nested layout's views
 * through that object.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.databinding.LayoutLoadingDefaultListContentBinding;

public final class ViewHolderLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding, not the raw view, so its own fields are used to reach the inner
   * views.
   */
  @NonNull
  public final LayoutLoadingDefaultListContentBinding content;

  private ViewHolderLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoadingDefaultListContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root; with attachToParent true a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_holder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.content;
    // Fetched as a plain View because the nested binding's bind does the typed work.
    View content = rootView.findViewById(id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Only runs after content was found, so the nested bind always receives a non-null view.
    LayoutLoadingDefaultListContentBinding binding
        = LayoutLoadingDefaultListContentBinding.bind(content);

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ViewHolderLoadingBinding((FrameLayout) rootView, binding);
  }
}
