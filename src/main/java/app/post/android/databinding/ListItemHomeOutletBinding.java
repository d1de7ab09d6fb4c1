/*
 * Binds list_item_home_outlet, a ConstraintLayout row holding an arrow icon and a text view.
 * inflate creates the row and hands it to bind, which resolves both views by ID and builds the
 * binding. A missing view stops construction with an exception.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemHomeOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconArrow;

  @NonNull
  public final TextView tvDrawerOutlet;

  private ListItemHomeOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconArrow, @NonNull TextView tvDrawerOutlet) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.tvDrawerOutlet = tvDrawerOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the row itself, whatever parent is
    // given.
    View root = inflater.inflate(R.layout.list_item_home_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeOutletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its ID left in id when the view is missing.
    int id;
    missingId: {
      id = R.id.iv_icon_arrow;
      AppCompatImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.id.tv_drawer_outlet;
      TextView tvDrawerOutlet = rootView.findViewById(id);
      if (tvDrawerOutlet == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs the row's top-level view rather than some
      // ancestor that merely contains these IDs.
      return new ListItemHomeOutletBinding((ConstraintLayout) rootView, ivIconArrow, tvDrawerOutlet);
    }
    // Only two lookups can fail here. If tv_drawer_outlet is absent while iv_icon_arrow exists, id
    // is R.id.tv_drawer_outlet when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
