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

/**
 * Maps the list_item_shift_add_cashflow_title_image_v3 layout to three typed TextViews under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up
 * tv_desc, tv_optional and tv_title in that order and throws a NullPointerException naming the
 * first id it cannot find.
 */
public final class ListItemShiftAddCashflowTitleImageV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  private ListItemShiftAddCashflowTitleImageV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvOptional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftAddCashflowTitleImageV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftAddCashflowTitleImageV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root; attaching to the parent, if
    // asked, is done next.
    View root = inflater.inflate(R.layout.list_item_shift_add_cashflow_title_image_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftAddCashflowTitleImageV3Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view was missing and skips construction; reaching the
    // return means all three lookups succeeded.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // If tv_desc is present but tv_optional is absent, id is R.id.tv_optional at the break and
      // tv_title is never looked up.
      id = R.id.tv_optional;
      TextView tvOptional = rootView.findViewById(id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemShiftAddCashflowTitleImageV3Binding((ConstraintLayout) rootView, tvDesc,
          tvOptional, tvTitle);
    }
    // getResourceName turns the stored id into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
