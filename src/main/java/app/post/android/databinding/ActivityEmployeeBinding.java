/*
 * Binds the employee list layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind, and bind alone can
 * wrap a root that already exists. bind checks the seven required children in a fixed order and
 * builds the binding only when every one of them is found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final TextView tvOutletFilter;

  @NonNull
  public final TextView tvOutletLabel;

  @NonNull
  public final View vSeparator;

  private ActivityEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView rvEmployee,
      @NonNull TextView tvOutletFilter, @NonNull TextView tvOutletLabel, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.rvEmployee = rvEmployee;
    this.tvOutletFilter = tvOutletFilter;
    this.tvOutletLabel = tvOutletLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays unattached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while passing the parent still lets the root take its layout parameters from it.
    View root = inflater.inflate(R.layout.activity_employee, parent, false);
    // This needs a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labeled block to the error path, with id still holding the
    // last ID tried; if btn_add is found but cl_search is not, id equals R.id.cl_search there.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_employee;
      RecyclerView rvEmployee = rootView.findViewById(id);
      if (rvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_outlet_filter;
      TextView tvOutletFilter = rootView.findViewById(id);
      if (tvOutletFilter == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Casting the root means bind requires a ConstraintLayout root; any other root type throws a
      // ClassCastException here.
      return new ActivityEmployeeBinding((ConstraintLayout) rootView, btnAdd, clSearch, etSearch,
          rvEmployee, tvOutletFilter, tvOutletLabel, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
