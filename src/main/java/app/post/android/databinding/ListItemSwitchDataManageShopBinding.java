/*
 * Binds the list_item_switch_data_manage_shop layout: a SwitchCompat and a title TextView under a
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent only
 * when asked, and delegates to bind. bind resolves both children before it builds the binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemSwitchDataManageShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swItem;

  @NonNull
  public final TextView tvItemTitle;

  private ListItemSwitchDataManageShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swItem, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.swItem = swItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchDataManageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchDataManageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params, so the explicit addView below
    // is the only place the row joins the parent.
    View root = inflater.inflate(R.layout.list_item_switch_data_manage_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchDataManageShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order sw_item, then tv_item_title, and the first null breaks out. For
    // example, if the switch is present but the title is missing, id is R.id.tv_item_title and the
    // exception names that resource.
    missingId: {
      id = R.id.sw_item;
      SwitchCompat swItem = rootView.findViewById(id);
      if (swItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ListItemSwitchDataManageShopBinding((ConstraintLayout) rootView, swItem,
          tvItemTitle);
    }
    // getResourceName turns the int id into its "package:type/entry" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
