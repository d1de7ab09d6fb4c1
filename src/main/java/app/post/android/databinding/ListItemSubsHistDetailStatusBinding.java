/*
 * Builds a holder for a CardView list item with a label and a status text view. The inflate
 * overloads create the layout and pass it to bind, which finds both children by id and throws with
 * the missing id's name if either lookup returns null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemSubsHistDetailStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  private ListItemSubsHistDetailStatusBinding(@NonNull CardView rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is fixed to false; attaching happens through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is tv_label then tv_status; if only tv_status is missing, id is left at tv_status
    // when the block is exited.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemSubsHistDetailStatusBinding((CardView) rootView, tvLabel, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
