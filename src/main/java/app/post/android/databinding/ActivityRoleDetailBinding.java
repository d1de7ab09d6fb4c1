/*
 * Holds typed references for the role detail screen, built from R.layout.activity_role_detail.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind looks up five views in a fixed order, wraps the included no-connection view
 * in ViewNoConnectionBinding, and returns a new instance holding them. If any lookup returns null,
 * bind throws a NullPointerException that names the resource of the first missing ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRoleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * A nested ConstraintLayout, so it is a separate object from the root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView tvDelete;

  private ActivityRoleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn,
      @NonNull ViewNoConnectionBinding noConnectionView, @NonNull RecyclerView rvRole,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.noConnectionView = noConnectionView;
    this.rvRole = rvRole;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the tree is built unattached and the caller decides where to put
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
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

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Only the include's root is checked above; the wrapper returned here, not the raw view, is
      // what the instance stores.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_role;
      RecyclerView rvRole = rootView.findViewById(id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several parameters
      // share a type (two ConstraintLayouts here) and a swap would still compile.
      return new ActivityRoleDetailBinding((ConstraintLayout) rootView, btnSave, clBtn,
          binding_noConnectionView, rvRole, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
