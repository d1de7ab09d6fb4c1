/*
 * Binds the loading list item layout that adds viewIcon to the space4 and view4 views, holding all
 * three as plain View fields. Both inflate overloads pass the inflated root to bind. bind checks
 * the three IDs in order before creating the binding, so the fields are never null.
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

public final class LayoutListItemLoadingIconMenuBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewIcon;

  private LayoutListItemLoadingIconMenuBgBinding(@NonNull LinearLayout rootView,
      @NonNull View space4, @NonNull View view4, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.space4 = space4;
    this.view4 = view4;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemLoadingIconMenuBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingIconMenuBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent set the root's layout params. The addView
    // below attaches the root only on request, and then a null parent cannot be used.
    View root = inflater.inflate(R.layout.layout_list_item_loading_icon_menu_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingIconMenuBgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups accept a view of any type with a matching ID. If only viewIcon is missing, id ends
    // as R.id.viewIcon and that name appears in the exception.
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

      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      return new LayoutListItemLoadingIconMenuBgBinding((LinearLayout) rootView, space4, view4,
          viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
