/*
 * Binds the edit-saved-printer dialog item, a LinearLayout root holding a checkbox and two text
 * views. inflate builds the layout and passes the root to bind. bind looks up the three children
 * in order and either constructs the binding or throws a NullPointerException naming the first ID
 * that was not found.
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

public final class ListItemEditSavedPrinterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSubprint;

  /**
   * Private; bind has already ensured that none of the three views is null.
   */
  private ListItemEditSavedPrinterDialogBinding(@NonNull LinearLayout rootView,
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
  public static ListItemEditSavedPrinterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEditSavedPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand after inflation and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_edit_saved_printer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEditSavedPrinterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out with id set to that lookup's ID. For example, if tv_print is
    // missing, cb_print is found, id becomes R.id.tv_print, and tv_subprint is never looked up.
    missingId: {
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

      // The root here is cast to LinearLayout, not ConstraintLayout, so a layout whose root is
      // another ViewGroup type throws ClassCastException at this point.
      return new ListItemEditSavedPrinterDialogBinding((LinearLayout) rootView, cbPrint, tvPrint,
          tvSubprint);
    }
    // id names the failed lookup; getResourceName gives its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
