/*
 * Binds the layout_list_item_loading_icon_menu_content layout to typed references. inflate builds
 * the view tree and hands it to bind. bind finds space4, view4 and viewIcon by id and stores them,
 * together with the LinearLayout root, in one holder with final fields. bind is the only path to
 * the private constructor, so a holder always has all three views or is never built.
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

public final class LayoutListItemLoadingIconMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewIcon;

  private LayoutListItemLoadingIconMenuContentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListItemLoadingIconMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingIconMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item_loading_icon_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingIconMenuContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of this labeled block while id still holds the id
    // just searched. For example, if space4 is found but view4 is not, the error message names
    // view4 and viewIcon is never searched.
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

      return new LayoutListItemLoadingIconMenuContentBinding((LinearLayout) rootView, space4, view4,
          viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its readable resource name, so the exception names the
    // layout id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
