/*
 * Gives typed access to the six child views of the list_item_home_account layout, alongside its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by ID
 * inside the given tree. bind either returns a binding that holds those views or throws, naming
 * the first ID it could not find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemHomeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBadgeExpired;

  @NonNull
  public final FrameLayout flChipStatus;

  @NonNull
  public final AppCompatImageView ivDrawerIcon;

  @NonNull
  public final TextView tvChipStatus;

  @NonNull
  public final TextView tvDrawerAccountName;

  @NonNull
  public final TextView tvDrawerAccountType;

  private ListItemHomeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBadgeExpired, @NonNull FrameLayout flChipStatus,
      @NonNull AppCompatImageView ivDrawerIcon, @NonNull TextView tvChipStatus,
      @NonNull TextView tvDrawerAccountName, @NonNull TextView tvDrawerAccountType) {
    this.rootView = rootView;
    this.flBadgeExpired = flBadgeExpired;
    this.flChipStatus = flChipStatus;
    this.ivDrawerIcon = ivDrawerIcon;
    this.tvChipStatus = tvChipStatus;
    this.tvDrawerAccountName = tvDrawerAccountName;
    this.tvDrawerAccountType = tvDrawerAccountType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the root's
    // layout_ attributes from the XML are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_home_account, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its ID left in id when the view is missing.
    int id;
    missingId: {
      id = R.id.fl_badge_expired;
      FrameLayout flBadgeExpired = rootView.findViewById(id);
      if (flBadgeExpired == null) {
        break missingId;
      }

      id = R.id.fl_chip_status;
      FrameLayout flChipStatus = rootView.findViewById(id);
      if (flChipStatus == null) {
        break missingId;
      }

      id = R.id.iv_drawer_icon;
      AppCompatImageView ivDrawerIcon = rootView.findViewById(id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.tv_chip_status;
      TextView tvChipStatus = rootView.findViewById(id);
      if (tvChipStatus == null) {
        break missingId;
      }

      id = R.id.tv_drawer_account_name;
      TextView tvDrawerAccountName = rootView.findViewById(id);
      if (tvDrawerAccountName == null) {
        break missingId;
      }

      id = R.id.tv_drawer_account_type;
      TextView tvDrawerAccountType = rootView.findViewById(id);
      if (tvDrawerAccountType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException, even after all six lookups succeed.
      return new ListItemHomeAccountBinding((ConstraintLayout) rootView, flBadgeExpired,
          flChipStatus, ivDrawerIcon, tvChipStatus, tvDrawerAccountName, tvDrawerAccountType);
    }
    // This is reached only through a break. If fl_badge_expired is found but fl_chip_status is
    // not, id holds R.id.fl_chip_status, the message names that entry, and later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
