/*
 * Binds the view_holder_favorite_add layout, whose LinearLayout root doubles as llAdd, and checks
 * that the tv_add text view exists inside it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderFavoriteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through llAdd and through getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAdd;

  private ViewHolderFavoriteAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFavoriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFavoriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_holder_favorite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFavoriteAddBinding bind(@NonNull View rootView) {
    // Taken from the root by a cast rather than a lookup, so it can never be missing, only of the
    // wrong type.
    LinearLayout llAdd = (LinearLayout) rootView;

    int id = R.id.tv_add;
    TextView tvAdd = (TextView) rootView.findViewById(id);
    // A missing tv_add ends in a NullPointerException naming the resource rather than a binding
    // with a null field.
    if (tvAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHolderFavoriteAddBinding((LinearLayout) rootView, llAdd, tvAdd);
  }
}
