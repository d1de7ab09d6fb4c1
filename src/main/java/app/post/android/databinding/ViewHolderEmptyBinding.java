/*
 * Inflates or wraps the view_holder_empty layout and exposes its ConstraintLayout root, a button,
 * an image and two text views as fields. Both inflate overloads finish in bind, so a binding
 * exists only after every required child has been found under the root.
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

public final class ViewHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEmpty,
      @NonNull ImageView ivEmpty, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmpty = ivEmpty;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // separately below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmptyBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out of this labelled block past the
    // return, so no binding is ever built with a missing view.
    missingId: {
      id = R.id.btn_empty;
      MaterialButton btnEmpty = (MaterialButton) rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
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

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all four children were found.
      return new ViewHolderEmptyBinding((ConstraintLayout) rootView, btnEmpty, ivEmpty,
          tvDescription, tvTitle);
    }
    // For example, if btn_empty and iv_empty are found but tv_description is not, id still holds
    // R.id.tv_description and the message ends with that resource's name, of the form
    // package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
