/*
 * Gives typed fields for the view_info_bottom_sheet layout: a ConstraintLayout root holding a
 * MaterialButton, a nested ConstraintLayout, two ImageViews, two TextViews and a separator View.
 * The constructor is private, so callers get an instance only from inflate or bind. inflate
 * creates the tree and passes it to bind. bind resolves the seven children by ID and stores them
 * in final fields.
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

import com.google.android.material.button.MaterialButton;

public final class ViewInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private ViewInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogConfirm, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. Attaching separately keeps
    // bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.view_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order. Any null result breaks out with id still set to
    // that lookup's ID, so the exception names the first missing child and skips the rest. For
    // example, tv_desc is named when the button, title, close and image views exist.
    missingId: {
      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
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

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      // Every local here has passed its null check, so only the cast of the root can still fail,
      // with a ClassCastException.
      return new ViewInfoBottomSheetBinding((ConstraintLayout) rootView, btnDialogConfirm, clTitle,
          ivClose, ivDesc, tvDesc, tvTitle, viewSeparator);
    }
    // Converting the integer ID to its resource name lets the exception text show which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
