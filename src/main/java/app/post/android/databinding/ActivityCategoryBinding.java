/*
 * Wraps the activity_category layout so callers reach its add button, search field, content
 * container, list and included no-connection view as typed fields. An instance comes either from
 * inflate, which always ends in bind, or from a direct call to bind with a root inflated
 * elsewhere. bind looks up each view once and throws on the first absent id.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvType;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull ConstraintLayout clContent, @NonNull EditText etSearch,
      @NonNull ViewNoConnectionBinding noConnectionView, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.noConnectionView = noConnectionView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater derive layout params
    // from the parent without adding the view. Attaching is then done explicitly, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // btn_add is found but cl_content is not, the message ends with the resource name for
    // cl_content.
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

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The included layout is null-checked as a plain View, then wrapped in its own binding,
      // which becomes the noConnectionView field.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, btnAdd, clContent, etSearch,
          binding_noConnectionView, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
