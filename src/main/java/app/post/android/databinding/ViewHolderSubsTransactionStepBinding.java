/*
 * Binds the view_holder_subs_transaction_step layout, a ConstraintLayout root that holds a header,
 * an arrow icon, a separator and a nested instruction area containing a RecyclerView. The inflate
 * overloads build the tree and pass its root to bind. bind can also wrap a root created elsewhere.
 * Either way the instance exists only once every required child has been found, and the first
 * missing ID is reported otherwise.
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

public final class ViewHolderSubsTransactionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInstruction;

  /**
   * clParent is not a separate child: it is the same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewSeparator;

  private ViewHolderSubsTransactionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstruction, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvInstruction, @NonNull TextView tvHeader,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clInstruction = clInstruction;
    this.clParent = clParent;
    this.ivArrow = ivArrow;
    this.rvInstruction = rvInstruction;
    this.tvHeader = tvHeader;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubsTransactionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubsTransactionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the code calls addView on it
    // directly. With false, the parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_holder_subs_transaction_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubsTransactionStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: cl_instruction, iv_arrow, rv_instruction, tv_header,
    // view_separator. The first null breaks out with id still holding that ID, so if both iv_arrow
    // and tv_header are missing, only iv_arrow is named.
    missingId: {
      id = R.id.cl_instruction;
      ConstraintLayout clInstruction = rootView.findViewById(id);
      if (clInstruction == null) {
        break missingId;
      }

      // No lookup is needed here because the root view is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after cl_instruction has been
      // found and before iv_arrow is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = rootView.findViewById(id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ViewHolderSubsTransactionStepBinding((ConstraintLayout) rootView,
          clInstruction, clParent, ivArrow, rvInstruction, tvHeader, viewSeparator);
    }
    // Reached only through a break; id is the ID whose lookup returned null, and getResourceName
    // converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
