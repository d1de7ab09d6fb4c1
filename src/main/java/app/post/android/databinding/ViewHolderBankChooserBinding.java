/*
 * Gives typed access to the view_holder_bank_chooser layout: a MaterialCardView root holding a
 * FrameLayout and an ImageView. Inflating passes the tree to bind. bind returns a binding only
 * when both children are found, and otherwise throws a NullPointerException with the missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderBankChooserBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot() returns the card without a cast at the call site.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flBankWrapper;

  @NonNull
  public final ImageView imageViewBank;

  private ViewHolderBankChooserBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flBankWrapper, @NonNull ImageView imageViewBank) {
    this.rootView = rootView;
    this.flBankWrapper = flBankWrapper;
    this.imageViewBank = imageViewBank;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBankChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBankChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_bank_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBankChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bank_wrapper;
      FrameLayout flBankWrapper = rootView.findViewById(id);
      if (flBankWrapper == null) {
        break missingId;
      }

      id = R.id.image_view_bank;
      ImageView imageViewBank = rootView.findViewById(id);
      if (imageViewBank == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other type throws ClassCastException after
      // both lookups pass.
      return new ViewHolderBankChooserBinding((MaterialCardView) rootView, flBankWrapper,
          imageViewBank);
    }
    // fl_bank_wrapper is checked first, so if both children are missing only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
