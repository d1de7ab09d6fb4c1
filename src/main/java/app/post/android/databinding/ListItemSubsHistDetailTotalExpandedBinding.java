/*
 * Builds a holder for the expanded variant of a total card: a MaterialCardView root with an icon,
 * label and amount text views for package, discount and total, and a separator view. Both inflate
 * overloads inflate the layout and delegate to bind. bind resolves all eight children in one fixed
 * order, so a returned holder has every reference set, and any absent child stops the lookup and
 * raises an exception carrying that child's resource name. The holder only keeps references;
 * filling in amounts is left to its callers.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemSubsHistDetailTotalExpandedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvPackageLabel;

  @NonNull
  public final TextView tvPackageTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View vSeparator;

  private ListItemSubsHistDetailTotalExpandedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvPackageLabel,
      @NonNull TextView tvPackageTotal, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvPackageLabel = tvPackageLabel;
    this.tvPackageTotal = tvPackageTotal;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.vSeparator = vSeparator;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailTotalExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailTotalExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes only layout params; when
    // attachToParent is true the addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_total_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailTotalExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run iv_icon, tv_discount_label, tv_discount_total, tv_package_label,
    // tv_package_total, tv_total, tv_total_label, v_separator; e.g. if tv_package_label and
    // v_separator are both missing, id is left at tv_package_label and that name is reported,
    // because no later lookup runs.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      TextView tvDiscountTotal = rootView.findViewById(id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_package_label;
      TextView tvPackageLabel = rootView.findViewById(id);
      if (tvPackageLabel == null) {
        break missingId;
      }

      id = R.id.tv_package_total;
      TextView tvPackageTotal = rootView.findViewById(id);
      if (tvPackageTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // v_separator is typed as a plain View, so any view type under that id satisfies this check.
      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; otherwise it throws ClassCastException after
      // all eight lookups have succeeded.
      return new ListItemSubsHistDetailTotalExpandedBinding((MaterialCardView) rootView, ivIcon,
          tvDiscountLabel, tvDiscountTotal, tvPackageLabel, tvPackageTotal, tvTotal, tvTotalLabel,
          vSeparator);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
