/*
 * Binds the list_items_subs_plan layout to a holder that exposes its ConstraintLayout root and one
 * RecyclerView. Both inflate overloads build the view tree and pass the root to bind. bind finds
 * the RecyclerView by id and throws if it is absent, so every returned holder has both views
 * non-null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemsSubsPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListSubsPlans;

  private ListItemsSubsPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListSubsPlans) {
    this.rootView = rootView;
    this.rvListSubsPlans = rvListSubsPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsSubsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsSubsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params; the root is
    // attached by hand below, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.list_items_subs_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsSubsPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.rv_list_subs_plans;
      RecyclerView rvListSubsPlans = rootView.findViewById(id);
      if (rvListSubsPlans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemsSubsPlanBinding((ConstraintLayout) rootView, rvListSubsPlans);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
