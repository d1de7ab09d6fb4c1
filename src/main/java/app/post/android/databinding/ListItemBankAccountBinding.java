/*
 * Holds typed references to the nine views of the list_item_bank_account layout, among them a
 * SwitchCompat and a MaterialCardView. Either inflate overload creates the tree and passes its
 * root to bind, which looks up each view by id in declaration order. The binding is built around
 * the root cast to ConstraintLayout only when all nine are found. The first absent id is named by
 * resource name in a NullPointerException.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final SwitchCompat swToggle;

  @NonNull
  public final MaterialCardView tvCard;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoRekening;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator1;

  private ListItemBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull SwitchCompat swToggle, @NonNull MaterialCardView tvCard, @NonNull TextView tvEdit,
      @NonNull TextView tvLabel, @NonNull TextView tvNoRekening, @NonNull TextView tvOwner,
      @NonNull TextView tvTitle, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.swToggle = swToggle;
    this.tvCard = tvCard;
    this.tvEdit = tvEdit;
    this.tvLabel = tvLabel;
    this.tvNoRekening = tvNoRekening;
    this.tvOwner = tvOwner;
    this.tvTitle = tvTitle;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only borrows parent for layout params. Attaching, if
    // requested, follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankAccountBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // With nine sequential checks, a layout missing both iv_bank and view_separator_1 reports only
    // iv_bank, since the block is left at the first failure.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.sw_toggle;
      SwitchCompat swToggle = rootView.findViewById(id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tv_card;
      // findViewById is generic, so the view with id tv_card is cast to MaterialCardView on
      // assignment and throws ClassCastException if the layout uses another type there.
      MaterialCardView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_rekening;
      TextView tvNoRekening = rootView.findViewById(id);
      if (tvNoRekening == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      View viewSeparator1 = rootView.findViewById(id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds.
      return new ListItemBankAccountBinding((ConstraintLayout) rootView, ivBank, swToggle, tvCard,
          tvEdit, tvLabel, tvNoRekening, tvOwner, tvTitle, viewSeparator1);
    }
    // id still holds the lookup that broke out, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
