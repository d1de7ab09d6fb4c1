/*
 * Holds typed references to the views of the dialog_order_notif_interval_dialog layout, so callers
 * use fields instead of repeated findViewById calls. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind looks up thirteen child views by ID in a fixed order
 * and hands them to the private constructor. bind also works on a tree inflated elsewhere, as long
 * as its root is a ConstraintLayout and every listed ID is present. An instance only stores the
 * references and never changes the views.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogOrderNotifIntervalDialogBinding implements ViewBinding {
  /**
   * The view bind received, kept private and reached through getRoot; every public field below was
   * found inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Each of the five interval radio buttons is its own required field, so a layout missing any one
   * of rb_interval_1 to rb_interval_5 makes bind throw.
   */
  @NonNull
  public final RadioButton rbInterval1;

  @NonNull
  public final RadioButton rbInterval2;

  @NonNull
  public final RadioButton rbInterval3;

  @NonNull
  public final RadioButton rbInterval4;

  @NonNull
  public final RadioButton rbInterval5;

  @NonNull
  public final RadioGroup rgInterval;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private DialogOrderNotifIntervalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeader, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llContent, @NonNull RadioButton rbInterval1,
      @NonNull RadioButton rbInterval2, @NonNull RadioButton rbInterval3,
      @NonNull RadioButton rbInterval4, @NonNull RadioButton rbInterval5,
      @NonNull RadioGroup rgInterval, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.rbInterval1 = rbInterval1;
    this.rbInterval2 = rbInterval2;
    this.rbInterval3 = rbInterval3;
    this.rbInterval4 = rbInterval4;
    this.rbInterval5 = rbInterval5;
    this.rgInterval = rgInterval;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the exact root passed to bind; after inflate, this is the view the caller shows or
   * adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater builds no
   * layout params from the root's layout attributes, so the container that later adds the root
   * decides them.
   */
  @NonNull
  public static DialogOrderNotifIntervalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that fit it; attachToRoot
   * stays false and attaching is done by the addView below. If attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogOrderNotifIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_notif_interval_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderNotifIntervalDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if rb_interval_3 is absent, the seven lookups before it succeed and id is left
    // holding R.id.rb_interval_3. The break then skips the return, and the exception names that
    // ID.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_interval_1;
      RadioButton rbInterval1 = rootView.findViewById(id);
      if (rbInterval1 == null) {
        break missingId;
      }

      id = R.id.rb_interval_2;
      RadioButton rbInterval2 = rootView.findViewById(id);
      if (rbInterval2 == null) {
        break missingId;
      }

      id = R.id.rb_interval_3;
      RadioButton rbInterval3 = rootView.findViewById(id);
      if (rbInterval3 == null) {
        break missingId;
      }

      id = R.id.rb_interval_4;
      RadioButton rbInterval4 = rootView.findViewById(id);
      if (rbInterval4 == null) {
        break missingId;
      }

      id = R.id.rb_interval_5;
      RadioButton rbInterval5 = rootView.findViewById(id);
      if (rbInterval5 == null) {
        break missingId;
      }

      id = R.id.rg_interval;
      RadioGroup rgInterval = rootView.findViewById(id);
      if (rgInterval == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a tree with another root type throws
      // ClassCastException here even when all thirteen IDs were found.
      return new DialogOrderNotifIntervalDialogBinding((ConstraintLayout) rootView, btnOk,
          clContent, clHeader, ibClose, llContent, rbInterval1, rbInterval2, rbInterval3,
          rbInterval4, rbInterval5, rgInterval, tvTitle, vSeparator);
    }
    // id still holds the lookup that came back null, and getResourceName turns that number into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
