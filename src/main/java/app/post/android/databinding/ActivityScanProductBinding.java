/*
 * Binds the product scan screen, R.layout.activity_scan_product. Its only looked-up child is a
 * CompoundBarcodeView from the journeyapps barcode scanner library. inflate builds the tree and
 * calls bind, which returns a new instance holding the root and that view, or throws when bv_scan
 * is absent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public final class ActivityScanProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scanner view, non-null whenever an instance exists, since bind throws rather than construct
   * without it.
   */
  @NonNull
  public final CompoundBarcodeView bvScan;

  private ActivityScanProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompoundBarcodeView bvScan) {
    this.rootView = rootView;
    this.bvScan = bvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // With a single lookup, the error path can only ever report bv_scan.
    missingId: {
      id = R.id.bv_scan;
      CompoundBarcodeView bvScan = rootView.findViewById(id);
      if (bvScan == null) {
        break missingId;
      }

      return new ActivityScanProductBinding((ConstraintLayout) rootView, bvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
