/*
 * Wraps the product management layout and exposes its ConstraintLayout root plus a content
 * container, a toolbar container, a menu icon, a list and a title as final fields. inflate builds
 * R.layout.fragment_product and passes the result to bind, and bind can also be called on a tree
 * built elsewhere. bind finds the five child views by ID one after another and, at the first
 * absent one, throws a NullPointerException carrying that ID's resource name.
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

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvManageProduct;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvManageProduct,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.rvManageProduct = rvManageProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes get no layout params, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params and the
    // explicit addView below does the attaching; attaching with a null parent would call addView
    // on null.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block knows which search failed.
    // With cl_content and cl_toolbar present but iv_menu absent, the break leaves id at
    // R.id.iv_menu, the message names it, and rv_manage_product and tv_title are never searched.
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

      id = R.id.rv_manage_product;
      RecyclerView rvManageProduct = rootView.findViewById(id);
      if (rvManageProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentProductBinding((ConstraintLayout) rootView, clContent, clToolbar, ivMenu,
          rvManageProduct, tvTitle);
    }
    // Turns the failing integer ID back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
