/*
 * Binds the layout_list_item_loading_menu_content layout: bind looks up space4 and view4 under a
 * LinearLayout root and wraps them in an immutable holder. Callers reach bind either through
 * inflate or by passing in a view they inflated themselves.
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

public final class LayoutListItemLoadingMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  private LayoutListItemLoadingMenuContentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListItemLoadingMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so no parent layout params are applied to the
    // root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_loading_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingMenuContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null result stops the search. If both children
      // are absent, only space4 is reported.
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

      return new LayoutListItemLoadingMenuContentBinding((LinearLayout) rootView, space4, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held at the moment of the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
