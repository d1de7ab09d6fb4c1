/*
 * Binds the custom_scanner layout: a background view, a BarcodeView camera surface and a
 * ViewfinderView overlay from the journeyapps barcode scanner library, all under a RelativeLayout
 * root. The inflate overloads inflate the layout and hand the result to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Unlike the ConstraintLayout-rooted bindings, this one exposes its root as a RelativeLayout.
 */
public final class CustomScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vBg;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomScannerBinding(@NonNull RelativeLayout rootView, @NonNull View vBg,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false lets parent supply layout parameters without adding the view. The
   * view is added only when attachToParent is true, and a non-null parent is then required.
   */
  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScannerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves the ID of the first absent view for
    // the error message.
    missingId:
    {
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      // The library view types are cast directly; a view of another class under this ID causes
      // ClassCastException, not the missing-view exception.
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root cast requires the layout's top element
      // to be a RelativeLayout.
      return new CustomScannerBinding((RelativeLayout) rootView, vBg, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
