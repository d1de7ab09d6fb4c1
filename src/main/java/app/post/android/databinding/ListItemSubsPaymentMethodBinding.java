/*
 * Builds a holder for a payment-method section: a ConstraintLayout root with a RecyclerView of
 * options plus header and description text views. inflate creates the layout and bind resolves the
 * three children, throwing with the first missing id's name if any is absent. The holder sets no
 * adapter or layout manager on the RecyclerView; callers must supply them before items can show.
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

public final class ListItemSubsPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentHeader;

  private ListItemSubsPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaymentOptions, @NonNull TextView tvPaymentDesc,
      @NonNull TextView tvPaymentHeader) {
    this.rootView = rootView;
    this.rvPaymentOptions = rvPaymentOptions;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentHeader = tvPaymentHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_subs_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The RecyclerView is looked up first, then tv_payment_desc, then tv_payment_header; a layout
    // missing the description and the header reports tv_payment_desc.
    missingId: {
      id = R.id.rv_payment_options;
      RecyclerView rvPaymentOptions = rootView.findViewById(id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = rootView.findViewById(id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = rootView.findViewById(id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ListItemSubsPaymentMethodBinding((ConstraintLayout) rootView, rvPaymentOptions,
          tvPaymentDesc, tvPaymentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
