/*
 * Wraps the cashier total detail row. inflate creates the tree from
 * R.layout.view_holder_cashier_total_detail and always hands it to bind, which checks four
 * TextView ids in a fixed order and either returns a holder with every field set or throws
 * NullPointerException for the first id it cannot find.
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

public final class ViewHolderCashierTotalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvCashierPrice;

  @NonNull
  public final TextView tvCashierTime;

  @NonNull
  public final TextView tvCashierTitle;

  private ViewHolderCashierTotalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashierName, @NonNull TextView tvCashierPrice,
      @NonNull TextView tvCashierTime, @NonNull TextView tvCashierTitle) {
    this.rootView = rootView;
    this.tvCashierName = tvCashierName;
    this.tvCashierPrice = tvCashierPrice;
    this.tvCashierTime = tvCashierTime;
    this.tvCashierTitle = tvCashierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCashierTotalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root gets no container layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCashierTotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_cashier_total_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the fields refer to the same views whether or not
    // the row was attached.
    return bind(root);
  }

  @NonNull
  public static ViewHolderCashierTotalDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_cashier_name;
      TextView tvCashierName = rootView.findViewById(id);
      if (tvCashierName == null) {
        break missingId;
      }

      id = R.id.tv_cashier_price;
      TextView tvCashierPrice = rootView.findViewById(id);
      if (tvCashierPrice == null) {
        break missingId;
      }

      id = R.id.tv_cashier_time;
      TextView tvCashierTime = rootView.findViewById(id);
      if (tvCashierTime == null) {
        break missingId;
      }

      id = R.id.tv_cashier_title;
      TextView tvCashierTitle = rootView.findViewById(id);
      if (tvCashierTitle == null) {
        break missingId;
      }

      return new ViewHolderCashierTotalDetailBinding((ConstraintLayout) rootView, tvCashierName,
          tvCashierPrice, tvCashierTime, tvCashierTitle);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its full
    // package:type/name form, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
