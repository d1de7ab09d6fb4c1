/*
 * Binds the device-outlet activity layout. inflate builds the view tree and hands it to bind,
 * which looks up eight required children by id and wraps them in one object. The no-connection
 * child is not stored as a plain view. It is wrapped in its own nested ViewNoConnectionBinding, so
 * its inner views are reached through that object. A missing id stops binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityDeviceOutletBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etOutlet;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding rather than a View, so callers reach the included view's widgets through this
   * object and its own getRoot.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, after every lookup has succeeded.
   */
  private ActivityDeviceOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etOutlet, @NonNull ImageView ivBack,
      @NonNull ViewNoConnectionBinding noConnectionView, @NonNull RecyclerView rvOutlet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.clToolbar = clToolbar;
    this.etOutlet = etOutlet;
    this.ivBack = ivBack;
    this.noConnectionView = noConnectionView;
    this.rvOutlet = rvOutlet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. Attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOutletBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. A null result breaks past the return to the throw, which reports
    // this id.
    int id;
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.et_outlet;
      EditText etOutlet = rootView.findViewById(id);
      if (etOutlet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The included subtree is bound as soon as it is found, before rv_outlet and tv_title are
      // looked up.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_outlet;
      RecyclerView rvOutlet = rootView.findViewById(id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout. Any other root type fails here with ClassCastException.
      return new ActivityDeviceOutletBinding((ConstraintLayout) rootView, btnAdd, clContent,
          clToolbar, etOutlet, ivBack, binding_noConnectionView, rvOutlet, tvTitle);
    }
    // If rv_outlet were absent, id would still hold R.id.rv_outlet, and the message would end with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
