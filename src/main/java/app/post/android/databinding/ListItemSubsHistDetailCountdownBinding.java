/*
 * Binds the list_item_subs_hist_detail_countdown row, a MaterialCardView whose single bound child
 * is a CountDownTimerAtom. Both inflate overloads inflate the layout and pass the row to bind.
 * bind finds timer_view, requires it to exist, and wraps it with the card root, exposing the timer
 * so callers can drive it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.timer.CountDownTimerAtom;

import com.google.android.material.card.MaterialCardView;

public final class ListItemSubsHistDetailCountdownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CountDownTimerAtom timerView;

  private ListItemSubsHistDetailCountdownBinding(@NonNull MaterialCardView rootView,
      @NonNull CountDownTimerAtom timerView) {
    this.rootView = rootView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The row joins it only through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailCountdownBinding bind(@NonNull View rootView) {
    int id = R.id.timer_view;
    // The found view is cast to CountDownTimerAtom. A timer_view of another type throws a
    // ClassCastException before the null check, while an absent one yields the
    // NullPointerException below.
    CountDownTimerAtom timerView = (CountDownTimerAtom) rootView.findViewById(id);
    if (timerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemSubsHistDetailCountdownBinding((MaterialCardView) rootView, timerView);
  }
}
