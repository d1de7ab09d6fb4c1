/*
 * Binds the downloading dialog layout's progress bar and three text views to typed fields. inflate
 * builds the tree and hands the root to bind. bind checks all four views in alphabetical order of
 * ID name before the constructor stores them, so callers can update the bar and texts without null
 * checks.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutDownloadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCurrentDownload;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPercentDownload;

  private LayoutDownloadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvCurrentDownload,
      @NonNull TextView tvLoading, @NonNull TextView tvPercentDownload) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvCurrentDownload = tvCurrentDownload;
    this.tvLoading = tvLoading;
    this.tvPercentDownload = tvPercentDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params to the root without adopting it. The addView below
    // does the attaching, so passing true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_downloading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadingDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return straight to the throw, with id still set to the last ID
    // searched. For example, with only tv_percent_download absent, the first three lookups succeed
    // and the message names that fourth ID.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_current_download;
      TextView tvCurrentDownload = rootView.findViewById(id);
      if (tvCurrentDownload == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_percent_download;
      TextView tvPercentDownload = rootView.findViewById(id);
      if (tvPercentDownload == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind accepts only a FrameLayout root. Any other view
      // type fails with ClassCastException once all views are found.
      return new LayoutDownloadingDialogBinding((FrameLayout) rootView, pbLoading,
          tvCurrentDownload, tvLoading, tvPercentDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
