/*
 * Binds the view_cashier_manual_add_dialog layout, a ConstraintLayout holding an add button, a
 * name EditText, a close ImageView and a name label. Both inflate overloads build the view tree
 * and pass the root to bind. bind finds the four children in a fixed order and throws on the first
 * one that is absent. The holder keeps the root for getRoot and exposes the children as final
 * fields.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ViewCashierManualAddDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  private ViewCashierManualAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashierManualAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashierManualAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the parent only lends layout params; the root is added
    // afterwards when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_cashier_manual_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCashierManualAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup that returns null jump to one error path, with id still
    // naming that lookup.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // If btn_add resolved but et_name is missing, the break leaves id at et_name, and the
      // exception names that view.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCashierManualAddDialogBinding((ConstraintLayout) rootView, btnAdd, etName,
          ivClose, tvName);
    }
    // getResourceName turns the missing id into a readable name for the message; it throws instead
    // if the id is unknown to these resources.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
