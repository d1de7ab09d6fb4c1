/*
 * Binds a second loading list item layout to typed fields; it has the same two view IDs, space4
 * and view4, as LayoutListItemLoadingCustomBinding. Both inflate overloads end in bind, which
 * finds both views before the private constructor runs.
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

public final class LayoutListItemLoadingCustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  private LayoutListItemLoadingCustomContentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListItemLoadingCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is dereferenced only when attachToParent is true. Otherwise it may be null, and
    // the root is returned detached.
    View root = inflater.inflate(R.layout.layout_list_item_loading_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingCustomContentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // space4 is searched first, so a layout missing both views is reported by space4's name. The
    // message comes from getResourceName of whatever id holds at the break.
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

      // Casts to LinearLayout, so bind needs a LinearLayout root.
      return new LayoutListItemLoadingCustomContentBinding((LinearLayout) rootView, space4, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
