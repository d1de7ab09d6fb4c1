/*
 * Gives typed access to the views of the view_empty layout: a MaterialButton, an image, a
 * LinearLayout and two text views, plus the ConstraintLayout root. bind looks the children up by
 * id in order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * builds the binding, which the inflate overloads return after inflating.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmpty;

  /**
   * Same object as the root, so clEmpty and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEmpty,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_empty;
      MaterialButton btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      // The root layout itself serves as clEmpty.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      // clEmpty is cast from the root before these lookups, and only btn_empty is checked ahead of
      // that cast. So a root that is not a ConstraintLayout throws ClassCastException even if
      // iv_empty, ll_empty or a text view is also missing.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEmptyBinding((ConstraintLayout) rootView, btnEmpty, clEmpty, ivEmpty, llEmpty,
          tvDescription, tvTitle);
    }
    // id is left at the last lookup tried, so it names the missing view. For example, a layout
    // lacking only tv_title stops after four successful lookups and reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
