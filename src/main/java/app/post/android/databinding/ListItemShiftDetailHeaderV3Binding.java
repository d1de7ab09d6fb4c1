/*
 * Wraps the V3 shift-detail header row: an inner ConstraintLayout, a chevron image and three text
 * views. Both inflate overloads funnel into bind. bind resolves the five children in a fixed order
 * and only then builds the binding. As a result, each public field is non-null, and a missing
 * child makes bind throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftDetailHeaderV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the row, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  /**
   * Three TextView parameters sit side by side; they are matched by position, so bind must pass
   * them in the declared order.
   */
  private ListItemShiftDetailHeaderV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivChevron,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleAmount) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivChevron = ivChevron;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailHeaderV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailHeaderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the row for bind. The requested attach is
    // then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shift_detail_header_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailHeaderV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so an early exit leaves id naming the missing view. For
    // example, if only tv_title is absent, three lookups have succeeded, tv_title_amount is never
    // searched, and the message names tv_title.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      // Runs only once all five lookups found a view; the root must be a ConstraintLayout for the
      // cast.
      return new ListItemShiftDetailHeaderV3Binding((ConstraintLayout) rootView, clHeader, ivChevron,
          tvSubtitle, tvTitle, tvTitleAmount);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
