/*
 * Binds the view_holder_subscription layout, a MaterialCardView root holding four text fields:
 * created date, ID, status and title. The inflate overloads create the card and pass its root to
 * bind. bind can also wrap a card inflated elsewhere. No instance is built until all four text
 * views have been found, and the first missing one is reported by resource name.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderSubscriptionBinding implements ViewBinding {
  /**
   * The root type is MaterialCardView, so getRoot hands callers the card directly, with no cast
   * needed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvId, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreatedDate = tvCreatedDate;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card itself. When attachToParent is true the card is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order: created date, ID, status, title. A break leaves id at
    // the first one that returned null. For example, a missing tv_status yields a message naming
    // tv_status even if tv_title is also absent.
    missingId: {
      id = R.id.tv_created_date;
      TextView tvCreatedDate = rootView.findViewById(id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after every lookup succeeds, so a root of the wrong
      // type throws ClassCastException rather than the missing-view exception.
      return new ViewHolderSubscriptionBinding((MaterialCardView) rootView, tvCreatedDate, tvId,
          tvStatus, tvTitle);
    }
    // The resource name for id is fetched only on the failure path, so successful binds do no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
