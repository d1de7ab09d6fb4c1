/*
 * Binds the activity_list_outlet_setting_easy_order_v2 layout, a ConstraintLayout root holding an
 * outlet list and a title label. bind can be reached from either inflate overload or called on an
 * existing view. It looks up both IDs and returns the object only if neither is missing.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityListOutletSettingEasyOrderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListOutlet;

  @NonNull
  public final TextView tvTitle;

  private ActivityListOutletSettingEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListOutlet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvListOutlet = rvListOutlet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityListOutletSettingEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOutletSettingEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given; the view is added separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list_outlet_setting_easy_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOutletSettingEasyOrderV2Binding bind(@NonNull View rootView) {
    int id;
    // If rv_list_outlet is found but tv_title is not, id ends at R.id.tv_title and the exception
    // names that view.
    missingId: {
      id = R.id.rv_list_outlet;
      RecyclerView rvListOutlet = rootView.findViewById(id);
      if (rvListOutlet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ActivityListOutletSettingEasyOrderV2Binding((ConstraintLayout) rootView,
          rvListOutlet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
