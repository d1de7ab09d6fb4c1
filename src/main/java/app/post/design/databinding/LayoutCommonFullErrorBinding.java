/*
 * Binds the error layout's retry button, image, title text and description text to typed fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds every required
 * view before calling the private constructor, so any binding it returns holds only non-null
 * views.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutCommonFullErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonErrorRetry;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final TextView textViewErrorDescription;

  @NonNull
  public final TextView textViewErrorTitle;

  private LayoutCommonFullErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonErrorRetry, @NonNull ImageView imageViewError,
      @NonNull TextView textViewErrorDescription, @NonNull TextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonErrorRetry = buttonErrorRetry;
    this.imageViewError = imageViewError;
    this.textViewErrorDescription = textViewErrorDescription;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFullErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFullErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. Attaching is done separately below, so the new root, not the parent, is what gets
    // bound. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_common_full_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFullErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view; if the image
    // is absent, the message ends in id/image_view_error. Lookups run in alphabetical order of ID
    // name, which decides the reported view when several are missing.
    missingId: {
      id = R.id.button_error_retry;
      MaterialButton buttonErrorRetry = rootView.findViewById(id);
      if (buttonErrorRetry == null) {
        break missingId;
      }

      id = R.id.image_view_error;
      ImageView imageViewError = rootView.findViewById(id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.text_view_error_description;
      TextView textViewErrorDescription = rootView.findViewById(id);
      if (textViewErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_view_error_title;
      TextView textViewErrorTitle = rootView.findViewById(id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views are found; a root of any other
      // type throws ClassCastException here.
      return new LayoutCommonFullErrorBinding((LinearLayout) rootView, buttonErrorRetry,
          imageViewError, textViewErrorDescription, textViewErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
