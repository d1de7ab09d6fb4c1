/*
 * Builds a holder for the label and period text views of a list item whose root is a
 * MaterialCardView. Either inflate overload inflates the layout and delegates to bind, which
 * requires both views to be found under the root before it constructs the holder.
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

public final class ListItemSubsHistDetailPeriodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPeriod;

  private ListItemSubsHistDetailPeriodBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPeriod = tvPeriod;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent here only shapes layout params; a
    // true attach flag requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_label is checked before tv_period, so a layout lacking both reports tv_label.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new ListItemSubsHistDetailPeriodBinding((MaterialCardView) rootView, tvLabel,
          tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
