/*
 * Binds an inflated easy-order preview bottom-sheet layout, exposing its ConstraintLayout root and
 * thirteen child views, including two SwitchCompat toggles, as final fields. Both inflate
 * overloads create the view tree from the layout resource and delegate to bind, which resolves
 * every child by id in a fixed order. The private constructor is called only when all thirteen are
 * found. The first absent view ends the lookup, and bind throws a NullPointerException carrying
 * that id's resource name, so a built binding never holds a null field.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewEasyOrderPreviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SwitchCompat, so the layout element under sw_toggle_contactless_dining must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat swToggleContactlessDining;

  @NonNull
  public final SwitchCompat swToggleOnlineOrder;

  @NonNull
  public final TextView tvContactlessDining;

  @NonNull
  public final TextView tvLabelLink;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOnlineOrder;

  /**
   * Typed as a plain View despite its tv prefix, so only View methods are available without a
   * cast; bind looks it up under tv_separator.
   */
  @NonNull
  public final View tvSeparator;

  /**
   * Matched to the tv_separator_1 id; it is a separate required view from tvSeparator, and both
   * must be present.
   */
  @NonNull
  public final View tvSeparator1;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private ViewEasyOrderPreviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull SwitchCompat swToggleContactlessDining, @NonNull SwitchCompat swToggleOnlineOrder,
      @NonNull TextView tvContactlessDining, @NonNull TextView tvLabelLink,
      @NonNull TextView tvLink, @NonNull TextView tvOnlineOrder, @NonNull View tvSeparator,
      @NonNull View tvSeparator1, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.swToggleContactlessDining = swToggleContactlessDining;
    this.swToggleOnlineOrder = swToggleOnlineOrder;
    this.tvContactlessDining = tvContactlessDining;
    this.tvLabelLink = tvLabelLink;
    this.tvLink = tvLink;
    this.tvOnlineOrder = tvOnlineOrder;
    this.tvSeparator = tvSeparator;
    this.tvSeparator1 = tvSeparator1;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyOrderPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyOrderPreviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root, while false
    // leaves attaching to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_easy_order_preview_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyOrderPreviewBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sw_toggle_contactless_dining;
      SwitchCompat swToggleContactlessDining = rootView.findViewById(id);
      if (swToggleContactlessDining == null) {
        break missingId;
      }

      id = R.id.sw_toggle_online_order;
      SwitchCompat swToggleOnlineOrder = rootView.findViewById(id);
      if (swToggleOnlineOrder == null) {
        break missingId;
      }

      id = R.id.tv_contactless_dining;
      TextView tvContactlessDining = rootView.findViewById(id);
      if (tvContactlessDining == null) {
        break missingId;
      }

      id = R.id.tv_label_link;
      TextView tvLabelLink = rootView.findViewById(id);
      if (tvLabelLink == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_online_order;
      TextView tvOnlineOrder = rootView.findViewById(id);
      if (tvOnlineOrder == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      View tvSeparator = rootView.findViewById(id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_separator_1;
      View tvSeparator1 = rootView.findViewById(id);
      if (tvSeparator1 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast means a layout whose top element
      // is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new ViewEasyOrderPreviewBottomSheetBinding((ConstraintLayout) rootView, clTitle,
          ivClose, swToggleContactlessDining, swToggleOnlineOrder, tvContactlessDining,
          tvLabelLink, tvLink, tvOnlineOrder, tvSeparator, tvSeparator1, tvShare, tvTitle,
          viewSeparator);
    }
    // Converts the id left by the break into a name of the form package:id/entry, e.g. a missing
    // tv_link gives a name ending in id/tv_link. Because lookups stop at the first failure, if
    // both cl_title and tv_link are absent only cl_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
