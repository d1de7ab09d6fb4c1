/*
 * Binds one outlet row of the easy-order list, exposing its ConstraintLayout root, an arrow
 * ImageView, a title TextView and a separator typed as plain View. Either inflate overload creates
 * the view tree and passes the root to bind. bind checks the three children in order and builds
 * the binding only when all are present. Otherwise it throws, naming the first absent ID.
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

public final class ListItemContentEasyOrderListOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as View, so only View methods are available; whatever class the layout declares under
   * this ID is accepted.
   */
  @NonNull
  public final View tvSeparatorHeader3;

  @NonNull
  public final TextView tvTitle;

  private ListItemContentEasyOrderListOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View tvSeparatorHeader3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSeparatorHeader3 = tvSeparatorHeader3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the explicit addView does
    // the attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_content_easy_order_list_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletBinding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_separator_header_3;
      // Because the target type is View, any view with this ID satisfies the lookup; only a
      // missing view breaks out.
      View tvSeparatorHeader3 = rootView.findViewById(id);
      if (tvSeparatorHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemContentEasyOrderListOutletBinding((ConstraintLayout) rootView, ivArrow,
          tvSeparatorHeader3, tvTitle);
    }
    // For example, if iv_arrow resolves but tv_separator_header_3 does not, id holds that
    // separator ID and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
