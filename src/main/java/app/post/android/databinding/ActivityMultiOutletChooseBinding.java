/*
 * Binds the outlet-choosing layout's three child views to typed fields. The inflate overloads
 * inflate the layout and call bind, or a caller passes an existing root to bind. bind resolves
 * cl_content, et_search and rv_type in that order and only then builds the instance. A returned
 * binding therefore has non-null fields, and a missing id ends in a NullPointerException naming
 * it.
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

public final class ActivityMultiOutletChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private, so bind, which checks every view first, is the only way to create an instance.
   */
  private ActivityMultiOutletChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etSearch,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiOutletChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiOutletChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. false makes inflate return the layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_multi_outlet_choose, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiOutletChooseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup exits the block, and the lookups after it are skipped.
    missingId: {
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

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMultiOutletChooseBinding((ConstraintLayout) rootView, clContent, etSearch,
          rvType);
    }
    // For example, if et_search is absent, id still holds R.id.et_search here, and that is the
    // name the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
