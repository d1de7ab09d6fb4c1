/*
 * Binds a sub-menu row with a ConstraintLayout root containing an ImageView and a title TextView.
 * inflate produces the tree and delegates to bind. bind resolves iv_item_lock first and tv_title
 * second, so when both are absent the exception names iv_item_lock.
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

public final class ListItemReportSubMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final TextView tvTitle;

  private ListItemReportSubMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemLock = ivItemLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call and done below, so the root carries params from
    // parent either way.
    View root = inflater.inflate(R.layout.list_item_report_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportSubMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on break it holds exactly the id whose findViewById
    // returned null.
    missingId: {
      id = R.id.iv_item_lock;
      ImageView ivItemLock = rootView.findViewById(id);
      if (ivItemLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemReportSubMenuBinding((ConstraintLayout) rootView, ivItemLock, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
