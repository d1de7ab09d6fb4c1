/*
 * Binds the listitem_loading_menu layout: a FrameLayout root around one content block, which is
 * exposed as a LayoutListItemLoadingMenuContentBinding. inflate builds the views and calls bind.
 * bind resolves content by id and binds it with the design module's class, so a holder is returned
 * only when both levels resolve.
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
import app.post.design.databinding.LayoutListItemLoadingMenuContentBinding;

public final class ListitemLoadingMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListItemLoadingMenuContentBinding content;

  private ListitemLoadingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutListItemLoadingMenuContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoadingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoadingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToParent is forced false; the requested
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_loading_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoadingMenuBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves the block with id still set to R.id.content, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The inner bind throws on its own if the block lacks any view it requires.
      LayoutListItemLoadingMenuContentBinding binding_content = LayoutListItemLoadingMenuContentBinding.bind(content);

      return new ListitemLoadingMenuBinding((FrameLayout) rootView, binding_content);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
