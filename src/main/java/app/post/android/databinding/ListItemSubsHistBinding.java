/*
 * Binds the list_item_subs_hist row, whose root is a MaterialCardView holding five text views:
 * created date, id, period, status and title. Rows come from the inflate overloads, which end in
 * bind, or from bind on an existing view. bind looks up each child in turn and throws a
 * NullPointerException naming the first one missing. When all five are found, it returns a binding
 * whose fields and root are non-null.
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

public final class ListItemSubsHistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ListItemSubsHistBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvId, @NonNull TextView tvPeriod,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreatedDate = tvCreatedDate;
    this.tvId = tvId;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the row is added by addView after
    // inflation.
    View root = inflater.inflate(R.layout.list_item_subs_hist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_created_date, tv_id, tv_period, tv_status, tv_title. If tv_period is
    // missing, id holds R.id.tv_period when the block is left, and tv_status and tv_title go
    // unchecked.
    missingId: {
      id = R.id.tv_created_date;
      TextView tvCreatedDate = (TextView) rootView.findViewById(id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = (TextView) rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. A layout whose root is another type throws a
      // ClassCastException here.
      return new ListItemSubsHistBinding((MaterialCardView) rootView, tvCreatedDate, tvId, tvPeriod,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
