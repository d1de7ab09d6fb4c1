/*
 * Binds the list_item_cart_service_type_wrapper layout, exposing a QR code image and a
 * RecyclerView for service type entries alongside the root. The fields are final and the
 * RecyclerView is handed out as found; this class sets no adapter or layout manager on it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCartServiceTypeWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView rvServiceType;

  private ListItemCartServiceTypeWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull RecyclerView rvServiceType) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.rvServiceType = rvServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartServiceTypeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartServiceTypeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand afterwards so that
    // bind receives the root and not parent.
    View root = inflater.inflate(R.layout.list_item_cart_service_type_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartServiceTypeWrapperBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in field order, iv_qr_code then rv_service_type; the first null stops the search
    // and leaves id naming that view.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rv_service_type;
      RecyclerView rvServiceType = rootView.findViewById(id);
      if (rvServiceType == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ListItemCartServiceTypeWrapperBinding((ConstraintLayout) rootView, ivQrCode,
          rvServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
