/*
 * Binds the subscription history layout, holding its ConstraintLayout root and one RecyclerView.
 * inflate turns the layout resource into views and hands the root to bind. bind resolves
 * rv_subs_hist by id and throws a NullPointerException naming that id when it is absent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivitySubscriptionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubsHist;

  private ActivitySubscriptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubsHist) {
    this.rootView = rootView;
    this.rvSubsHist = rvSubsHist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup covers the root and every descendant.
      id = R.id.rv_subs_hist;
      RecyclerView rvSubsHist = rootView.findViewById(id);
      if (rvSubsHist == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type throws ClassCastException only
      // once the list has been found.
      return new ActivitySubscriptionHistoryBinding((ConstraintLayout) rootView, rvSubsHist);
    }
    // Only one id can have failed, so this message always names rv_subs_hist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
