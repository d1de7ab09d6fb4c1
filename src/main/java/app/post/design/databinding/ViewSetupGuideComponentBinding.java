/*
 * Builds a typed handle over the view tree of the view_setup_guide_component layout, with final
 * references to five views looked up by id. Callers get an instance from inflate, which inflates
 * and then delegates, or from bind on an existing view. bind confirms every required id is present
 * before calling the private constructor and throws on the first one that is not. The root is
 * exposed only via getRoot.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewSetupGuideComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the one view whose id differs from the two report-category bindings, which use
   * rv_filter here.
   */
  @NonNull
  public final RecyclerView rvSetupGuide;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final View viewSeparator;

  private ViewSetupGuideComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSetupGuide, @NonNull TextView tvTitleBig,
      @NonNull View viewSeparator) {
    // The constructor is never called with a null argument, because bind returns early with an
    // exception on any missing view.
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvSetupGuide = rvSetupGuide;
    this.tvTitleBig = tvTitleBig;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetupGuideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a standalone root that the
    // caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetupGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, and attachment is done explicitly
    // below so the method always returns the layout root.
    View root = inflater.inflate(R.layout.view_setup_guide_component, parent, false);
    // This requires a non-null parent, because addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids somewhere in its subtree, or this
   * throws.
   */
  @NonNull
  public static ViewSetupGuideComponentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    missingId: {
      // The check order decides which id is reported. With cl_title present and both iv_close and
      // view_separator missing, the message names iv_close.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_setup_guide;
      RecyclerView rvSetupGuide = rootView.findViewById(id);
      if (rvSetupGuide == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast of rootView happens only on the success path, so a root of the wrong class
      // surfaces as ClassCastException here.
      return new ViewSetupGuideComponentBinding((ConstraintLayout) rootView, clTitle, ivClose,
          rvSetupGuide, tvTitleBig, viewSeparator);
    }
    // This converts the last tried id, which is the missing one, to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
