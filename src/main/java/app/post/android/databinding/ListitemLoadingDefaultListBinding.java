/*
 * Binds the listitem_loading_default_list layout, a FrameLayout wrapping one block, and exposes
 * that block through the design module's own binding class. inflate creates the tree and hands the
 * root to bind. bind finds the block by the content id and binds it in turn, so the nested lookups
 * run before the outer holder is built.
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

public final class ListitemLoadingDefaultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLoadingDefaultListContentBinding content;

  private ListitemLoadingDefaultListBinding(@NonNull FrameLayout rootView,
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
  public static ListitemLoadingDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoadingDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_loading_default_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoadingDefaultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if content is absent, the message below names
      // content.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested bind resolves the block's own children and may throw its own missing-view
      // exception, which passes straight out of this method.
      LayoutLoadingDefaultListContentBinding binding_content = LayoutLoadingDefaultListContentBinding.bind(content);

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // FrameLayout.
      return new ListitemLoadingDefaultListBinding((FrameLayout) rootView, binding_content);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
