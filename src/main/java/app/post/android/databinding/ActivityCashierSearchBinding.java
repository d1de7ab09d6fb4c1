/*
 * Holds typed references to a container, a name input and a result list from the
 * activity_cashier_search layout. inflate turns the layout into views and passes the top one to
 * bind. bind resolves cl_main, et_name and rv_result in that order and either returns the holder
 * or throws a NullPointerException naming the first absent ID.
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

public final class ActivityCashierSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMain is looked up under its own ID and is a field separate from rootView, even though both
   * are typed ConstraintLayout. Because findViewById also checks the top view, it would still
   * match if the top view itself carried cl_main.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvResult;

  private ActivityCashierSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EditText etName, @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.etName = etName;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashier_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast is applied at construction, only after all three
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityCashierSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      return new ActivityCashierSearchBinding((ConstraintLayout) rootView, clMain, etName,
          rvResult);
    }
    // Reached only through a break, with id still holding the failed ID. That ID is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
