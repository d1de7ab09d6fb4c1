/*
 * Holds typed references to the views of R.layout.activity_receipt_preview_example, whose root
 * must be a FrameLayout. inflate creates that layout, optionally adds it to a parent, and passes
 * the new view to bind. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists with all
 * fields set. The root can be reached both through getRoot and through flParent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityReceiptPreviewExampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiptHeader;

  @NonNull
  public final ConstraintLayout clTopHeader;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it
   * by id.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView ivFootnote;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvQueue;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  /**
   * Private, so only bind creates instances. It stores each argument unchecked, because bind has
   * already rejected nulls.
   */
  private ActivityReceiptPreviewExampleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clReceiptHeader, @NonNull ConstraintLayout clTopHeader,
      @NonNull FrameLayout flParent, @NonNull ImageView imgReceipt, @NonNull ImageView ivFootnote,
      @NonNull ImageView ivLogo, @NonNull TextView tvBottom, @NonNull TextView tvQueue,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopName, @NonNull TextView tvShopPhone) {
    this.rootView = rootView;
    this.clReceiptHeader = clReceiptHeader;
    this.clTopHeader = clTopHeader;
    this.flParent = flParent;
    this.imgReceipt = imgReceipt;
    this.ivFootnote = ivFootnote;
    this.ivLogo = ivLogo;
    this.tvBottom = tvBottom;
    this.tvQueue = tvQueue;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptPreviewExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only: attachToRoot stays false, so that bind receives the
   * new view and not the parent. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ActivityReceiptPreviewExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_preview_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptPreviewExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Stores each id before its lookup so the error can name it. For example, if cl_receipt_header
    // is present but cl_top_header is not, the block exits with id equal to R.id.cl_top_header,
    // and none of the later lookups run.
    missingId: {
      id = R.id.cl_receipt_header;
      ConstraintLayout clReceiptHeader = rootView.findViewById(id);
      if (clReceiptHeader == null) {
        break missingId;
      }

      id = R.id.cl_top_header;
      ConstraintLayout clTopHeader = rootView.findViewById(id);
      if (clTopHeader == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.img_receipt;
      ImageView imgReceipt = rootView.findViewById(id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.iv_footnote;
      ImageView ivFootnote = rootView.findViewById(id);
      if (ivFootnote == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_queue;
      TextView tvQueue = rootView.findViewById(id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = rootView.findViewById(id);
      if (tvShopPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the root is cast again for rootView.
      return new ActivityReceiptPreviewExampleBinding((FrameLayout) rootView, clReceiptHeader,
          clTopHeader, flParent, imgReceipt, ivFootnote, ivLogo, tvBottom, tvQueue, tvShopAddress,
          tvShopName, tvShopPhone);
    }
    // Runs only after a break, so id here is always the first missing id in the order checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
