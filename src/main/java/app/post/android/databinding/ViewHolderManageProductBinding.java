/*
 * Binds the view_holder_manage_product layout: a ConstraintLayout root with one image and two text
 * views. Both inflate overloads finish in bind, which looks up the three children and returns a
 * binding only if all exist, otherwise it throws naming the first absent one.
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

public final class ViewHolderManageProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItemTitle;

  private ViewHolderManageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemNext, @NonNull TextView tvCount, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemNext = ivItemNext;
    this.tvCount = tvCount;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderManageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; the optional addView below does the
    // attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_manage_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderManageProductBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.iv_item_next;
      // The lookup order is iv_item_next, tv_count, tv_item_title, so if both tv_count and
      // tv_item_title are missing the message names only tv_count.
      ImageView ivItemNext = (ImageView) rootView.findViewById(id);
      if (ivItemNext == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; a root that is not a ConstraintLayout throws
      // on the cast.
      return new ViewHolderManageProductBinding((ConstraintLayout) rootView, ivItemNext, tvCount,
          tvItemTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
