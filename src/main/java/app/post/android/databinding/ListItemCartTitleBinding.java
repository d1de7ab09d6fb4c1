/*
 * Binds the cart title row of list_item_cart_title: the root plus ten children, namely a print
 * ImageView, eight TextViews and a plain separator View. Creating a row goes through inflate, then
 * bind, then the private constructor; bind checks each of the ten IDs in a fixed order and builds
 * the binding only if all are found. The returned object keeps final references to those views,
 * and getRoot hands back the row for use by a list or container.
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

public final class ListItemCartTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoPrint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeOperator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleOperator;

  /**
   * Typed as a plain View, so the layout element may be any View subclass.
   */
  @NonNull
  public final View vSeparator;

  private ListItemCartTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrint,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoPrint, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel, @NonNull TextView tvTimeOperator, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLabel, @NonNull TextView tvTitleOperator, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivPrint = ivPrint;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoPrint = tvInfoPrint;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeOperator = tvTimeOperator;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleOperator = tvTitleOperator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row root as the view returned to bind; parent, if
    // given, still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by ID.
    int id;
    // The block checks iv_print first and v_separator last; at each step id is set before the
    // lookup, so after a break it names exactly the view that returned null. For example, a layout
    // missing only tv_time and tv_title reports tv_time, since that view is checked earlier.
    missingId: {
      id = R.id.iv_print;
      ImageView ivPrint = rootView.findViewById(id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = rootView.findViewById(id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_print;
      TextView tvInfoPrint = rootView.findViewById(id);
      if (tvInfoPrint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_operator;
      TextView tvTimeOperator = rootView.findViewById(id);
      if (tvTimeOperator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_operator;
      TextView tvTitleOperator = rootView.findViewById(id);
      if (tvTitleOperator == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast throws ClassCastException if the top element of
      // the layout is not a ConstraintLayout.
      return new ListItemCartTitleBinding((ConstraintLayout) rootView, ivPrint, tvInfoLabel,
          tvInfoPrint, tvTime, tvTimeLabel, tvTimeOperator, tvTitle, tvTitleLabel, tvTitleOperator,
          vSeparator);
    }
    // Only reachable through a break, so the exception message always names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
