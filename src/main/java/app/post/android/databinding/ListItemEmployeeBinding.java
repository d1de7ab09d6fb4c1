/*
 * Binds the employee list item layout: a ConstraintLayout root with three text views and a
 * Material Chip. inflate builds the layout and hands the root to bind. bind finds the four
 * children in order and throws a NullPointerException naming the first missing ID; otherwise it
 * builds the binding with all fields non-null.
 */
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

import com.google.android.material.chip.Chip;

public final class ListItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvOutlet;

  /**
   * Typed as a Material Chip, not a TextView. The lookup in bind assigns the result to a Chip, so
   * the layout's tv_status view must be a Chip or a subclass, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ListItemEmployeeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInitial,
      @NonNull TextView tvOutlet, @NonNull Chip tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInitial = tvInitial;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // A failed lookup jumps out with id holding the ID that failed. For example, if tv_status is
    // absent, tv_initial and tv_outlet are found, id stays R.id.tv_status, and tv_title is not
    // looked up.
    missingId: {
      id = R.id.tv_initial;
      TextView tvInitial = rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Chip tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ListItemEmployeeBinding((ConstraintLayout) rootView, tvInitial, tvOutlet,
          tvStatus, tvTitle);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
