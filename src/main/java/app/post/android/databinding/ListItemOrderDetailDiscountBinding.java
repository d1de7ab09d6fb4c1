/*
 * Gives typed access to the order-detail discount row layout. Inflate builds the view tree and
 * hands its root to bind. Bind looks up five children by id: the content container, the two
 * ImageViews ivArrow and ivClose, and the TextViews tvTitle and tvValue. These go to the private
 * constructor, and callers set the texts and images through the fields and place the row through
 * getRoot.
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

/**
 * Holds references into exactly one inflated view tree. All fields are final and assigned only by
 * the constructor.
 */
public final class ListItemOrderDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so only bind creates instances, and only once every child was found.
   */
  private ListItemOrderDetailDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams, and attaching is done by addView afterwards.
    // That way bind always receives the row's own root, and a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are searched in this fixed order, with id set before each search. If iv_arrow
    // exists but iv_close does not, the break leaves id at R.id.iv_close, and tv_title and
    // tv_value are never searched. A view of another class under any of these ids throws
    // ClassCastException instead.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. Throws ClassCastException if the passed root is
      // not a ConstraintLayout.
      return new ListItemOrderDetailDiscountBinding((ConstraintLayout) rootView, clContent, ivArrow,
          ivClose, tvTitle, tvValue);
    }
    // Maps the first missing id to its package:type/entry name so the NullPointerException message
    // can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
