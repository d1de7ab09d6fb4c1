/*
 * Holds the views of R.layout.view_holder_printer_wifi_search_empty: a nested ConstraintLayout, an
 * image, a RecyclerView and two TextViews, all as final public fields. Both inflate overloads end
 * in bind, which finds the five children by id in a fixed order and builds the binding only once
 * every one is present; otherwise it throws naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPrinterWifiSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView; it only hands
   * out the reference.
   */
  @NonNull
  public final RecyclerView rvWifiInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderPrinterWifiSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvWifiInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivEmpty = ivEmpty;
    this.rvWifiInfo = rvWifiInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrinterWifiSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrinterWifiSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for the check below, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_printer_wifi_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrinterWifiSearchEmptyBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_info;
      // Each cast assumes the view with this id has the named type; a different widget under the
      // same id throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_wifi_info;
      RecyclerView rvWifiInfo = (RecyclerView) rootView.findViewById(id);
      if (rvWifiInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderPrinterWifiSearchEmptyBinding((ConstraintLayout) rootView, clInfo, ivEmpty,
          rvWifiInfo, tvDescription, tvTitle);
    }
    // With id holding, say, R.id.rv_wifi_info after that lookup failed, getResourceName yields its
    // package:id/rv_wifi_info name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
