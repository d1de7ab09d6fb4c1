/*
 * Binds the subscription form layout, which exposes a single RecyclerView under a ConstraintLayout
 * root. inflate creates the views from the layout resource and calls bind. bind finds rv_subs_form
 * by id and either returns the holder or throws naming that id.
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

public final class ActivitySubsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubsForm;

  private ActivitySubsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubsForm) {
    this.rootView = rootView;
    this.rvSubsForm = rvSubsForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes the root's layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_subs_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; findViewById searches the root and all its descendants.
      id = R.id.rv_subs_form;
      RecyclerView rvSubsForm = rootView.findViewById(id);
      if (rvSubsForm == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException, not as the missing-view error.
      return new ActivitySubsFormBinding((ConstraintLayout) rootView, rvSubsForm);
    }
    // Reachable only when rv_subs_form was not found, so id is always R.id.rv_subs_form here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
