/*
 * Binds list_item_information_shift_ongoing_v3, a ConstraintLayout holding a button, two inner
 * containers, a loading frame, many text views and a separator. One child, the view with ID
 * content, is wrapped in its own LayoutListItemLoadingCustomContentBinding rather than stored as a
 * plain view. inflate builds the layout and defers to bind, which checks every ID in a fixed order
 * and throws on the first gap. A returned binding therefore carries references to every listed
 * view, including the nested binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.databinding.LayoutListItemLoadingCustomContentBinding;

import com.google.android.material.button.MaterialButton;

public final class ListItemInformationShiftOngoingV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEndShift;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Unlike the other fields, this holds a binding object, so its inner views are reached through
   * content's own fields, and content.getRoot() is the included view itself.
   */
  @NonNull
  public final LayoutListItemLoadingCustomContentBinding content;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletNameLabel;

  @NonNull
  public final TextView tvOutletSeparator;

  @NonNull
  public final TextView tvSavedOrder;

  @NonNull
  public final TextView tvSavedOrderLabel;

  @NonNull
  public final TextView tvSavedOrderSeparator;

  @NonNull
  public final TextView tvShiftSeparator;

  @NonNull
  public final TextView tvStartShift;

  @NonNull
  public final TextView tvStartShiftLabel;

  @NonNull
  public final View vSeparator;

  private ListItemInformationShiftOngoingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEndShift, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clInfo,
      @NonNull LayoutListItemLoadingCustomContentBinding content,
      @NonNull FrameLayout flLoading, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletNameLabel,
      @NonNull TextView tvOutletSeparator, @NonNull TextView tvSavedOrder,
      @NonNull TextView tvSavedOrderLabel, @NonNull TextView tvSavedOrderSeparator,
      @NonNull TextView tvShiftSeparator, @NonNull TextView tvStartShift,
      @NonNull TextView tvStartShiftLabel, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnEndShift = btnEndShift;
    this.clContent = clContent;
    this.clInfo = clInfo;
    this.content = content;
    this.flLoading = flLoading;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOutletName = tvOutletName;
    this.tvOutletNameLabel = tvOutletNameLabel;
    this.tvOutletSeparator = tvOutletSeparator;
    this.tvSavedOrder = tvSavedOrder;
    this.tvSavedOrderLabel = tvSavedOrderLabel;
    this.tvSavedOrderSeparator = tvSavedOrderSeparator;
    this.tvShiftSeparator = tvShiftSeparator;
    this.tvStartShift = tvStartShift;
    this.tvStartShiftLabel = tvStartShiftLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInformationShiftOngoingV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInformationShiftOngoingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the value returned is this layout's root and can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.list_item_information_shift_ongoing_v3, parent, false);
    // Attaching is optional and happens after inflation; setting attachToParent to true with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInformationShiftOngoingV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with its ID left in id when the view is missing.
    int id;
    // Seventeen lookups run in the order below; the first null one ends the block, so later views,
    // and for an early gap the nested binding, are never built.
    missingId: {
      id = R.id.btn_end_shift;
      MaterialButton btnEndShift = rootView.findViewById(id);
      if (btnEndShift == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      // The included layout is found by its ID in this tree and checked for null like any other
      // view before it is wrapped.
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs on the found view, in the middle of the sequence, so it takes place
      // before fl_loading and the later views are looked up.
      LayoutListItemLoadingCustomContentBinding binding_content = LayoutListItemLoadingCustomContentBinding.bind(content);

      // fl_loading is looked up only after content, so if both are missing the exception names
      // content.
      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name_label;
      TextView tvOutletNameLabel = rootView.findViewById(id);
      if (tvOutletNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_outlet_separator;
      TextView tvOutletSeparator = rootView.findViewById(id);
      if (tvOutletSeparator == null) {
        break missingId;
      }

      id = R.id.tv_saved_order;
      TextView tvSavedOrder = rootView.findViewById(id);
      if (tvSavedOrder == null) {
        break missingId;
      }

      id = R.id.tv_saved_order_label;
      TextView tvSavedOrderLabel = rootView.findViewById(id);
      if (tvSavedOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_saved_order_separator;
      TextView tvSavedOrderSeparator = rootView.findViewById(id);
      if (tvSavedOrderSeparator == null) {
        break missingId;
      }

      id = R.id.tv_shift_separator;
      TextView tvShiftSeparator = rootView.findViewById(id);
      if (tvShiftSeparator == null) {
        break missingId;
      }

      id = R.id.tv_start_shift;
      TextView tvStartShift = rootView.findViewById(id);
      if (tvStartShift == null) {
        break missingId;
      }

      id = R.id.tv_start_shift_label;
      TextView tvStartShiftLabel = rootView.findViewById(id);
      if (tvStartShiftLabel == null) {
        break missingId;
      }

      // v_separator is typed as View, so any widget carrying this ID passes the check.
      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; passing the included content
      // view or another child here would fail.
      return new ListItemInformationShiftOngoingV3Binding((ConstraintLayout) rootView, btnEndShift,
          clContent, clInfo, binding_content, flLoading, tvDesc, tvName, tvOutletName,
          tvOutletNameLabel, tvOutletSeparator, tvSavedOrder, tvSavedOrderLabel,
          tvSavedOrderSeparator, tvShiftSeparator, tvStartShift, tvStartShiftLabel, vSeparator);
    }
    // id still holds the last ID assigned, which is the missing one. For example, with
    // tv_saved_order absent, the message is built from R.id.tv_saved_order's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
