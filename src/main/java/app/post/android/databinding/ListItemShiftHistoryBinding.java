/*
 * Holds typed references to the views of the list_item_shift_history layout: a MaterialCardView
 * root, fourteen TextViews and two plain separator Views. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every child by id and throws if any is absent. A returned binding therefore
 * never has a null field, and since every field is final each keeps pointing at the same view for
 * the life of the binding.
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

public final class ListItemShiftHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the very same object as rootView, because bind casts the root itself instead of
   * looking it up by id. A change made through clParent changes the card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView clParent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvEndCashier;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvReceiveActual;

  @NonNull
  public final TextView tvReceiveActualLabel;

  @NonNull
  public final TextView tvReceiveSystem;

  @NonNull
  public final TextView tvReceiveSystemLabel;

  @NonNull
  public final TextView tvShiftEndLabel;

  @NonNull
  public final TextView tvShiftStartLabel;

  @NonNull
  public final TextView tvStartCashier;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Typed as plain View because bind only needs it to exist; no TextView cast is applied to either
   * separator.
   */
  @NonNull
  public final View viewSeparatorBottom;

  @NonNull
  public final View viewSeparatorTop;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ListItemShiftHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clParent, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDifference, @NonNull TextView tvEndCashier, @NonNull TextView tvEndDate,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorLabel,
      @NonNull TextView tvReceiveActual, @NonNull TextView tvReceiveActualLabel,
      @NonNull TextView tvReceiveSystem, @NonNull TextView tvReceiveSystemLabel,
      @NonNull TextView tvShiftEndLabel, @NonNull TextView tvShiftStartLabel,
      @NonNull TextView tvStartCashier, @NonNull TextView tvStartDate,
      @NonNull View viewSeparatorBottom, @NonNull View viewSeparatorTop) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDeviceName = tvDeviceName;
    this.tvDifference = tvDifference;
    this.tvEndCashier = tvEndCashier;
    this.tvEndDate = tvEndDate;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvReceiveActual = tvReceiveActual;
    this.tvReceiveActualLabel = tvReceiveActualLabel;
    this.tvReceiveSystem = tvReceiveSystem;
    this.tvReceiveSystemLabel = tvReceiveSystemLabel;
    this.tvShiftEndLabel = tvShiftEndLabel;
    this.tvShiftStartLabel = tvShiftStartLabel;
    this.tvStartCashier = tvStartCashier;
    this.tvStartDate = tvStartDate;
    this.viewSeparatorBottom = viewSeparatorBottom;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element are not turned into
   * LayoutParams; whoever adds getRoot to a container must supply them.
   */
  @NonNull
  public static ListItemShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds LayoutParams of the
    // parent's type from the root's layout attributes, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.list_item_shift_history, parent, false);
    // A true attachToParent requires a non-null parent; addView then appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The view must be a MaterialCardView or the first cast throws ClassCastException before any id
   * is looked up. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ListItemShiftHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in field order, so only the first missing id is reported. If tv_device_name is
    // found but tv_difference is not, id holds R.id.tv_difference when control leaves the block,
    // and the fourteen views after it are never looked up.
    missingId: {
      MaterialCardView clParent = (MaterialCardView) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_end_cashier;
      TextView tvEndCashier = rootView.findViewById(id);
      if (tvEndCashier == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_label;
      TextView tvOperatorLabel = rootView.findViewById(id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_actual;
      TextView tvReceiveActual = rootView.findViewById(id);
      if (tvReceiveActual == null) {
        break missingId;
      }

      id = R.id.tv_receive_actual_label;
      TextView tvReceiveActualLabel = rootView.findViewById(id);
      if (tvReceiveActualLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_system;
      TextView tvReceiveSystem = rootView.findViewById(id);
      if (tvReceiveSystem == null) {
        break missingId;
      }

      id = R.id.tv_receive_system_label;
      TextView tvReceiveSystemLabel = rootView.findViewById(id);
      if (tvReceiveSystemLabel == null) {
        break missingId;
      }

      id = R.id.tv_shift_end_label;
      TextView tvShiftEndLabel = rootView.findViewById(id);
      if (tvShiftEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_shift_start_label;
      TextView tvShiftStartLabel = rootView.findViewById(id);
      if (tvShiftStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_cashier;
      TextView tvStartCashier = rootView.findViewById(id);
      if (tvStartCashier == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = rootView.findViewById(id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.view_separator_top;
      View viewSeparatorTop = rootView.findViewById(id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root is passed twice, once as
      // rootView and once as clParent.
      return new ListItemShiftHistoryBinding((MaterialCardView) rootView, clParent, tvDeviceName,
          tvDifference, tvEndCashier, tvEndDate, tvOperator, tvOperatorLabel, tvReceiveActual,
          tvReceiveActualLabel, tvReceiveSystem, tvReceiveSystemLabel, tvShiftEndLabel,
          tvShiftStartLabel, tvStartCashier, tvStartDate, viewSeparatorBottom, viewSeparatorTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the id from the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
