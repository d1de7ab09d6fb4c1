/*
 * Builds a holder for a payment row with a CardView root, holding a MaterialCardView, an image,
 * four text views and a separator view. inflate builds the view tree and hands it to bind. bind
 * resolves the seven children in a fixed order and either builds the holder with all of them or
 * throws, naming the first absent id. The holder only stores references; it sets no text or state
 * itself.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemSubsHistDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cvBank;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvVa;

  @NonNull
  public final View vSeparator;

  private ListItemSubsHistDetailPaymentBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cvBank, @NonNull ImageView ivImage, @NonNull TextView tvCopy,
      @NonNull TextView tvLabel, @NonNull TextView tvPaymentInfo, @NonNull TextView tvVa,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvBank = cvBank;
    this.ivImage = ivImage;
    this.tvCopy = tvCopy;
    this.tvLabel = tvLabel;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvVa = tvVa;
    this.vSeparator = vSeparator;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater is told not to attach; when
    // attachToParent is true, addView below attaches the row, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order cv_bank, iv_image, tv_copy, tv_label, tv_payment_info, tv_va,
    // v_separator; if both tv_copy and tv_va are absent, the exception names tv_copy because the
    // block is left at the first failure.
    missingId: {
      id = R.id.cv_bank;
      MaterialCardView cvBank = rootView.findViewById(id);
      if (cvBank == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_info;
      TextView tvPaymentInfo = rootView.findViewById(id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_va;
      TextView tvVa = rootView.findViewById(id);
      if (tvVa == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; a root of another type throws ClassCastException
      // here rather than the missing-view exception below.
      return new ListItemSubsHistDetailPaymentBinding((CardView) rootView, cvBank, ivImage, tvCopy,
          tvLabel, tvPaymentInfo, tvVa, vSeparator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
