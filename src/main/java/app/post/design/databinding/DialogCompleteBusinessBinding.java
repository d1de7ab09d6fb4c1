/*
 * Gives typed access to the views of the dialog_complete_business layout, so callers do not repeat
 * findViewById lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an existing root to bind directly. bind resolves five child views by ID and either
 * returns a filled-in instance or throws. The fields are final and set once in the private
 * constructor, so an instance never holds a null view.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogCompleteBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final TextView btnDelay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogCompleteBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComplete, @NonNull TextView btnDelay, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDelay = btnDelay;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored until the caller gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning the parent instead of the
    // layout root. The parent still supplies LayoutParams, and attaching is done by hand below so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_complete_business, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteBusinessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_complete;
      MaterialButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_delay;
      TextView btnDelay = rootView.findViewById(id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new DialogCompleteBusinessBinding((ConstraintLayout) rootView, btnComplete, btnDelay,
          ivImage, tvDesc, tvTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example, if
    // btn_delay is absent, btn_complete was already found and the name comes back in
    // package:id/btn_delay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
