/*
 * Binds the report detail header list item: a count container plus count, date and outlet text
 * views under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * finds the four IDs in order and either returns a binding or throws naming the first missing one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemReportDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOutlet;

  private ListItemReportDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCount, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvOutlet) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvOutlet = tvOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the item root; attaching is handled by
    // the next step.
    View root = inflater.inflate(R.layout.list_item_report_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run count container, count, date, outlet; the first null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after all four views
      // were found.
      return new ListItemReportDetailHeaderBinding((ConstraintLayout) rootView, llCount, tvCount,
          tvDate, tvOutlet);
    }
    // Builds the message from the resource name of id; for example, a missing date view gives a
    // name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
