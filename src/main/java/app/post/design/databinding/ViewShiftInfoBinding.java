/*
 * Builds a typed handle over the view tree of the view_shift_info layout. It has final references
 * to twelve views: four ConstraintLayouts, one ImageView and seven TextViews. Both inflate
 * overloads funnel into bind, which looks up the twelve ids in a fixed order and either builds the
 * instance or throws on the first missing one. There is no field for the root apart from the
 * private one read through getRoot. Each instance is bound to the single tree it was created from
 * and never changes.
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
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewShiftInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActualInfo;

  @NonNull
  public final ConstraintLayout clMarginInfo;

  @NonNull
  public final ConstraintLayout clSystemInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvContent1 to tvContent3 and tvSubcontent1 to tvSubcontent3 are six separate views with their
   * own ids. Nothing in this class pairs a content view with a subcontent view.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvSubcontent1;

  @NonNull
  public final TextView tvSubcontent2;

  @NonNull
  public final TextView tvSubcontent3;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * bind is the only caller and passes arguments only after every lookup succeeds, so none is
   * null.
   */
  private ViewShiftInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActualInfo, @NonNull ConstraintLayout clMarginInfo,
      @NonNull ConstraintLayout clSystemInfo, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvSubcontent1,
      @NonNull TextView tvSubcontent2, @NonNull TextView tvSubcontent3,
      @NonNull TextView tvTitleBig) {
    this.rootView = rootView;
    this.clActualInfo = clActualInfo;
    this.clMarginInfo = clMarginInfo;
    this.clSystemInfo = clSystemInfo;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvSubcontent1 = tvSubcontent1;
    this.tvSubcontent2 = tvSubcontent2;
    this.tvSubcontent3 = tvSubcontent3;
    this.tvTitleBig = tvTitleBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root each time, whether it came from inflate or was handed to bind.
    return rootView;
  }

  @NonNull
  public static ViewShiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root. The parent only lends
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.view_shift_info, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView passed in must be a ConstraintLayout whose subtree contains all twelve ids listed
   * below.
   */
  @NonNull
  public static ViewShiftInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    // Any missing view breaks out of this block to the throw, and id still names the view that was
    // not found.
    missingId: {
      // The three info containers are checked first, so if cl_margin_info and tv_content2 are both
      // absent, the error reports cl_margin_info.
      id = R.id.cl_actual_info;
      ConstraintLayout clActualInfo = rootView.findViewById(id);
      if (clActualInfo == null) {
        break missingId;
      }

      id = R.id.cl_margin_info;
      ConstraintLayout clMarginInfo = rootView.findViewById(id);
      if (clMarginInfo == null) {
        break missingId;
      }

      id = R.id.cl_system_info;
      ConstraintLayout clSystemInfo = rootView.findViewById(id);
      if (clSystemInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_content1;
      // A view found under this id but not a TextView throws ClassCastException from the implicit
      // cast, not the missing-view error.
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_subcontent1;
      TextView tvSubcontent1 = rootView.findViewById(id);
      if (tvSubcontent1 == null) {
        break missingId;
      }

      id = R.id.tv_subcontent2;
      TextView tvSubcontent2 = rootView.findViewById(id);
      if (tvSubcontent2 == null) {
        break missingId;
      }

      id = R.id.tv_subcontent3;
      TextView tvSubcontent3 = rootView.findViewById(id);
      if (tvSubcontent3 == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_title_big is reported only when all eleven
      // earlier ids were found.
      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // The root is cast only on success, so a non-ConstraintLayout root with every id present
      // throws ClassCastException here.
      return new ViewShiftInfoBinding((ConstraintLayout) rootView, clActualInfo, clMarginInfo,
          clSystemInfo, clTitle, ivClose, tvContent1, tvContent2, tvContent3, tvSubcontent1,
          tvSubcontent2, tvSubcontent3, tvTitleBig);
    }
    // getResourceName expands the int id to its full resource name, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
