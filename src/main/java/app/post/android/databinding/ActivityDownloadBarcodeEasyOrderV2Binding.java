/*
 * Wraps one inflated layout and exposes its root plus thirteen child views as typed final fields,
 * so callers reach each view without repeating lookups. Either inflate overload builds the view
 * tree from R.layout.activity_download_barcode_easy_order_v2 and hands its root to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only once all thirteen
 * are found. The first missing id stops the lookup and raises NullPointerException naming that id,
 * so every field of a returned instance is non-null.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityDownloadBarcodeEasyOrderV2Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBarcode;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View rather than TextView, so the view with this id may be of any kind without
   * failing the cast in bind.
   */
  @NonNull
  public final View tvSeparator;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null; it
   * just stores the references.
   */
  private ActivityDownloadBarcodeEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBarcode,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clImage,
      @NonNull ImageView ivBarcode, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvName, @NonNull View tvSeparator, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBarcode = clBarcode;
    this.clBtn = clBtn;
    this.clImage = clImage;
    this.ivBarcode = ivBarcode;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvSeparator = tvSeparator;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, now typed as ConstraintLayout; every other field lies
    // inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBarcodeEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBarcodeEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_download_barcode_easy_order_v2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing attachToParent as true with a null
      // parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBarcodeEasyOrderV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below the block, skipping
    // the constructor call.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_barcode;
      ConstraintLayout clBarcode = rootView.findViewById(id);
      if (clBarcode == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      View tvSeparator = rootView.findViewById(id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityDownloadBarcodeEasyOrderV2Binding((ConstraintLayout) rootView, btnSave,
          clBarcode, clBtn, clImage, ivBarcode, tvDesc, tvDesc2, tvName, tvSeparator, tvStep1,
          tvStep2, tvStep3, tvUrl);
    }
    // Example: if the first four lookups succeed and iv_barcode is absent, id still holds
    // R.id.iv_barcode here, so the message ends with its resource name in the form
    // package:id/iv_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
