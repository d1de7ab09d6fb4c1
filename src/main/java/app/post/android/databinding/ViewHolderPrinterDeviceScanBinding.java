/*
 * Binds the layout view_holder_printer_device_scan to an object that holds its ConstraintLayout
 * root, a nested ConstraintLayout, an ImageView and two TextViews. The two inflate overloads build
 * the tree and pass it to bind. bind finds the four children in a fixed order and creates the
 * object only when all are present. Otherwise it reports the first id that failed in a
 * NullPointerException.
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

/**
 * Instances come only from bind, so all five fields are set and non-null.
 */
public final class ViewHolderPrinterDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSettingItemDescription;

  @NonNull
  public final TextView tvSettingItemTitle;

  /**
   * Takes views already found by bind and only stores them.
   */
  private ViewHolderPrinterDeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clText, @NonNull ImageView ivIcon,
      @NonNull TextView tvSettingItemDescription, @NonNull TextView tvSettingItemTitle) {
    this.rootView = rootView;
    this.clText = clText;
    this.ivIcon = ivIcon;
    this.tvSettingItemDescription = tvSettingItemDescription;
    this.tvSettingItemTitle = tvSettingItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrinterDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrinterDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built; attaching
    // is done with addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_holder_printer_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrinterDeviceScanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block to the throw. For example, if iv_icon is absent,
    // cl_text is found, id is left as R.id.iv_icon, and the message names it.
    missingId: {
      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_item_description;
      TextView tvSettingItemDescription = rootView.findViewById(id);
      if (tvSettingItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_setting_item_title;
      TextView tvSettingItemTitle = rootView.findViewById(id);
      if (tvSettingItemTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type throws ClassCastException even when every
      // child was found.
      return new ViewHolderPrinterDeviceScanBinding((ConstraintLayout) rootView, clText, ivIcon,
          tvSettingItemDescription, tvSettingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
