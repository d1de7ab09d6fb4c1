package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Gives typed access to the toggle row of the list_item_preview_easy_order_service_type_toggle_v2
 * layout: a container, a SwitchCompat, two text views and a separator. Callers inflate through
 * either inflate method or bind an existing root; both paths meet in bind, which resolves the five
 * children by id in a fixed order. A missing child stops the process with a NullPointerException
 * naming its id, so a returned holder always has every field set.
 */
public final class ListItemPreviewEasyOrderServiceTypeToggleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlToggle;

  /**
   * findViewById infers its return type from this field's type, so a view with id sw_toggle that
   * is not a SwitchCompat throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final SwitchCompat swToggle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as View, so the separator may be any view class; callers can only use View methods on it
   * without casting.
   */
  @NonNull
  public final View tvSeparatorHeader2;

  @NonNull
  public final TextView tvTitle;

  private ListItemPreviewEasyOrderServiceTypeToggleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlToggle, @NonNull SwitchCompat swToggle, @NonNull TextView tvDesc,
      @NonNull View tvSeparatorHeader2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlToggle = rlToggle;
    this.swToggle = swToggle;
    this.tvDesc = tvDesc;
    this.tvSeparatorHeader2 = tvSeparatorHeader2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreviewEasyOrderServiceTypeToggleV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreviewEasyOrderServiceTypeToggleV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because a true flag would make the inflater return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.list_item_preview_easy_order_service_type_toggle_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewEasyOrderServiceTypeToggleV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Worked case: if rl_toggle and sw_toggle exist but tv_desc does not, the block exits with
      // id equal to R.id.tv_desc, and the lookups for the separator and tv_title never run.
      id = R.id.rl_toggle;
      RelativeLayout rlToggle = rootView.findViewById(id);
      if (rlToggle == null) {
        break missingId;
      }

      id = R.id.sw_toggle;
      SwitchCompat swToggle = rootView.findViewById(id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_separator_header_2;
      View tvSeparatorHeader2 = rootView.findViewById(id);
      if (tvSeparatorHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemPreviewEasyOrderServiceTypeToggleV2Binding((ConstraintLayout) rootView,
          rlToggle, swToggle, tvDesc, tvSeparatorHeader2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
