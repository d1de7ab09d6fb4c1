/*
 * Holds the views of a service row: an icon, two text views and the root. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, and calls bind. bind finds iv_icon,
 * tv_service and tv_service_apply in that order. It throws a NullPointerException with the first
 * missing id's name, or returns a binding with all three set.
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

public final class ListItemOrderItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceApply;

  private ListItemOrderItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvService, @NonNull TextView tvServiceApply) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvService = tvService;
    this.tvServiceApply = tvServiceApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.list_item_order_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderItemServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if iv_icon and tv_service are found but tv_service_apply is missing, the third step
    // breaks out and the message names tv_service_apply.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_apply;
      TextView tvServiceApply = rootView.findViewById(id);
      if (tvServiceApply == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ListItemOrderItemServiceBinding((ConstraintLayout) rootView, ivIcon, tvService,
          tvServiceApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
