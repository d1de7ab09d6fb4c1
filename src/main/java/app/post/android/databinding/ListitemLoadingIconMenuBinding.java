/*
 * Binds the listitem_loading_icon_menu layout, whose FrameLayout root wraps a single content
 * block, and exposes that block as a LayoutListItemLoadingIconMenuContentBinding. The inflate
 * overloads create the views and delegate to bind. bind locates content, binds it with the design
 * module's class, and only then wraps both in the outer holder.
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
import app.post.design.databinding.LayoutListItemLoadingIconMenuContentBinding;

public final class ListitemLoadingIconMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListItemLoadingIconMenuContentBinding content;

  private ListitemLoadingIconMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutListItemLoadingIconMenuContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoadingIconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoadingIconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; a true attachToParent adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_loading_icon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoadingIconMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the code that builds the error message from the
    // current id.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Any view that the inner binding needs but cannot find makes this call throw before the
      // outer holder exists.
      LayoutListItemLoadingIconMenuContentBinding binding_content = LayoutListItemLoadingIconMenuContentBinding.bind(content);

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new ListitemLoadingIconMenuBinding((FrameLayout) rootView, binding_content);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
