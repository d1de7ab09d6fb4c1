/*
 * Gives typed access to the check box and two text views of the list_item_printer_checker_subitem
 * layout, whose root is a LinearLayout rather than a ConstraintLayout. bind resolves the three
 * children by id and throws naming the first one absent, and both inflate methods end in that
 * call.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemPrinterCheckerSubitemBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, so callers get LinearLayout methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSubprint;

  private ListItemPrinterCheckerSubitemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPrint, @NonNull TextView tvPrint, @NonNull TextView tvSubprint) {
    this.rootView = rootView;
    this.cbPrint = cbPrint;
    this.tvPrint = tvPrint;
    this.tvSubprint = tvSubprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrinterCheckerSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrinterCheckerSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; a given parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.list_item_printer_checker_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrinterCheckerSubitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Worked case: with cb_print present and tv_print missing, id is R.id.tv_print at the break,
      // and tv_subprint is never looked up.
      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_subprint;
      TextView tvSubprint = rootView.findViewById(id);
      if (tvSubprint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new ListItemPrinterCheckerSubitemBinding((LinearLayout) rootView, cbPrint, tvPrint,
          tvSubprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
