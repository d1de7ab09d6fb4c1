/*
 * Binds the expense list item layout: a guideline, an arrow image and three text views under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds the
 * five children in order and throws a NullPointerException naming the first ID it cannot find. A
 * returned binding therefore has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline takes part in layout but draws nothing. It is still looked up and required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ListItemExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull ImageView ivArrow, @NonNull TextView tvCategoryName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivArrow = ivArrow;
    this.tvCategoryName = tvCategoryName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below by hand and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // Lookups stop at the first miss, with id set to that ID. For example, if tv_price is missing,
    // gl, iv_arrow and tv_category_name are found, id becomes R.id.tv_price, and tv_title is never
    // looked up.
    missingId: {
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemExpenseBinding((ConstraintLayout) rootView, gl, ivArrow, tvCategoryName,
          tvPrice, tvTitle);
    }
    // Turns the ID of the failed lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
