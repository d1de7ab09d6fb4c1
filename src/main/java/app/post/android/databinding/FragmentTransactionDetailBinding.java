/*
 * Holds typed references to the views of the fragment_transaction_detail layout. The inflate
 * overloads create the tree and hand its root to bind. bind reuses the root as clMain and looks up
 * the remaining six views by id, building the binding only when all are present. The first id not
 * found is reported by resource name in a NullPointerException.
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

public final class FragmentTransactionDetailBinding implements ViewBinding {
  /**
   * Same object as clMain, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconSource;

  @NonNull
  public final RecyclerView rvDetailTrx;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  private FragmentTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconSource, @NonNull RecyclerView rvDetailTrx,
      @NonNull TextView tvDate, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivIconSource = ivIconSource;
    this.rvDetailTrx = rvDetailTrx;
    this.tvDate = tvDate;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only uses parent for layout params. Adding to parent
    // is done separately and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // clMain is not found by id but taken from the root itself. This cast runs before any child
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      id = R.id.iv_icon_source;
      ImageView ivIconSource = rootView.findViewById(id);
      if (ivIconSource == null) {
        break missingId;
      }

      id = R.id.rv_detail_trx;
      RecyclerView rvDetailTrx = rootView.findViewById(id);
      if (rvDetailTrx == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      return new FragmentTransactionDetailBinding((ConstraintLayout) rootView, clMain, clToolbar,
          ivBack, ivIconSource, rvDetailTrx, tvDate, tvId);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_id is reported with a
    // name ending in id/tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
