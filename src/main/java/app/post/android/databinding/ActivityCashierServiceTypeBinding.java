/*
 * Holds typed references to a content container, a search field and a type list from the
 * activity_cashier_service_type layout. Callers get an instance from inflate, which builds the
 * layout, or from bind on an existing tree. bind resolves cl_content, et_search and rv_type in
 * order and throws a NullPointerException naming the first missing one.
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

public final class ActivityCashierServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvType;

  private ActivityCashierServiceTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCashierServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only informs layout parameters. With it
   * true, the new top view is added to parent after inflation, and the binding still refers to
   * that top view, not to parent.
   */
  @NonNull
  public static ActivityCashierServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashier_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips construction. Only the earliest absent ID is reported, even if
    // later ones are missing too.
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

      return new ActivityCashierServiceTypeBinding((ConstraintLayout) rootView, clContent, etSearch,
          rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
