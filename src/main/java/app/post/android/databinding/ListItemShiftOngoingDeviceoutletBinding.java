/*
 * Binds a list item showing device and outlet as two label and value text-view pairs under a
 * ConstraintLayout root. Both inflate methods create the views and pass the root to bind, which
 * also serves views inflated elsewhere. bind looks up the four ids in order, both labels first and
 * then both values. It returns a binding with every field set, or throws a NullPointerException
 * naming the first id that could not be found.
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

public final class ListItemShiftOngoingDeviceoutletBinding implements ViewBinding {
  /**
   * Backs getRoot; the four text views are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelDevice;

  @NonNull
  public final TextView tvLabelOutlet;

  @NonNull
  public final TextView tvValueDevice;

  @NonNull
  public final TextView tvValueOutlet;

  private ListItemShiftOngoingDeviceoutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabelDevice, @NonNull TextView tvLabelOutlet,
      @NonNull TextView tvValueDevice, @NonNull TextView tvValueOutlet) {
    this.rootView = rootView;
    this.tvLabelDevice = tvLabelDevice;
    this.tvLabelOutlet = tvLabelOutlet;
    this.tvValueDevice = tvValueDevice;
    this.tvValueOutlet = tvValueOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftOngoingDeviceoutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftOngoingDeviceoutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so the same path works with
    // or without a parent.
    View root = inflater.inflate(R.layout.list_item_shift_ongoing_deviceoutlet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftOngoingDeviceoutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so control reaches the exception only after a failed lookup.
    missingId: {
      // Labels are checked before values, so if tv_label_outlet and tv_value_device are both
      // missing, tv_label_outlet is reported.
      id = R.id.tv_label_device;
      TextView tvLabelDevice = rootView.findViewById(id);
      if (tvLabelDevice == null) {
        break missingId;
      }

      id = R.id.tv_label_outlet;
      TextView tvLabelOutlet = rootView.findViewById(id);
      if (tvLabelOutlet == null) {
        break missingId;
      }

      id = R.id.tv_value_device;
      TextView tvValueDevice = rootView.findViewById(id);
      if (tvValueDevice == null) {
        break missingId;
      }

      id = R.id.tv_value_outlet;
      TextView tvValueOutlet = rootView.findViewById(id);
      if (tvValueOutlet == null) {
        break missingId;
      }

      // The four text views are passed in constructor order; they share a type, so a swap here
      // would still compile.
      return new ListItemShiftOngoingDeviceoutletBinding((ConstraintLayout) rootView,
          tvLabelDevice, tvLabelOutlet, tvValueDevice, tvValueOutlet);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
