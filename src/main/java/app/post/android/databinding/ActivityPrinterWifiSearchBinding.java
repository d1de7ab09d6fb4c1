/*
 * Binds the activity_printer_wifi_search layout, whose only required child is the wifi search
 * RecyclerView. inflate creates the tree and passes the root to bind. bind finds the list by ID,
 * casts the root to ConstraintLayout and keeps both in final fields.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityPrinterWifiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWifiSearch;

  private ActivityPrinterWifiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWifiSearch) {
    this.rootView = rootView;
    this.rvWifiSearch = rvWifiSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterWifiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterWifiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, and the root is added manually when requested, so the parent only
    // provides layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_printer_wifi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterWifiSearchBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_wifi_search;
      RecyclerView rvWifiSearch = rootView.findViewById(id);
      if (rvWifiSearch == null) {
        break missingId;
      }

      // The root view itself is cast, so this layout's top-level element must be a
      // ConstraintLayout.
      return new ActivityPrinterWifiSearchBinding((ConstraintLayout) rootView, rvWifiSearch);
    }
    // Only one lookup exists, so id here is always R.id.rv_wifi_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
