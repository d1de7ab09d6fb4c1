/*
 * Holds the date text, name text and separator of one stock adjustment history row. Inflating
 * through either inflate method and wrapping an existing view both go through bind. bind finds the
 * children in order and throws on the first missing id instead of returning a partly filled
 * binding.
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

public final class ViewHolderStockAdjustmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleHistoryDate;

  @NonNull
  public final TextView tvTitleHistoryName;

  /**
   * The lookup for this id runs inside this binding's own root, so the same v_separator id used by
   * other row layouts does not clash with it.
   */
  @NonNull
  public final View vSeparator;

  private ViewHolderStockAdjustmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleHistoryDate, @NonNull TextView tvTitleHistoryName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvTitleHistoryDate = tvTitleHistoryDate;
    this.tvTitleHistoryName = tvTitleHistoryName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStockAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStockAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout parameters from it, while
    // leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.view_holder_stock_adjustment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStockAdjustmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title_history_date;
      TextView tvTitleHistoryDate = rootView.findViewById(id);
      if (tvTitleHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_title_history_name;
      TextView tvTitleHistoryName = rootView.findViewById(id);
      if (tvTitleHistoryName == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Only reached after all three checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewHolderStockAdjustmentHistoryBinding((ConstraintLayout) rootView,
          tvTitleHistoryDate, tvTitleHistoryName, vSeparator);
    }
    // For example, a root missing tv_title_history_name reports that name even if v_separator is
    // also absent, since v_separator is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
