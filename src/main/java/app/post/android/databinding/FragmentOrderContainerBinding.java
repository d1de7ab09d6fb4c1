/*
 * Binds the fragment_order_container layout to typed fields: a toolbar, a TabLayout over a
 * ViewPager, and a footer with two MaterialButtons and total labels. Both inflate overloads end in
 * bind, which resolves fifteen children by id in a fixed order and passes them with the root to
 * the private constructor. Any absent child stops the lookups at that point and throws, naming its
 * id. Nothing here connects the views; wiring the tabs to the pager, filling the labels and
 * handling clicks are left to code using the binding.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderContainerBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it, and bind supplies it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSaveOrder;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatImageView, so the element under iv_icon_order_type must be that class or a
   * subclass, unlike iv_back, which only needs to be an ImageView.
   */
  @NonNull
  public final AppCompatImageView ivIconOrderType;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final TextView tvPrintOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorFooter;

  /**
   * This is the androidx ViewPager, not ViewPager2, so code pairing it with tlOrder must use APIs
   * that accept this class, such as TabLayout.setupWithViewPager.
   */
  @NonNull
  public final ViewPager vpOrder;

  private FragmentOrderContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSaveOrder,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivIconOrderType,
      @NonNull TabLayout tlOrder, @NonNull TextView tvPrintOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalOrder, @NonNull View vSeparator,
      @NonNull View viewSeparator, @NonNull View viewSeparatorFooter, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSaveOrder = btnSaveOrder;
    this.clFooter = clFooter;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivIconOrderType = ivIconOrderType;
    this.tlOrder = tlOrder;
    this.tvPrintOrder = tvPrintOrder;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalOrder = tvTotalOrder;
    this.vSeparator = vSeparator;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorFooter = viewSeparatorFooter;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attachment, when requested, goes
    // through addView so the bound view is the new root rather than the parent, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The two buttons are checked first, so a layout missing both reports btn_continue.
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_save_order;
      MaterialButton btnSaveOrder = rootView.findViewById(id);
      if (btnSaveOrder == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_order_type;
      AppCompatImageView ivIconOrderType = rootView.findViewById(id);
      if (ivIconOrderType == null) {
        break missingId;
      }

      id = R.id.tl_order;
      TabLayout tlOrder = rootView.findViewById(id);
      if (tlOrder == null) {
        break missingId;
      }

      id = R.id.tv_print_order;
      TextView tvPrintOrder = rootView.findViewById(id);
      if (tvPrintOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = rootView.findViewById(id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // v_separator, view_separator and view_separator_footer are three distinct ids, each
      // required on its own; removing any one from the layout makes bind throw.
      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_footer;
      View viewSeparatorFooter = rootView.findViewById(id);
      if (viewSeparatorFooter == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the three separators are all
      // plain Views, so swapping two would still compile and bind the wrong view.
      return new FragmentOrderContainerBinding((ConstraintLayout) rootView, btnContinue,
          btnSaveOrder, clFooter, clToolbar, ivBack, ivIconOrderType, tlOrder, tvPrintOrder,
          tvTitle, tvTotalLabel, tvTotalOrder, vSeparator, viewSeparator, viewSeparatorFooter,
          vpOrder);
    }
    // The numeric id is turned into its package:id/entry name for the message, for example one
    // ending in id/vp_order when the pager is the only absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
