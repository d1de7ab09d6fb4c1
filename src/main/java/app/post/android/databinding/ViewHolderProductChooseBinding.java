/*
 * Holds the views of R.layout.view_holder_product_choose: an icon and a product title under a
 * ConstraintLayout root. Both inflate overloads pass the inflated view to bind, which looks up
 * iv_icon then tv_product_title and creates the binding only when both exist.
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

public final class ViewHolderProductChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvProductTitle;

  private ViewHolderProductChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductChooseBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set to it, skipping the
    // constructor; the throw below then names that id, for example tv_product_title when only the
    // icon was found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ViewHolderProductChooseBinding((ConstraintLayout) rootView, ivIcon, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
