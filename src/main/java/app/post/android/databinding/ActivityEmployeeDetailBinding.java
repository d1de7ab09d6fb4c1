/*
 * Binds the employee detail layout to typed fields, including two nested bindings for included
 * sections. inflate builds the layout and hands its root to bind, which looks up each required
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing. For
 * the two included sections, bind finds only their roots here and wraps each with that section's
 * own binding class before moving on to the next lookup.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TextInputEditText etEmpName;

  /**
   * This holds a nested binding rather than a view; bind builds it from the view whose ID is
   * layout_cashier.
   */
  @NonNull
  public final ContentEmpCashierBinding layoutCashier;

  @NonNull
  public final ContentEmpStaffBinding layoutStaff;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpLabel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOutletEmp;

  @NonNull
  public final TextView tvOutletLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final View vName;

  /**
   * The constructor is private, so bind is the only caller, and every argument has passed its null
   * check by the time this runs.
   */
  private ActivityEmployeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn,
      @NonNull TextInputEditText etEmpName, @NonNull ContentEmpCashierBinding layoutCashier,
      @NonNull ContentEmpStaffBinding layoutStaff, @NonNull TextInputLayout tilName,
      @NonNull TextView tvDelete, @NonNull TextView tvEmpLabel, @NonNull TextView tvHeader,
      @NonNull TextView tvOutletEmp, @NonNull TextView tvOutletLabel,
      @NonNull TextView tvTitleLabel, @NonNull View vName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.etEmpName = etEmpName;
    this.layoutCashier = layoutCashier;
    this.layoutStaff = layoutStaff;
    this.tilName = tilName;
    this.tvDelete = tvDelete;
    this.tvEmpLabel = tvEmpLabel;
    this.tvHeader = tvHeader;
    this.tvOutletEmp = tvOutletEmp;
    this.tvOutletLabel = tvOutletLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.vName = vName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() in a hierarchy itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
    // Attaching happens by hand, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any null result jumps past the return to the error path with id unchanged; if tv_delete is
    // missing, the eight lookups before it succeeded and id holds R.id.tv_delete, while later IDs
    // such as tv_header are never tried.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_emp_name;
      TextInputEditText etEmpName = rootView.findViewById(id);
      if (etEmpName == null) {
        break missingId;
      }

      id = R.id.layout_cashier;
      // Only the included section's root is fetched, as a plain View, so no specific view type is
      // required for it here.
      View layoutCashier = rootView.findViewById(id);
      if (layoutCashier == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so the cashier section is already bound when
      // a later view such as til_name turns out to be missing and the whole call throws.
      ContentEmpCashierBinding binding_layoutCashier = ContentEmpCashierBinding.bind(layoutCashier);

      id = R.id.layout_staff;
      View layoutStaff = rootView.findViewById(id);
      if (layoutStaff == null) {
        break missingId;
      }
      ContentEmpStaffBinding binding_layoutStaff = ContentEmpStaffBinding.bind(layoutStaff);

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_emp_label;
      TextView tvEmpLabel = rootView.findViewById(id);
      if (tvEmpLabel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_outlet_emp;
      TextView tvOutletEmp = rootView.findViewById(id);
      if (tvOutletEmp == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new ActivityEmployeeDetailBinding((ConstraintLayout) rootView, btnSave, clBtn,
          etEmpName, binding_layoutCashier, binding_layoutStaff, tilName, tvDelete, tvEmpLabel,
          tvHeader, tvOutletEmp, tvOutletLabel, tvTitleLabel, vName);
    }
    // getResourceName yields the package:type/entry form, so the message names the view, such as
    // one ending in id/tv_delete, rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
