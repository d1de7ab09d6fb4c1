/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups and both
 * getRoot and rvParent return that same list. inflate creates it from the layout resource, and
 * bind only checks for null and casts.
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

public final class ActivitySubsTransactionStepBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RecyclerView rvParent;

  private ActivitySubsTransactionStepBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvParent) {
    this.rootView = rootView;
    this.rvParent = rvParent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsTransactionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsTransactionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subs_transaction_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsTransactionStepBinding bind(@NonNull View rootView) {
    // With no ids to resolve, a null root is the only failure bind reports by message; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other class throws ClassCastException here.
    RecyclerView rvParent = (RecyclerView) rootView;

    return new ActivitySubsTransactionStepBinding((RecyclerView) rootView, rvParent);
  }
}
