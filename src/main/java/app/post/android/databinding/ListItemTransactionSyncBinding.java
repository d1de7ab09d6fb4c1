/*
 * Binds the list_item_transaction_sync layout, a ConstraintLayout root with two TextViews, finding
 * each once by id so callers can reach them through the fields.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemTransactionSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoSync;

  @NonNull
  public final TextView tvSync;

  private ListItemTransactionSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoSync, @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.tvInfoSync = tvInfoSync;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the new root; attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_transaction_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_info_sync;
      TextView tvInfoSync = rootView.findViewById(id);
      if (tvInfoSync == null) {
        break missingId;
      }

      // Reached only when tv_info_sync was found; a miss here leaves id at R.id.tv_sync for the
      // error below.
      id = R.id.tv_sync;
      TextView tvSync = rootView.findViewById(id);
      if (tvSync == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; a different root fails with
      // ClassCastException instead of the missing-view error.
      return new ListItemTransactionSyncBinding((ConstraintLayout) rootView, tvInfoSync, tvSync);
    }
    // Turns the failed id into its resource name, for example package:id/tv_info_sync, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
