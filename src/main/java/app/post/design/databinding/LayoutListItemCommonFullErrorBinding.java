/*
 * Binds the list-item error layout to typed fields; it uses the same four view IDs as
 * LayoutCommonFullErrorBinding. Each inflate overload produces a detached or attached root and
 * passes it to bind. bind resolves all four views before the private constructor runs, so every
 * field of a returned binding is non-null.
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

public final class LayoutListItemCommonFullErrorBinding implements ViewBinding {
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

  private LayoutListItemCommonFullErrorBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListItemCommonFullErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemCommonFullErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attachment happens through addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item_common_full_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemCommonFullErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from the labeled block skips the return and lands on the throw, with id naming the
    // first view not found. If both texts are missing, text_view_error_description is checked
    // first and is the one reported.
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

      // The LinearLayout cast happens after every lookup has succeeded, so a wrong root type shows
      // up as ClassCastException rather than as the missing-view message.
      return new LayoutListItemCommonFullErrorBinding((LinearLayout) rootView, buttonErrorRetry,
          imageViewError, textViewErrorDescription, textViewErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
