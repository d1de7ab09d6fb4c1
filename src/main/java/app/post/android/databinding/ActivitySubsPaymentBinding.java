/*
 * Binds the subscription payment layout: a continue button, a LinearLayout, a RecyclerView and the
 * root ConstraintLayout, also exposed as clParent. inflate creates the view tree and passes the
 * root to bind. bind takes clParent from the root and finds the other three views by id, throwing
 * on the first one absent.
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

public final class ActivitySubsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final RecyclerView rvSubscriptionPayment;

  private ActivitySubsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clParent,
      @NonNull LinearLayout llContinue, @NonNull RecyclerView rvSubscriptionPayment) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clParent = clParent;
    this.llContinue = llContinue;
    this.rvSubscriptionPayment = rvSubscriptionPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added to parent at most once and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subs_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups; if btn_continue is absent the
      // method breaks out before this cast, so that error comes first even when the root type is
      // also wrong.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ll_continue;
      LinearLayout llContinue = rootView.findViewById(id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.rv_subscription_payment;
      RecyclerView rvSubscriptionPayment = rootView.findViewById(id);
      if (rvSubscriptionPayment == null) {
        break missingId;
      }

      // All three lookups succeeded; the same root object is passed both as rootView and as
      // clParent.
      return new ActivitySubsPaymentBinding((ConstraintLayout) rootView, btnContinue, clParent,
          llContinue, rvSubscriptionPayment);
    }
    // Names btn_continue, ll_continue or rv_subscription_payment, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
