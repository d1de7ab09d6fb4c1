/*
 * Binds list_item_manage_shop_data, exposing an inner container, two image views and two text
 * views of a ConstraintLayout row. inflate builds the row and then calls bind, while bind alone
 * wraps an existing tree. bind checks the five IDs in order and throws if any is absent, so a
 * binding exists only when all of them are present.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemManageShopDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockOrCounter;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  private ListItemManageShopDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLockOrCounter, @NonNull ImageView ivItemLock,
      @NonNull ImageView ivItemNext, @NonNull TextView tvItemTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clLockOrCounter = clLockOrCounter;
    this.ivItemLock = ivItemLock;
    this.ivItemNext = ivItemNext;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManageShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the row's layout_ attributes are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManageShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching,
    // so the inflater returns the row itself.
    View root = inflater.inflate(R.layout.list_item_manage_shop_data, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManageShopDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its ID left in id when the view is missing.
    int id;
    // Lookups run from cl_lock_or_counter to tv_status; a missing iv_item_next is reported only if
    // the container and iv_item_lock were both found.
    missingId: {
      id = R.id.cl_lock_or_counter;
      ConstraintLayout clLockOrCounter = rootView.findViewById(id);
      if (clLockOrCounter == null) {
        break missingId;
      }

      id = R.id.iv_item_lock;
      ImageView ivItemLock = rootView.findViewById(id);
      if (ivItemLock == null) {
        break missingId;
      }

      id = R.id.iv_item_next;
      ImageView ivItemNext = rootView.findViewById(id);
      if (ivItemNext == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the five children are passed in the same order
      // the constructor declares them.
      return new ListItemManageShopDataBinding((ConstraintLayout) rootView, clLockOrCounter,
          ivItemLock, ivItemNext, tvItemTitle, tvStatus);
    }
    // getResourceName turns the integer ID into its resource name for the message, so the error
    // reads as a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
