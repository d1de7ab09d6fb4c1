/*
 * Binds the manage-shop group title list item, whose only required child is tvTitle under a
 * ConstraintLayout root. inflate builds the layout, and bind checks that child before constructing
 * the binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemGroupTitleManageShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ListItemGroupTitleManageShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupTitleManageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupTitleManageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_group_title_manage_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupTitleManageShopBinding bind(@NonNull View rootView) {
    // With a single lookup, the ID is used directly, with no labeled block or id variable.
    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      // The resource name of tv_title goes into the message, so a layout without it fails here and
      // not on first use of tvTitle.
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the check, so a root of the wrong type is reported only after tv_title has
    // been found.
    return new ListItemGroupTitleManageShopBinding((ConstraintLayout) rootView, tvTitle);
  }
}
