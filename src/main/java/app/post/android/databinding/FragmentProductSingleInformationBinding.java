/*
 * Wraps a layout built from two included sections, a product detail block and an optional product
 * block, and exposes each as its own nested binding rather than as raw views. inflate builds
 * R.layout.fragment_product_single_information and hands the tree to bind. bind finds each
 * section's root by ID and passes it to the matching nested binding class's bind before storing
 * both results. A missing section root stops the process with a NullPointerException naming its
 * ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentProductSingleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewHolderProductDetailBinding layoutProductDetail;

  @NonNull
  public final ViewHolderProductOptionalBinding layoutProductOptional;

  private FragmentProductSingleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHolderProductDetailBinding layoutProductDetail,
      @NonNull ViewHolderProductOptionalBinding layoutProductOptional) {
    this.rootView = rootView;
    this.layoutProductDetail = layoutProductDetail;
    this.layoutProductOptional = layoutProductOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSingleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSingleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent reaches parent.addView below, so callers that attach
    // must pass a container.
    View root = inflater.inflate(R.layout.fragment_product_single_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSingleInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_product_detail;
      // Only the included section's own root ID is checked here; the views inside it are left to
      // the nested bind call that follows, which receives just this subtree.
      View layoutProductDetail = rootView.findViewById(id);
      if (layoutProductDetail == null) {
        break missingId;
      }
      // Binding happens right after the null check, so the detail section is already bound before
      // the optional section is looked up; a missing optional section still throws after that work
      // is done.
      ViewHolderProductDetailBinding binding_layoutProductDetail = ViewHolderProductDetailBinding.bind(layoutProductDetail);

      id = R.id.layout_product_optional;
      View layoutProductOptional = rootView.findViewById(id);
      if (layoutProductOptional == null) {
        break missingId;
      }
      ViewHolderProductOptionalBinding binding_layoutProductOptional = ViewHolderProductOptionalBinding.bind(layoutProductOptional);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentProductSingleInformationBinding((ConstraintLayout) rootView,
          binding_layoutProductDetail, binding_layoutProductOptional);
    }
    // Reports whichever of the two section IDs was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
