/*
 * Gives typed access to a small row layout whose root is a LinearLayout holding two ImageViews,
 * ivCall and ivWhatsapp. Inflate builds the view tree, and bind finds both images under the root
 * and passes them to the private constructor. Callers reach them through the fields, and reach the
 * LinearLayout through getRoot.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemOrderDetailCustomerIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhatsapp;

  private ListItemOrderDetailCustomerIconsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCall, @NonNull ImageView ivWhatsapp) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivWhatsapp = ivWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailCustomerIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailCustomerIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the explicit addView below does, so bind always wraps the
    // LinearLayout root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_customer_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailCustomerIconsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_call is missing, the break leaves id at R.id.iv_call and iv_whatsapp is never
    // searched. The error names iv_whatsapp only when iv_call was found.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = (ImageView) rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = (ImageView) rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      // The root cast here is to LinearLayout, so passing any other root view class throws
      // ClassCastException.
      return new ListItemOrderDetailCustomerIconsBinding((LinearLayout) rootView, ivCall,
          ivWhatsapp);
    }
    // Converts the stored id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
