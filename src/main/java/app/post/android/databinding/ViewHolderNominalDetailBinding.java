/*
 * Binds the view_holder_nominal_detail layout, a ConstraintLayout root that is also exposed as
 * clParent, together with two text views, a btn_detail text view and a separator view. bind looks
 * up the four children by id in field order and builds the binding only if all are found; clParent
 * is taken from the root without any lookup.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderNominalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  /**
   * Same object as the root, so clParent and getRoot() always return the same view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNominal;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private ViewHolderNominalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull ConstraintLayout clParent,
      @NonNull TextView tvDescription, @NonNull TextView tvNominal, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.clParent = clParent;
    this.tvDescription = tvDescription;
    this.tvNominal = tvNominal;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNominalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNominalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while any attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_nominal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNominalDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_detail;
      // Cast to TextView, so whatever view carries btn_detail must be a TextView or a subclass of
      // it.
      TextView btnDetail = (TextView) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      // Taken from the root itself, so this step can never break out as missing; id keeps its
      // btn_detail value until the next lookup reassigns it.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = (TextView) rootView.findViewById(id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // No cast is needed here, so only a missing view, never a wrong type, stops this step.
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ViewHolderNominalDetailBinding((ConstraintLayout) rootView, btnDetail, clParent,
          tvDescription, tvNominal, viewSeparator);
    }
    // For example, if btn_detail, tv_description and tv_nominal are found but view_separator is
    // not, id holds R.id.view_separator and the message names view_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
