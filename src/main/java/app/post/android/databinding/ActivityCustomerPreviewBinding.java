/*
 * Gives typed access to the six required views of the activity_customer_preview layout: a toolbar
 * container, a back image, header and delete text views, a RecyclerView and a button. inflate
 * always ends in bind, which checks each id under the root and only then builds the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityCustomerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCustPreview;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeader;

  private ActivityCustomerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCustPreview, @NonNull TextView tvDelete,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvCustPreview = rvCustPreview;
    this.tvDelete = tvDelete;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. The view is attached by addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null leaves id on that view and breaks to the error path. With
    // rv_cust_preview missing, btn_add_to_cart, cl_toolbar and iv_back are found, while tv_delete
    // and tv_header are never looked up.
    missingId: {
      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_cust_preview;
      RecyclerView rvCustPreview = rootView.findViewById(id);
      if (rvCustPreview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeeded.
      return new ActivityCustomerPreviewBinding((ConstraintLayout) rootView, btnAddToCart, clToolbar,
          ivBack, rvCustPreview, tvDelete, tvHeader);
    }
    // Resolves id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
