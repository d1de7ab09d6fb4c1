/*
 * Gives typed handles to the root and nine child views of the result-screen layout. Every instance
 * comes from bind, either called directly on an existing view tree or through the inflate
 * overloads, which build the tree first. bind checks every id before the private constructor
 * stores the views, so no field is null once an instance exists.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.activity_result_dialog: the logo, title, description and optional extra
 * description of a result screen, its action button and the two top buttons with their divider.
 */
public final class ActivityResultDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnTopLeft;

  @NonNull
  public final MaterialButton btnTopRight;

  @NonNull
  public final ConstraintLayout clExtraDesc;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExtraDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, since bind only needs an element with this id to exist, whatever its widget
   * type.
   */
  @NonNull
  public final View vDivider;

  private ActivityResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnTopLeft,
      @NonNull MaterialButton btnTopRight, @NonNull ConstraintLayout clExtraDesc,
      @NonNull ImageView ivLogo, @NonNull TextView tvDescription, @NonNull TextView tvExtraDesc,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnTopLeft = btnTopLeft;
    this.btnTopRight = btnTopRight;
    this.clExtraDesc = clExtraDesc;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvExtraDesc = tvExtraDesc;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root element's layout_ attributes, so the caller
   * is left to size the root.
   */
  @NonNull
  public static ActivityResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but false keeps the inflater from attaching
    // it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // with btn_top_left absent, the block exits at the second check and the message ends in
    // id/btn_top_left.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_top_left;
      MaterialButton btnTopLeft = rootView.findViewById(id);
      if (btnTopLeft == null) {
        break missingId;
      }

      id = R.id.btn_top_right;
      MaterialButton btnTopRight = rootView.findViewById(id);
      if (btnTopRight == null) {
        break missingId;
      }

      id = R.id.cl_extra_desc;
      ConstraintLayout clExtraDesc = rootView.findViewById(id);
      if (clExtraDesc == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_extra_desc;
      TextView tvExtraDesc = rootView.findViewById(id);
      if (tvExtraDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityResultDialogBinding((ConstraintLayout) rootView, btnAction, btnTopLeft, btnTopRight, clExtraDesc, ivLogo, tvDescription, tvExtraDesc, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
