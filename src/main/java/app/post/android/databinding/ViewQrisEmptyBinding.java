/*
 * Gives typed access to the button, image, container and title and description texts of the
 * view_qris_empty layout. Both inflate methods build the layout, attach it by hand only on
 * request, and pass the root to bind. bind resolves the five children by ID in field order. It
 * either returns a binding whose fields are all non-null or throws NullPointerException naming the
 * first ID it could not find.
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

public final class ViewQrisEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewQrisEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmpty, @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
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
  public static ViewQrisEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrisEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout parameters, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_qris_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrisEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the shared error path after the block reports
    // whichever view broke out; if btn_empty and tv_title were both absent, only btn_empty would
    // be named.
    missingId: {
      id = R.id.btn_empty;
      // The generic findViewById result is cast on assignment, so a view with this ID but of
      // another type throws ClassCastException rather than breaking to the missing-ID path.
      MaterialButton btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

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

      // Only reached when all five lookups found a view; the root cast fails if the layout's top
      // view is not a ConstraintLayout.
      return new ViewQrisEmptyBinding((ConstraintLayout) rootView, btnEmpty, ivEmpty, llEmpty,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
