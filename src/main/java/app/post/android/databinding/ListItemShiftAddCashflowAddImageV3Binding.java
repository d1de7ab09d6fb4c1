/*
 * Binds the list_item_shift_add_cashflow_add_image_v3 layout to typed fields for a guideline, an
 * image and a title under a ConstraintLayout root. inflate builds the tree and delegates to bind,
 * which resolves each id in turn and throws a NullPointerException naming the first absent one, so
 * every field of a constructed instance is set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemShiftAddCashflowAddImageV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up like any other child, so the layout must carry the gl_help id or bind
   * fails.
   */
  @NonNull
  public final Guideline glHelp;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvTitle;

  private ListItemShiftAddCashflowAddImageV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHelp, @NonNull ImageView ivAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glHelp = glHelp;
    this.ivAdd = ivAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftAddCashflowAddImageV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftAddCashflowAddImageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, when requested, happens next and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_shift_add_cashflow_add_image_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftAddCashflowAddImageV3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor with id still set to the lookup that failed, e.g.
    // R.id.iv_add when gl_help exists but iv_add does not.
    missingId: {
      id = R.id.gl_help;
      Guideline glHelp = rootView.findViewById(id);
      if (glHelp == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemShiftAddCashflowAddImageV3Binding((ConstraintLayout) rootView, glHelp,
          ivAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
