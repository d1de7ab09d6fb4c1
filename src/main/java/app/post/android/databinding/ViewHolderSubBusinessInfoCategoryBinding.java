/*
 * Holds typed references to the title text and the two marker views of the
 * view_holder_sub_business_info_category layout, whose root is a ConstraintLayout. Callers reach
 * bind in one of two ways: through an inflate overload, which creates the view tree first, or by
 * passing in an existing root. bind resolves every child by ID before it builds the instance, so a
 * returned binding always has all three fields set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderSubBusinessInfoCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBusinessCategory;

  @NonNull
  public final View vSelected;

  private ViewHolderSubBusinessInfoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vBusinessCategory, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vBusinessCategory = vBusinessCategory;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubBusinessInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. Passing false
    // keeps the later attach step from dereferencing that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubBusinessInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated layout root itself;
    // attaching is done by hand just below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_holder_sub_business_info_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubBusinessInfoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID that failed,
    // so only the first missing view is reported. For example, if tv_title exists but
    // v_business_category does not, the exception names v_business_category, and v_selected is
    // never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_business_category;
      View vBusinessCategory = rootView.findViewById(id);
      if (vBusinessCategory == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all three lookups have succeeded.
      return new ViewHolderSubBusinessInfoCategoryBinding((ConstraintLayout) rootView, tvTitle,
          vBusinessCategory, vSelected);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
