/*
 * Gives typed access to the four required children of the view_empty_bank layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind, which looks up
 * each child and builds the binding only when none of them is null.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewEmptyBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitleEmpty;

  private ViewEmptyBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvDescEmpty, @NonNull TextView tvHelp, @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvDescEmpty = tvDescEmpty;
    this.tvHelp = tvHelp;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_empty, tv_desc_empty, tv_help, tv_title_empty. The first one that returns
    // null breaks out, and id still holds its value for the message.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = rootView.findViewById(id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = rootView.findViewById(id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ViewEmptyBankBinding((ConstraintLayout) rootView, ivEmpty, tvDescEmpty, tvHelp,
          tvTitleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
