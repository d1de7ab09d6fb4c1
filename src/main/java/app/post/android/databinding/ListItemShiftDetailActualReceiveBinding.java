/*
 * Binds the list_item_shift_detail_actual_receive layout to typed fields: an inner
 * ConstraintLayout and four TextViews under a ConstraintLayout root. inflate builds the view tree
 * from resources and hands its root to bind; bind can also wrap a tree that already exists. bind
 * resolves the five ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so construction happens only once every view is present.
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

public final class ListItemShiftDetailActualReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView; bind looks it up by cl_receive rather than
   * using the root.
   */
  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashless;

  @NonNull
  public final TextView tvReceiveActual;

  @NonNull
  public final TextView tvReceiveActualLabel;

  private ListItemShiftDetailActualReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceive, @NonNull TextView tvCash, @NonNull TextView tvCashless,
      @NonNull TextView tvReceiveActual, @NonNull TextView tvReceiveActualLabel) {
    this.rootView = rootView;
    this.clReceive = clReceive;
    this.tvCash = tvCash;
    this.tvCashless = tvCashless;
    this.tvReceiveActual = tvReceiveActual;
    this.tvReceiveActualLabel = tvReceiveActualLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailActualReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailActualReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; had the inflater
    // attached it, the parent would be returned instead and bind's cast could fail.
    View root = inflater.inflate(R.layout.list_item_shift_detail_actual_receive, parent, false);
    // Needs a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailActualReceiveBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the error path can still read the last id looked
    // up.
    int id;
    missingId: {
      // Lookups run in declaration order; with cl_receive and tv_cash present but tv_cashless
      // absent, id is R.id.tv_cashless at the break and the two remaining ids are never checked.
      id = R.id.cl_receive;
      ConstraintLayout clReceive = rootView.findViewById(id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cashless;
      TextView tvCashless = rootView.findViewById(id);
      if (tvCashless == null) {
        break missingId;
      }

      id = R.id.tv_receive_actual;
      TextView tvReceiveActual = rootView.findViewById(id);
      if (tvReceiveActual == null) {
        break missingId;
      }

      id = R.id.tv_receive_actual_label;
      TextView tvReceiveActualLabel = rootView.findViewById(id);
      if (tvReceiveActualLabel == null) {
        break missingId;
      }

      return new ListItemShiftDetailActualReceiveBinding((ConstraintLayout) rootView, clReceive,
          tvCash, tvCashless, tvReceiveActual, tvReceiveActualLabel);
    }
    // The numeric id becomes a package:id/entry name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
