/*
 * Binds the layout_loading_default_list layout: a FrameLayout root holding one child with id
 * content. Instead of exposing that child as a plain view, bind passes it to
 * LayoutLoadingDefaultListContentBinding.bind and keeps the nested holder that results. Callers
 * reach the fourteen inner views through the content field.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutLoadingDefaultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds a nested binding rather than a View. Its getRoot returns the child found
   * under the id content.
   */
  @NonNull
  public final LayoutLoadingDefaultListContentBinding content;

  private LayoutLoadingDefaultListBinding(@NonNull FrameLayout rootView,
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
  public static LayoutLoadingDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_default_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDefaultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs its own checks on content's subtree. If an inner view is missing, it
      // throws with that inner id before this holder is built, and the missingId path below is not
      // used.
      LayoutLoadingDefaultListContentBinding binding_content = LayoutLoadingDefaultListContentBinding.bind(content);

      return new LayoutLoadingDefaultListBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
