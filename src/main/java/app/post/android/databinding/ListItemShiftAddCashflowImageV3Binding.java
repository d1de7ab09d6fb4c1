/*
 * Wraps the list_item_shift_add_cashflow_image_v3 layout, exposing a nested ConstraintLayout, two
 * ImageViews and one untyped view under a ConstraintLayout root. inflate creates the tree and
 * hands its root to bind; bind resolves the four ids in a fixed order and throws a
 * NullPointerException naming the first one absent, so fields are only ever set all together.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftAddCashflowImageV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Typed as plain View, so any view class under view_1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  private ListItemShiftAddCashflowImageV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageView ivClose, @NonNull ImageView ivThumb,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftAddCashflowImageV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftAddCashflowImageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root use the parent's layout parameters
    // yet still be the view handed to bind.
    View root = inflater.inflate(R.layout.list_item_shift_add_cashflow_image_v3, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftAddCashflowImageV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Last lookup, so it is reached only after cl_image, iv_close and iv_thumb were all found.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ListItemShiftAddCashflowImageV3Binding((ConstraintLayout) rootView, clImage,
          ivClose, ivThumb, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
