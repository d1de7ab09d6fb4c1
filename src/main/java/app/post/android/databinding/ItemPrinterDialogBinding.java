/*
 * Holds typed references to the four views of the item_printer_dialog layout: a close icon, a
 * RecyclerView, a title and a separator. Inflation ends in bind, which finds each view by id. It
 * builds the binding when all exist and otherwise throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ItemPrinterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id without a type mismatch.
   */
  @NonNull
  public final View viewSeparator;

  private ItemPrinterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. Attaching happens through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_printer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null result leaves the block early, so the views after the first missing one are never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casting the root means this layout must have a ConstraintLayout at its top, or
      // ClassCastException is thrown after all lookups succeed.
      return new ItemPrinterDialogBinding((ConstraintLayout) rootView, ivClose, rvMenu, tvTitle,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
