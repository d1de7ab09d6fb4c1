/*
 * Wraps the list_item_subs_hist_detail_invoice row, a MaterialCardView holding three text views:
 * invoice, invoice date and label. Rows are created through the inflate overloads, which forward
 * to bind, or bound directly from an existing view. bind resolves the three ids in order and
 * returns a binding whose views are all non-null. If any id is missing, it throws a
 * NullPointerException with that id's resource name.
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

public final class ListItemSubsHistDetailInvoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvLabel;

  private ListItemSubsHistDetailInvoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceDate, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the row matching layout params. attachToParent
    // decides separately whether addView is called.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_invoice, tv_invoice_date, tv_label. With tv_invoice present and
    // tv_invoice_date absent, id stays at R.id.tv_invoice_date and tv_label is never checked.
    missingId: {
      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = (TextView) rootView.findViewById(id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with a different root type throws a
      // ClassCastException here.
      return new ListItemSubsHistDetailInvoiceBinding((MaterialCardView) rootView, tvInvoice,
          tvInvoiceDate, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
