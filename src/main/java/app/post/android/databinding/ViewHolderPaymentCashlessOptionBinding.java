/*
 * Holds typed views for one cashless payment option row: a card, a main image, two tag images, a
 * text label and a plain view. Inflation builds the tree and passes the root to bind, which checks
 * six IDs in a fixed order and throws NullPointerException naming the first missing one, so every
 * public field is non-null once constructed.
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

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderPaymentCashlessOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIntegratedTag;

  @NonNull
  public final ImageView ivIntegratedTagQris;

  /**
   * MaterialCardView comes from the Material Components library, so that dependency must be
   * present for this class to load.
   */
  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final TextView tvProviderOther;

  /**
   * Typed only as View, so any view type placed under v_selected in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vSelected;

  private ViewHolderPaymentCashlessOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivIntegratedTag,
      @NonNull ImageView ivIntegratedTagQris, @NonNull MaterialCardView mcvImage,
      @NonNull TextView tvProviderOther, @NonNull View vSelected) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIntegratedTag = ivIntegratedTag;
    this.ivIntegratedTagQris = ivIntegratedTagQris;
    this.mcvImage = mcvImage;
    this.tvProviderOther = tvProviderOther;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentCashlessOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentCashlessOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is this layout's own root, which bind requires;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_holder_payment_cashless_option, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentCashlessOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_integrated_tag;
      ImageView ivIntegratedTag = rootView.findViewById(id);
      if (ivIntegratedTag == null) {
        break missingId;
      }

      id = R.id.iv_integrated_tag_qris;
      ImageView ivIntegratedTagQris = rootView.findViewById(id);
      if (ivIntegratedTagQris == null) {
        break missingId;
      }

      id = R.id.mcv_image;
      MaterialCardView mcvImage = rootView.findViewById(id);
      if (mcvImage == null) {
        break missingId;
      }

      id = R.id.tv_provider_other;
      TextView tvProviderOther = rootView.findViewById(id);
      if (tvProviderOther == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      return new ViewHolderPaymentCashlessOptionBinding((ConstraintLayout) rootView, ivImage,
          ivIntegratedTag, ivIntegratedTagQris, mcvImage, tvProviderOther, vSelected);
    }
    // If iv_image exists but iv_integrated_tag does not, the block exits with id set to
    // iv_integrated_tag, and the remaining four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
