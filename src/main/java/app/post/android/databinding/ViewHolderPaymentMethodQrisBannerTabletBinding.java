/*
 * Wraps the tablet QRIS banner row layout: inflate turns
 * view_holder_payment_method_qris_banner_tablet into views, and bind finds the image and
 * description inside it and stores them beside the ConstraintLayout root. Both inflate overloads
 * end in bind, so every instance has passed the same id checks. A layout missing either view fails
 * at once instead of producing a binding with null fields.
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

public final class ViewHolderPaymentMethodQrisBannerTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, which has already found all three views.
   */
  private ViewHolderPaymentMethodQrisBannerTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisBannerTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so a non-null parent supplies only its layout params, and the
   * row is added afterwards if asked; attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static ViewHolderPaymentMethodQrisBannerTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_payment_method_qris_banner_tablet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodQrisBannerTabletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewHolderPaymentMethodQrisBannerTabletBinding((ConstraintLayout) rootView,
          ivBanner, tvDesc);
    }
    // Reached only through a break, so id still holds the failed lookup; with iv_banner present
    // but tv_desc absent, the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
