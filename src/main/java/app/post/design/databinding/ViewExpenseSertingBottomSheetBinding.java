/*
 * Holds typed references to the views of the view_expense_serting_bottom_sheet layout: a
 * ConstraintLayout root plus a MaterialButton, two nested ConstraintLayouts, an ImageView, a
 * RecyclerView, a TextView and a plain View. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each child by ID once and stores it in a final field, so callers
 * read fields instead of searching the tree.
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

import com.google.android.material.button.MaterialButton;

public final class ViewExpenseSertingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final View viewSeparator;

  private ViewExpenseSertingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvTitleBig, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
    this.tvTitleBig = tvTitleBig;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseSertingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpenseSertingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // inflater returns the layout root. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_expense_serting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenseSertingBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the first ID
    // not found. If btn_add exists but cl_bottom does not, the message names cl_bottom and the
    // later IDs are never checked.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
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

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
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

      // The cast requires the passed root itself to be a ConstraintLayout. Any other view type
      // fails here with a ClassCastException, even when every child was found.
      return new ViewExpenseSertingBottomSheetBinding((ConstraintLayout) rootView, btnAdd, clBottom,
          clTitle, ivClose, rvFilter, tvTitleBig, viewSeparator);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
