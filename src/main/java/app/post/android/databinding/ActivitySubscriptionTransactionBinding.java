/*
 * Binds the activity_subscription_transaction layout, whose root is a FrameLayout, and exposes its
 * scroll area, content container, detail list, labels and two included sections. inflate builds
 * the tree and passes the root to bind, which looks each child up by id in field order. The two
 * included sections are found as plain views and then wrapped by their own binding classes' bind
 * methods, so their inner views are reached through vhRemainTime and vhSubscription. The root is
 * stored both as rootView and as flParent. Any missing child stops binding with a
 * NullPointerException naming the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivitySubscriptionTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same FrameLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabelPaymentRemain;

  /**
   * Wraps the included view found under R.id.vh_remain_time; its children are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final ViewHolderRemainTimeBinding vhRemainTime;

  @NonNull
  public final ViewHolderSubscriptionBinding vhSubscription;

  private ActivitySubscriptionTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flParent,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvCancel, @NonNull TextView tvLabelPaymentRemain,
      @NonNull ViewHolderRemainTimeBinding vhRemainTime,
      @NonNull ViewHolderSubscriptionBinding vhSubscription) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flParent = flParent;
    this.nsvContent = nsvContent;
    this.rvDetail = rvDetail;
    this.tvCancel = tvCancel;
    this.tvLabelPaymentRemain = tvLabelPaymentRemain;
    this.vhRemainTime = vhRemainTime;
    this.vhSubscription = vhSubscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is the view bind
    // has to receive.
    View root = inflater.inflate(R.layout.activity_subscription_transaction, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionTransactionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than looked up and id stays at
      // R.id.cl_content. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_remain;
      TextView tvLabelPaymentRemain = rootView.findViewById(id);
      if (tvLabelPaymentRemain == null) {
        break missingId;
      }

      id = R.id.vh_remain_time;
      // Looked up as a plain View and null-checked before wrapping, so a missing include is
      // reported under its own id, vh_remain_time.
      View vhRemainTime = rootView.findViewById(id);
      if (vhRemainTime == null) {
        break missingId;
      }
      // Wrapping happens immediately, so any error thrown by this bind surfaces before
      // vh_subscription is looked up.
      ViewHolderRemainTimeBinding binding_vhRemainTime = ViewHolderRemainTimeBinding.bind(vhRemainTime);

      id = R.id.vh_subscription;
      View vhSubscription = rootView.findViewById(id);
      if (vhSubscription == null) {
        break missingId;
      }
      ViewHolderSubscriptionBinding binding_vhSubscription = ViewHolderSubscriptionBinding.bind(vhSubscription);

      // Example of the order: if cl_content, nsv_content and rv_detail are found but tv_cancel is
      // absent, id holds R.id.tv_cancel, the message ends in :id/tv_cancel, and the remaining
      // lookups never run.
      return new ActivitySubscriptionTransactionBinding((FrameLayout) rootView, clContent, flParent,
          nsvContent, rvDetail, tvCancel, tvLabelPaymentRemain, binding_vhRemainTime,
          binding_vhSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
