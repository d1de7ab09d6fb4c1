/*
 * Binds the view_holder_loading_next_page layout, a FrameLayout root around one ProgressBar,
 * pb_loading, and builds a binding only when that bar is present.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderLoadingNextPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  private ViewHolderLoadingNextPageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLoadingNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLoadingNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the addView below attaches only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_loading_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLoadingNextPageBinding bind(@NonNull View rootView) {
    int id = R.id.pb_loading;
    // A view with this id that is not a ProgressBar throws ClassCastException rather than reaching
    // the missing-view message.
    ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
    if (pbLoading == null) {
      // The numeric id is turned into its resource name so the exception message names the absent
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when pb_loading was found; the root must be a FrameLayout or the cast throws.
    return new ViewHolderLoadingNextPageBinding((FrameLayout) rootView, pbLoading);
  }
}
