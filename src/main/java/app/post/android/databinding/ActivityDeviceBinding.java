/*
 * Binds the activity_device layout to six typed fields, but only five of them come from id
 * lookups. clParent is the root itself, so it and getRoot() return the same object. inflate
 * creates the tree and delegates to bind, which checks the looked-up views in order and throws on
 * the first missing one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvType;

  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clParent,
      @NonNull EditText etSearch, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.clInfo = clInfo;
    this.clParent = clParent;
    this.etSearch = etSearch;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the root its layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, so the message names the first
    // missing view among btn_add, cl_content, cl_info, et_search and rv_type.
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

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      // The root layout itself is the cl_parent view
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The cast above runs before et_search and rv_type are searched, so a root that is not a
      // ConstraintLayout throws ClassCastException even if those two are missing. Because clParent
      // uses no id, the error message can never name cl_parent.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // clParent and the first argument are the same root object, cast twice.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, btnAdd, clContent, clInfo,
          clParent, etSearch, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
