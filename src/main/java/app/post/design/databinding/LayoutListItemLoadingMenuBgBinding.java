/*
 * Binds the layout_list_item_loading_menu_bg layout. inflate builds the tree and passes it to
 * bind, which finds space4 and view4 under the LinearLayout root. bind either returns them in a
 * holder with final fields or throws, naming the first id it could not find.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutListItemLoadingMenuBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  private LayoutListItemLoadingMenuBgBinding(@NonNull LinearLayout rootView,
      @NonNull View space4, @NonNull View view4) {
    this.rootView = rootView;
    this.space4 = space4;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemLoadingMenuBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingMenuBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is set, it is added afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item_loading_menu_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingMenuBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.space4;
      View space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException, after both children were found.
      return new LayoutListItemLoadingMenuBgBinding((LinearLayout) rootView, space4, view4);
    }
    // This line is reached only through a break, so id is whichever of space4 and view4 returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
