/*
 * Binds the content_emp_staff layout: an email input with its wrapper, a role container, role and
 * label texts, and a divider. The root itself serves as the staff container. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the ten child views in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * naming that view, so an instance exists only when every field refers to a real view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentEmpStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ConstraintLayout clStaff;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvChoiceRole;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvInfoRole;

  @NonNull
  public final TextView tvRoleSelect;

  @NonNull
  public final TextView tvStaffLabel;

  @NonNull
  public final TextView tvTitleRole;

  /**
   * Typed as a plain View, because the binding needs nothing beyond the base class for this
   * divider.
   */
  @NonNull
  public final View vDivider;

  private ContentEmpStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRole, @NonNull ConstraintLayout clStaff,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvChoiceRole, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvInfoRole, @NonNull TextView tvRoleSelect,
      @NonNull TextView tvStaffLabel, @NonNull TextView tvTitleRole, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRole = clRole;
    this.clStaff = clStaff;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvChoiceRole = tvChoiceRole;
    this.tvEmailLabel = tvEmailLabel;
    this.tvInfoRole = tvInfoRole;
    this.tvRoleSelect = tvRoleSelect;
    this.tvStaffLabel = tvStaffLabel;
    this.tvTitleRole = tvTitleRole;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ContentEmpStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent only shapes the layout parameters. The explicit
   * addView runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ContentEmpStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_emp_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmpStaffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id names the first view that was not found.
    // For example, if tv_info_role is absent, cl_role, et_email, til_email, tv_choice_role and
    // tv_email_label pass, and the message names tv_info_role.
    missingId:
    {
      id = R.id.cl_role;
      ConstraintLayout clRole = (ConstraintLayout) rootView.findViewById(id);
      if (clRole == null) {
        break missingId;
      }

      // The staff container is the root itself, so it is taken by cast rather than lookup. It
      // cannot be missing, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clStaff = (ConstraintLayout) rootView;

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_choice_role;
      TextView tvChoiceRole = (TextView) rootView.findViewById(id);
      if (tvChoiceRole == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = (TextView) rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_role;
      TextView tvInfoRole = (TextView) rootView.findViewById(id);
      if (tvInfoRole == null) {
        break missingId;
      }

      id = R.id.tv_role_select;
      TextView tvRoleSelect = (TextView) rootView.findViewById(id);
      if (tvRoleSelect == null) {
        break missingId;
      }

      id = R.id.tv_staff_label;
      TextView tvStaffLabel = (TextView) rootView.findViewById(id);
      if (tvStaffLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_role;
      TextView tvTitleRole = (TextView) rootView.findViewById(id);
      if (tvTitleRole == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is needed because the field type is View, so any view type with this ID is
      // accepted.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView fills both the private root and clStaff, so getRoot() and clStaff are the same
      // object.
      return new ContentEmpStaffBinding((ConstraintLayout) rootView, clRole, clStaff, etEmail,
          tilEmail, tvChoiceRole, tvEmailLabel, tvInfoRole, tvRoleSelect, tvStaffLabel, tvTitleRole,
          vDivider);
    }
    // getResourceName gives the readable package:type/name form of the numeric ID for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
