/*
 * Binds the list_item_transaction layout, whose root is a MaterialCardView holding a QR ImageView,
 * amount, time, order title and transaction number TextViews, and a Chip for status. inflate
 * creates the card and passes it to bind. bind looks up all six children in a fixed order and
 * builds the binding only once every one is found. Callers fill the row through the public fields
 * and get the card back from getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ListItemTransactionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final Chip tvTrxStatus;

  @NonNull
  public final TextView tvTrxno;

  private ListItemTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivQrCode, @NonNull TextView tvAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTitleOrder, @NonNull Chip tvTrxStatus, @NonNull TextView tvTrxno) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTrxStatus = tvTrxStatus;
    this.tvTrxno = tvTrxno;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the card; it is added to the parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and each one sets id before it searches. For example, if
    // iv_qr_code and tv_amount are found but tv_time is missing, the break leaves id as
    // R.id.tv_time, so the exception names tv_time and no later view is searched.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_trx_status;
      // The view under tv_trx_status is assigned to a Chip, so the layout must declare a Chip (or
      // a subclass) there, otherwise the assignment throws ClassCastException.
      Chip tvTrxStatus = rootView.findViewById(id);
      if (tvTrxStatus == null) {
        break missingId;
      }

      id = R.id.tv_trxno;
      TextView tvTrxno = rootView.findViewById(id);
      if (tvTrxno == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a different root type makes this cast throw
      // ClassCastException.
      return new ListItemTransactionBinding((MaterialCardView) rootView, ivQrCode, tvAmount, tvTime,
          tvTitleOrder, tvTrxStatus, tvTrxno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
