/*
 * Builds a holder for a list item whose root is itself a RecyclerView. bind makes no child
 * lookups: it checks the root for null and uses the same object for both the root and rvFeature.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemSubsPlanFeatureBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFeature;

  private ListItemSubsPlanFeatureBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFeature) {
    this.rootView = rootView;
    this.rvFeature = rvFeature;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsPlanFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsPlanFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_subs_plan_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsPlanFeatureBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvFeature and the root are one object, so a change made through either field shows through
    // the other.
    RecyclerView rvFeature = (RecyclerView) rootView;

    return new ListItemSubsPlanFeatureBinding((RecyclerView) rootView, rvFeature);
  }
}
