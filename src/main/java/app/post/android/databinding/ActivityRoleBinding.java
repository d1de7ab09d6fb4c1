/*
 * Gives typed access to the role list screen. inflate builds R.layout.activity_role and passes its
 * root to bind, which finds an add button, a list, a pull-to-refresh container and an included
 * no-connection block, then stores them in a new instance. The included block is not kept as a
 * plain view but wrapped in its own ViewNoConnectionBinding, so callers reach its children through
 * noConnectionView. A missing ID stops bind with an exception naming that ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Binding of the included no-connection layout, built in bind from the view found under
   * no_connection_view.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  private ActivityRoleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull ViewNoConnectionBinding noConnectionView, @NonNull RecyclerView rvRole,
      @NonNull SwipeRefreshLayout srlContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.noConnectionView = noConnectionView;
    this.rvRole = rvRole;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root whatever the attach choice; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is only ever given a view that was
      // found.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_role;
      RecyclerView rvRole = rootView.findViewById(id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      return new ActivityRoleBinding((ConstraintLayout) rootView, btnAdd,
          binding_noConnectionView, rvRole, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
