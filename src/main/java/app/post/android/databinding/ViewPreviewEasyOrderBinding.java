/*
 * Gives typed access to the image container, banner, close and hamburger icons, and outlet name
 * and address texts in the view_preview_easy_order layout. inflate reads the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up all six children by ID in a
 * fixed order. It returns a binding only when every lookup succeeds, and otherwise throws naming
 * the first missing ID, so callers can rely on every public field being non-null.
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

public final class ViewPreviewEasyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  private ViewPreviewEasyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageView ivBanner, @NonNull ImageView ivClose,
      @NonNull ImageView ivHamburger, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivHamburger = ivHamburger;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewEasyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewEasyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater; when
    // it is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_preview_easy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewEasyOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed; because
    // checks run in field order, a layout missing both iv_close and tv_outlet_name reports only
    // iv_close.
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      ImageView ivHamburger = rootView.findViewById(id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.tv_outlet_address;
      TextView tvOutletAddress = rootView.findViewById(id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; casting the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ViewPreviewEasyOrderBinding((ConstraintLayout) rootView, clImage, ivBanner, ivClose,
          ivHamburger, tvOutletAddress, tvOutletName);
    }
    // getResourceName converts the numeric ID back to its full resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
