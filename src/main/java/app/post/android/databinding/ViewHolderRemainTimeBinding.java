/*
 * Gives typed references to the three views of the view_holder_remain_time layout, whose root is a
 * MaterialCardView. The inflate overloads create the tree and pass it to bind, which looks up the
 * clock image, the timer and the date text in that order. If one is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.timer.CountDownTimerAtom;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderRemainTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final CountDownTimerAtom timerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so every instance comes from bind with all three views already found under rootView.
   */
  private ViewHolderRemainTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivClock, @NonNull CountDownTimerAtom timerView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.timerView = timerView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRemainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_holder_remain_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRemainTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.timer_view;
      // The view with this id must be a CountDownTimerAtom; another class fails with
      // ClassCastException instead of the missing-view error.
      CountDownTimerAtom timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new ViewHolderRemainTimeBinding((MaterialCardView) rootView, ivClock, timerView,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
