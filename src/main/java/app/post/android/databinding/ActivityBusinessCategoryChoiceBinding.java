/*
 * Looks up the three views with an id in activity_business_category_choice once and holds them in
 * final fields. inflate builds the layout, optionally adds it to a parent, then passes the root to
 * bind. bind looks the three ids up in order and, when any is absent, throws naming the first
 * missing one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Holds direct references to the views with an id in activity_business_category_choice: the back
 * and close icons and the list of business category groups.
 */
public final class ActivityBusinessCategoryChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityBusinessCategoryChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCategoryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCategoryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to inflate: with true it would return parent instead of the
    // layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_business_category_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCategoryChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: success returns from inside it, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBusinessCategoryChoiceBinding((ConstraintLayout) rootView, ivBack, ivClose,
          rvCategory);
    }
    // id still holds the failed lookup's id, for example R.id.iv_close when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
