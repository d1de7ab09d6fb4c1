/*
 * Binds a payment method provider row: a check box, an image button, an image view and a text
 * label. bind checks the four IDs in order and throws on the first one missing, so a returned
 * instance has all four; both inflate overloads create the view tree and then delegate to bind.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaymentMethodProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProvider;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final TextView tvProvider;

  private ViewHolderPaymentMethodProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProvider, @NonNull ImageButton ibInfo, @NonNull ImageView ivProvider,
      @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.cbProvider = cbProvider;
    this.ibInfo = ibInfo;
    this.ivProvider = ivProvider;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentMethodProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets this layout's root; attaching is done separately
    // with addView below.
    View root = inflater.inflate(R.layout.view_holder_payment_method_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentMethodProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_provider;
      CheckBox cbProvider = rootView.findViewById(id);
      if (cbProvider == null) {
        break missingId;
      }

      id = R.id.ib_info;
      // Each lookup searches the whole tree from the root; the order of these checks decides which
      // ID the error names when several are missing.
      ImageButton ibInfo = rootView.findViewById(id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.iv_provider;
      ImageView ivProvider = rootView.findViewById(id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(id);
      if (tvProvider == null) {
        break missingId;
      }

      return new ViewHolderPaymentMethodProviderBinding((ConstraintLayout) rootView, cbProvider,
          ibInfo, ivProvider, tvProvider);
    }
    // Example: with cb_provider and ib_info present but iv_provider absent, id holds iv_provider
    // when the block exits and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
