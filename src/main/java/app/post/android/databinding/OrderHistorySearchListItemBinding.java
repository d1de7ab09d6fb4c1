/*
 * Binds the order_history_search_list_item layout, a MaterialCardView holding an image, four text
 * views and a status Chip. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves the six children in a fixed order and throws on the first one not found, naming it by
 * resource name. The children are exposed as final public fields for the caller to fill, and
 * getRoot returns the card.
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

public final class OrderHistorySearchListItemBinding implements ViewBinding {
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

  /**
   * Declared as a Chip even though its name starts with tv; the view found at R.id.tv_trx_status
   * is assigned as a Chip, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final Chip tvTrxStatus;

  @NonNull
  public final TextView tvTrxno;

  private OrderHistorySearchListItemBinding(@NonNull MaterialCardView rootView,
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
  public static OrderHistorySearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistorySearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the parent only supplies layout params; a
    // requested attach follows through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_history_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistorySearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that returned
    // null. For example, if tv_time is absent, iv_qr_code and tv_amount resolve, the third lookup
    // breaks, and the message names tv_time.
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
      Chip tvTrxStatus = rootView.findViewById(id);
      if (tvTrxStatus == null) {
        break missingId;
      }

      id = R.id.tv_trxno;
      TextView tvTrxno = rootView.findViewById(id);
      if (tvTrxno == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, which throws if bind is given a root of another
      // type.
      return new OrderHistorySearchListItemBinding((MaterialCardView) rootView, ivQrCode, tvAmount,
          tvTime, tvTitleOrder, tvTrxStatus, tvTrxno);
    }
    // getResourceName turns the numeric id into a package:type/name string; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
