/*
 * Binds the cashless payment section layout: a container, a RecyclerView and three text views
 * under a ConstraintLayout root. bind looks these five children up in declaration order and throws
 * on the first one missing; the inflate overloads create the tree from the layout resource and
 * hand its root to bind.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaymentCashlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRegisterPayment;

  @NonNull
  public final TextView labelDesc;

  /**
   * The RecyclerView is stored as found; bind gives it no adapter or layout manager, so callers
   * must set those before any items can show.
   */
  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final TextView tvPaymentHeader;

  @NonNull
  public final TextView tvRegisterPayment;

  private ViewHolderPaymentCashlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegisterPayment, @NonNull TextView labelDesc,
      @NonNull RecyclerView rvPaymentOptions, @NonNull TextView tvPaymentHeader,
      @NonNull TextView tvRegisterPayment) {
    this.rootView = rootView;
    this.clRegisterPayment = clRegisterPayment;
    this.labelDesc = labelDesc;
    this.rvPaymentOptions = rvPaymentOptions;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvRegisterPayment = tvRegisterPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentCashlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaymentCashlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_payment_cashless, parent, false);
    // Attaching is done here rather than by the inflater so the view passed to bind is this
    // layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentCashlessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_register_payment;
      ConstraintLayout clRegisterPayment = rootView.findViewById(id);
      if (clRegisterPayment == null) {
        break missingId;
      }

      id = R.id.label_desc;
      TextView labelDesc = rootView.findViewById(id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.rv_payment_options;
      RecyclerView rvPaymentOptions = rootView.findViewById(id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = rootView.findViewById(id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_register_payment;
      TextView tvRegisterPayment = rootView.findViewById(id);
      if (tvRegisterPayment == null) {
        break missingId;
      }

      return new ViewHolderPaymentCashlessBinding((ConstraintLayout) rootView, clRegisterPayment,
          labelDesc, rvPaymentOptions, tvPaymentHeader, tvRegisterPayment);
    }
    // Example: if tv_payment_header is absent but the three earlier IDs resolve, id still holds
    // tv_payment_header when the block exits, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
