/*
 * Wraps the business category registration layout and gives callers its ConstraintLayout root and
 * nine child views: a next button, a name field with its input layout, a logo image, a success
 * container and four text views. inflate builds R.layout.fragment_register_business_category_v2
 * and passes the tree to bind. bind resolves the children by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID. So a binding that is returned has every field
 * set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBusinessCategoryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * etName and tilName are found separately by ID; bind does not check that this edit text sits
   * inside that input layout.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivPostLogo;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvTitle;

  private FragmentRegisterBusinessCategoryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etName,
      @NonNull ImageView ivPostLogo, @NonNull LinearLayout llSuccess,
      @NonNull TextInputLayout tilName, @NonNull TextView tvCategory, @NonNull TextView tvInfo,
      @NonNull TextView tvLabelName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivPostLogo = ivPostLogo;
    this.llSuccess = llSuccess;
    this.tilName = tilName;
    this.tvCategory = tvCategory;
    this.tvInfo = tvInfo;
    this.tvLabelName = tvLabelName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBusinessCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBusinessCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params and the addView below
    // attaches the view; attaching with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_register_business_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBusinessCategoryV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the missing view.
    // For example, if ll_success is missing, the searches for btn_next, et_name and iv_post_logo
    // have already succeeded, id holds R.id.ll_success, and the throw below names it; til_name and
    // the later views are never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_post_logo;
      ImageView ivPostLogo = rootView.findViewById(id);
      if (ivPostLogo == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException, not the missing-view error.
      return new FragmentRegisterBusinessCategoryV2Binding((ConstraintLayout) rootView, btnNext,
          etName, ivPostLogo, llSuccess, tilName, tvCategory, tvInfo, tvLabelName, tvTitle);
    }
    // Resolves the failing integer ID back to its package:type/entry resource name so the
    // exception text identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
