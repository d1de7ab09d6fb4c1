/*
 * Binds the two-option chooser layout to one field per view, so callers reach each view without an
 * id lookup. Every instance is built by bind: the inflate overloads create the view tree and pass
 * its root there, and bind alone accepts a tree inflated elsewhere. bind resolves the nine child
 * ids in turn and either returns a full instance or throws, so an instance never holds a null
 * view.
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

/**
 * Binds R.layout.dialog_chooser: a title, a close icon and two option blocks (label and
 * description each) separated by an "or" text.
 */
public final class DialogChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two option blocks and their labels and descriptions are each a separate field, and each is
   * required in the layout.
   */
  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDescFirst;

  @NonNull
  public final TextView tvDescSecond;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private DialogChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clSecond,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDescFirst,
      @NonNull TextView tvDescSecond, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvLabelFirst, @NonNull TextView tvLabelSecond, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.ivDialogClose = ivDialogClose;
    this.tvDescFirst = tvDescFirst;
    this.tvDescSecond = tvDescSecond;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvOr = tvOr;
  }

  /**
   * Returns the root the binding was built from, which is what a caller adds to a window or
   * container; every child field was found by searching within it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView runs with no check; with a parent
   * and false, the root takes layout params from that parent but stays detached.
   */
  @NonNull
  public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooserBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before each search, so on a break it still names the view that failed; with
    // tv_desc_second absent, the four lookups before it pass, the fifth breaks, and the message
    // names tv_desc_second.
    missingId: {
      id = R.id.cl_first;
      ConstraintLayout clFirst = rootView.findViewById(id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = rootView.findViewById(id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_desc_first;
      TextView tvDescFirst = rootView.findViewById(id);
      if (tvDescFirst == null) {
        break missingId;
      }

      id = R.id.tv_desc_second;
      TextView tvDescSecond = rootView.findViewById(id);
      if (tvDescSecond == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_first;
      TextView tvLabelFirst = rootView.findViewById(id);
      if (tvLabelFirst == null) {
        break missingId;
      }

      id = R.id.tv_label_second;
      TextView tvLabelSecond = rootView.findViewById(id);
      if (tvLabelSecond == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      return new DialogChooserBinding((ConstraintLayout) rootView, clFirst, clSecond, ivDialogClose, tvDescFirst, tvDescSecond, tvDialogTitle, tvLabelFirst, tvLabelSecond, tvOr);
    }
    // getResourceName returns the package, type and entry name of the id, which is readable where
    // the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
