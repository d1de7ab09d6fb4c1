/*
 * Binds the second outlet-row layout of the easy-order list, which has a ConstraintLayout root.
 * Its five required children are an arrow image, description, state and title texts, and a
 * separator typed as plain View. inflate builds the views and delegates to bind. bind searches for
 * the children in field order and either constructs the binding or throws with the resource name
 * of the first missing ID. As a result, every field of a returned instance points to a view that
 * was found.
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

public final class ListItemContentEasyOrderListOutletV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as View, so the lookup accepts any view class under this ID and callers get only View
   * methods.
   */
  @NonNull
  public final View tvSeparatorHeader3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private ListItemContentEasyOrderListOutletV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDescription,
      @NonNull View tvSeparatorHeader3, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.tvSeparatorHeader3 = tvSeparatorHeader3;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, and parent only
    // supplies layout parameters. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.list_item_content_easy_order_list_outlet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContentEasyOrderListOutletV2Binding bind(@NonNull View rootView) {
    // Each ID is noted before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_separator_header_3;
      View tvSeparatorHeader3 = rootView.findViewById(id);
      if (tvSeparatorHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // The assignment fixes findViewById's type to TextView, so a view of another class under
      // this ID throws ClassCastException rather than counting as missing.
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ListItemContentEasyOrderListOutletV2Binding((ConstraintLayout) rootView, ivArrow,
          tvDescription, tvSeparatorHeader3, tvState, tvTitle);
    }
    // id holds whichever lookup failed first. With iv_arrow and tv_description found but the
    // separator absent, the message names tv_separator_header_3, and tv_state and tv_title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
