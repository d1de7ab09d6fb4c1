/*
 * Binds the fragment_manage layout's root and five children, among them a RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which looks each child up by id in a fixed order and
 * builds the binding only when all five exist; otherwise it throws, naming the first missing id.
 * The binding keeps references only and adds no behaviour to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentManageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind gets it by casting the given view, which fails with
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvManageShop;

  @NonNull
  public final TextView tvTitle;

  private FragmentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvManageShop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.rvManageShop = rvManageShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching goes through addView below,
    // so the inflated root rather than the parent is what gets bound, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_manage_shop;
      // Only the RecyclerView's presence is checked; no adapter or layout manager is set, which is
      // left to code that uses the binding.
      RecyclerView rvManageShop = rootView.findViewById(id);
      if (rvManageShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentManageBinding((ConstraintLayout) rootView, clContent, clToolbar, ivMenu,
          rvManageShop, tvTitle);
    }
    // For example, a layout lacking rv_manage_shop gets past cl_content, cl_toolbar and iv_menu
    // and fails here with a message ending in id/rv_manage_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
