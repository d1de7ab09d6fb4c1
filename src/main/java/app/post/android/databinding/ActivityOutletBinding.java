/*
 * Wraps the views of the activity_outlet layout in one object so callers reach each child through
 * a typed field instead of separate lookups. Both inflate overloads end in bind, which can also be
 * given a root inflated elsewhere. bind looks up each required child by id and throws at the first
 * one missing, so a returned object always has all six children set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  /**
   * Held as a ViewNoConnectionBinding built from the found view, not as the raw View.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final SwipeRefreshLayout srlOutlet;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull EditText etSearch, @NonNull ViewNoConnectionBinding noConnectionView,
      @NonNull RecyclerView rvOutlet, @NonNull SwipeRefreshLayout srlOutlet) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.noConnectionView = noConnectionView;
    this.rvOutlet = rvOutlet;
    this.srlOutlet = srlOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so the
    // return is skipped and the throw runs. For example, if btn_add and cl_content are found but
    // et_search is not, the message names et_search.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The nested binding is built only after the found view has been checked for null.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_outlet;
      RecyclerView rvOutlet = (RecyclerView) rootView.findViewById(id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.srl_outlet;
      SwipeRefreshLayout srlOutlet = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlOutlet == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException here even if every child was found.
      return new ActivityOutletBinding((ConstraintLayout) rootView, btnAdd, clContent, etSearch,
          binding_noConnectionView, rvOutlet, srlOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
