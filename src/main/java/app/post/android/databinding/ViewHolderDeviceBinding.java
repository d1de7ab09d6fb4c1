/*
 * Wraps the device row, which holds nine view fields besides the root. inflate builds
 * R.layout.view_holder_device and passes it to bind; bind takes clParent as the root itself, then
 * finds the Chip, the LinearLayout, five TextViews and a separator View by id in a fixed order.
 * The holder comes back only when all eight lookups succeed; otherwise a NullPointerException
 * names the first id that was absent, and no fields are ever partly set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.chip.Chip;

public final class ViewHolderDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either affect one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private ViewHolderDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Chip cpStatus, @NonNull LinearLayout llSync,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvOutlet,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cpStatus = cpStatus;
    this.llSync = llSync;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvOutlet = tvOutlet;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row itself because attachToRoot is false; attaching happens separately
    // below so bind always receives the row rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Not looked up: the root serves as clParent, and the cast fails with ClassCastException at
      // once if the layout root is some other type.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cp_status;
      Chip cpStatus = rootView.findViewById(id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup, so a layout missing only view_separator still runs every earlier findViewById
      // before failing.
      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView and clParent receive the same cast reference.
      return new ViewHolderDeviceBinding((ConstraintLayout) rootView, clParent, cpStatus, llSync,
          tvCode, tvCopy, tvOutlet, tvTime, tvTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
