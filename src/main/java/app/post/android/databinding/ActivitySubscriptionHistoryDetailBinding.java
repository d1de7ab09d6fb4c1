/*
 * Wraps the activity_subscription_history_detail layout so callers get its button, payment-status
 * row and list as typed fields instead of repeated lookups. Callers either use an inflate method,
 * which builds the view tree and hands its root to bind, or call bind on a tree they already have.
 * bind resolves every child once, and the private constructor only stores the results. A missing
 * child stops construction with a NullPointerException naming that child's id, so a binding that
 * exists holds all three views.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySubscriptionHistoryDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it is given, so a root that is not a
   * ConstraintLayout throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout llCheckPaymentStatus;

  @NonNull
  public final RecyclerView rvSubscriptionHistoryDetail;

  private ActivitySubscriptionHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayout llCheckPaymentStatus,
      @NonNull RecyclerView rvSubscriptionHistoryDetail) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llCheckPaymentStatus = llCheckPaymentStatus;
    this.rvSubscriptionHistoryDetail = rvSubscriptionHistoryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_subscription_history_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is set before each one. For example, if btn_continue is
    // found but ll_check_payment_status is absent, the break leaves id at
    // R.id.ll_check_payment_status and rv_subscription_history_detail is never looked up.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_check_payment_status;
      LinearLayout llCheckPaymentStatus = rootView.findViewById(id);
      if (llCheckPaymentStatus == null) {
        break missingId;
      }

      id = R.id.rv_subscription_history_detail;
      RecyclerView rvSubscriptionHistoryDetail = rootView.findViewById(id);
      if (rvSubscriptionHistoryDetail == null) {
        break missingId;
      }

      return new ActivitySubscriptionHistoryDetailBinding((ConstraintLayout) rootView, btnContinue,
          llCheckPaymentStatus, rvSubscriptionHistoryDetail);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name text, so
    // the message ends in :id/ll_check_payment_status in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
