/*
 * Binds the loading list item layout's two plain Views, space4 and view4, to typed fields. inflate
 * builds the tree, and bind finds both views before the constructor stores them, so a returned
 * binding holds no null view.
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

public final class LayoutListItemLoadingCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View space4;

  @NonNull
  public final View view4;

  private LayoutListItemLoadingCustomBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListItemLoadingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemLoadingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent. With false, the root comes back
    // unattached, taking layout params from the parent when one is given.
    View root = inflater.inflate(R.layout.layout_list_item_loading_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemLoadingCustomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Both views are looked up as plain View, so their types are never checked and only a missing
    // ID fails. For example, an absent view4 leaves id at R.id.view4 for the message.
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

      return new LayoutListItemLoadingCustomBinding((LinearLayout) rootView, space4, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
