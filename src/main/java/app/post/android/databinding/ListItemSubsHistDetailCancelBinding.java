/*
 * Wraps the list_item_subs_hist_detail_cancel row, a ConstraintLayout with a single tvCancel text
 * view. The inflate overloads inflate the layout and pass it to bind. bind finds tv_cancel and
 * returns the binding, or throws a NullPointerException naming that id.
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

public final class ListItemSubsHistDetailCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  private ListItemSubsHistDetailCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsHistDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsHistDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies layout params. Attaching happens
    // only through addView when the flag is true.
    View root = inflater.inflate(R.layout.list_item_subs_hist_detail_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsHistDetailCancelBinding bind(@NonNull View rootView) {
    // With one required view, the check throws directly instead of using a labeled block, and the
    // message always names tv_cancel.
    int id = R.id.tv_cancel;
    TextView tvCancel = (TextView) rootView.findViewById(id);
    if (tvCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemSubsHistDetailCancelBinding((ConstraintLayout) rootView, tvCancel);
  }
}
