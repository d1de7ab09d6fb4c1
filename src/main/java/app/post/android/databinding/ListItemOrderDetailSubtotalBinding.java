/*
 * Binds the subtotal row, a content container with one subtotal TextView. inflate creates the row
 * and bind looks up the container and then the text view, throwing on the first missing one. The
 * binding keeps the root and both views as final fields for a caller to fill in.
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

public final class ListItemOrderDetailSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvSubtotal;

  private ListItemOrderDetailSubtotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvSubtotal = tvSubtotal;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned with layout params taken from the
    // parent; attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailSubtotalBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so a break out of missingId leaves it pointing
    // at the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = (TextView) rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Reached only after both lookups return views; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemOrderDetailSubtotalBinding((ConstraintLayout) rootView, clContent,
          tvSubtotal);
    }
    // For example, a layout without cl_content fails here naming cl_content, and tv_subtotal is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
