/*
 * Holds the views of R.layout.view_holder_product, whose root is a MaterialCardView containing a
 * thumbnail image and three TextViews for mask, name and type. Both inflate overloads end in bind,
 * which finds the four ids in order and calls the private constructor only after all are found;
 * otherwise it throws naming the first id not found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderProductBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot hands callers the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ViewHolderProductBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvMask, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvMask = tvMask;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so if tv_mask is missing while iv_thumb exists, the
      // break leaves id on tv_mask and the message names it.
      id = R.id.tv_mask;
      TextView tvMask = (TextView) rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new ViewHolderProductBinding((MaterialCardView) rootView, ivThumb, tvMask, tvName,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
