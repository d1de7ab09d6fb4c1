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

/**
 * Gives typed access to the settings row of the list_item_preview_easy_order_setting_v2 layout: an
 * arrow image inside its own container, two text views and a separator. Inflation always finishes
 * in bind, which resolves each child by id, in declaration order, and throws naming the first one
 * absent. Fields are final and set once in the private constructor, so one instance always
 * reflects a single view tree.
 */
public final class ListItemPreviewEasyOrderSettingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The view with id rl_arrow must be a ConstraintLayout in the layout, since bind assigns it to
   * this type and any other class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlArrow;

  @NonNull
  public final TextView tvDescription;

  /**
   * Bound as a plain View, so changing the separator's class in the layout needs no change here.
   */
  @NonNull
  public final View tvSeparatorHeader3;

  @NonNull
  public final TextView tvTitle;

  private ListItemPreviewEasyOrderSettingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout rlArrow,
      @NonNull TextView tvDescription, @NonNull View tvSeparatorHeader3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlArrow = rlArrow;
    this.tvDescription = tvDescription;
    this.tvSeparatorHeader3 = tvSeparatorHeader3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreviewEasyOrderSettingV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreviewEasyOrderSettingV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_preview_easy_order_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewEasyOrderSettingV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      ConstraintLayout rlArrow = rootView.findViewById(id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Worked case: a layout lacking only tv_separator_header_3 passes the first three checks,
      // then breaks with id equal to R.id.tv_separator_header_3, so the message names that id.
      id = R.id.tv_separator_header_3;
      View tvSeparatorHeader3 = rootView.findViewById(id);
      if (tvSeparatorHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemPreviewEasyOrderSettingV2Binding((ConstraintLayout) rootView, ivArrow,
          rlArrow, tvDescription, tvSeparatorHeader3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
