/*
 * Wraps the V3 shift-detail headline row and exposes twenty child views: an inner header
 * ConstraintLayout, five more ConstraintLayouts, fourteen text views and a divider. A caller
 * inflates the layout, or passes an existing row, and bind resolves all twenty children under the
 * root in a fixed order. The binding is built only when every lookup succeeds, so all public
 * fields are non-null. Otherwise bind stops at the first missing ID and throws with its resource
 * name. The constructor takes the children positionally in the same order bind finds them.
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

public final class ListItemShiftDetailHeadlineV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from the root: getRoot returns rootView, while this is a ConstraintLayout found by ID
   * somewhere beneath it.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * content1 to content5 are five separate ConstraintLayouts with their own IDs; bind checks each
   * one, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout content1;

  @NonNull
  public final ConstraintLayout content2;

  @NonNull
  public final ConstraintLayout content3;

  @NonNull
  public final ConstraintLayout content4;

  @NonNull
  public final ConstraintLayout content5;

  @NonNull
  public final TextView tvCashier;

  /**
   * Paired fields such as tvCashier and tvCashierField are separate TextViews with distinct IDs,
   * and both must be present.
   */
  @NonNull
  public final TextView tvCashierField;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceField;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletPhone;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundField;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldField;

  @NonNull
  public final TextView tvStarted;

  @NonNull
  public final TextView tvStartedField;

  @NonNull
  public final View vDivider;

  /**
   * Twenty positional parameters, nineteen of them TextView or ConstraintLayout, so reordering any
   * two of the same type still compiles but binds the wrong views. Keep this order in step with
   * the call at the end of bind.
   */
  private ListItemShiftDetailHeadlineV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout content1,
      @NonNull ConstraintLayout content2, @NonNull ConstraintLayout content3,
      @NonNull ConstraintLayout content4, @NonNull ConstraintLayout content5,
      @NonNull TextView tvCashier, @NonNull TextView tvCashierField, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceField, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletPhone, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundField, @NonNull TextView tvSold, @NonNull TextView tvSoldField,
      @NonNull TextView tvStarted, @NonNull TextView tvStartedField, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.tvCashier = tvCashier;
    this.tvCashierField = tvCashierField;
    this.tvDevice = tvDevice;
    this.tvDeviceField = tvDeviceField;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletPhone = tvOutletPhone;
    this.tvRefund = tvRefund;
    this.tvRefundField = tvRefundField;
    this.tvSold = tvSold;
    this.tvSoldField = tvSoldField;
    this.tvStarted = tvStarted;
    this.tvStartedField = tvStartedField;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailHeadlineV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailHeadlineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the row itself, which bind expects.
    // parent, if present, still provides layout params, and the row is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shift_detail_headline_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailHeadlineV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twenty searches. On the first null the block exits and
    // the remaining lookups are skipped. For example, if tv_refund is missing, the thirteen
    // lookups before it have succeeded, and the error names tv_refund.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.content1;
      ConstraintLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      ConstraintLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      ConstraintLayout content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      ConstraintLayout content4 = rootView.findViewById(id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      ConstraintLayout content5 = rootView.findViewById(id);
      if (content5 == null) {
        break missingId;
      }

      // From here the text views are looked up; a wrong view type under one of these IDs is not
      // detected by the null check.
      id = R.id.tv_cashier;
      TextView tvCashier = rootView.findViewById(id);
      if (tvCashier == null) {
        break missingId;
      }

      id = R.id.tv_cashier_field;
      TextView tvCashierField = rootView.findViewById(id);
      if (tvCashierField == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_field;
      TextView tvDeviceField = rootView.findViewById(id);
      if (tvDeviceField == null) {
        break missingId;
      }

      id = R.id.tv_outlet_address;
      TextView tvOutletAddress = rootView.findViewById(id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_phone;
      TextView tvOutletPhone = rootView.findViewById(id);
      if (tvOutletPhone == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_field;
      TextView tvRefundField = rootView.findViewById(id);
      if (tvRefundField == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_sold_field;
      TextView tvSoldField = rootView.findViewById(id);
      if (tvSoldField == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = rootView.findViewById(id);
      if (tvStarted == null) {
        break missingId;
      }

      id = R.id.tv_started_field;
      TextView tvStartedField = rootView.findViewById(id);
      if (tvStartedField == null) {
        break missingId;
      }

      // Last lookup. The divider is typed as plain View, so any view type with this ID satisfies
      // it.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all twenty children were found. Arguments follow the constructor's
      // parameter order exactly, and the root must be a ConstraintLayout for the cast.
      return new ListItemShiftDetailHeadlineV3Binding((ConstraintLayout) rootView, clHeader,
          content1, content2, content3, content4, content5, tvCashier, tvCashierField, tvDevice,
          tvDeviceField, tvOutletAddress, tvOutletName, tvOutletPhone, tvRefund, tvRefundField,
          tvSold, tvSoldField, tvStarted, tvStartedField, vDivider);
    }
    // Turns the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
