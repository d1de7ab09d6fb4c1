/*
 * Binds the views of the manage-product single-detail layout to typed fields so callers can use
 * them without their own lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up eight child views by id in a fixed order
 * and hands them, with the root, to the private constructor. A binding is built only after every
 * lookup succeeds, so each public field of a returned instance is non-null; otherwise a
 * NullPointerException names the missing id.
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
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityManageProductSingleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlManage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager vpManage;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityManageProductSingleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull TabLayout tlManage,
      @NonNull TextView tvDelete, @NonNull TextView tvHeader, @NonNull ViewPager vpManage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBtn = clBtn;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.tlManage = tlManage;
    this.tvDelete = tvDelete;
    this.tvHeader = tvHeader;
    this.vpManage = vpManage;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top element of the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProductSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProductSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false means inflate returns the layout's own root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_manage_product_single_detail, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProductSingleDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup leaves this block as soon as it gets null, so reaching the return means all
    // eight views were found.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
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

      id = R.id.tl_manage;
      TabLayout tlManage = rootView.findViewById(id);
      if (tlManage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vp_manage;
      ViewPager vpManage = rootView.findViewById(id);
      if (vpManage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityManageProductSingleDetailBinding((ConstraintLayout) rootView, btnAdd,
          clBtn, clToolbar, ivBack, tlManage, tvDelete, tvHeader, vpManage);
    }
    // Only the first missing id in lookup order is reported. For example, if both tv_delete and
    // vp_manage are absent, the message names tv_delete, because the block was left at that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
