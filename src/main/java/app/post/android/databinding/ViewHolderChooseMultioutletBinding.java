/*
 * Wraps the multioutlet choice row: a CheckBox and a plain View under a ConstraintLayout root.
 * inflate builds R.layout.view_holder_choose_multioutlet and hands it to bind, which finds both by
 * id and returns the holder or throws NullPointerException naming the first absent id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderChooseMultioutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMultioutlet;

  /**
   * Typed as plain View, so any widget carrying R.id.view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private ViewHolderChooseMultioutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMultioutlet, @NonNull View view) {
    this.rootView = rootView;
    this.cbMultioutlet = cbMultioutlet;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChooseMultioutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChooseMultioutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_choose_multioutlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChooseMultioutletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The CheckBox is checked first; if both ids are missing, the message names cb_multioutlet.
      id = R.id.cb_multioutlet;
      CheckBox cbMultioutlet = rootView.findViewById(id);
      if (cbMultioutlet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root with both children present throws
      // ClassCastException here.
      return new ViewHolderChooseMultioutletBinding((ConstraintLayout) rootView, cbMultioutlet,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
