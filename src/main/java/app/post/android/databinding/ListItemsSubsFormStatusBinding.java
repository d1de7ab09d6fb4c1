/*
 * Binds the list_items_subs_form_status layout, a MaterialCardView root with five TextViews and
 * one separator View. The inflate overloads create the tree and pass it to bind. bind looks each
 * id up in declaration order and throws on the first one it cannot find.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemsSubsFormStatusBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Typed as a plain View, so any view class with id v_separator is accepted. The same id is used
   * by the subscription detail layout, but findViewById only searches this card's tree.
   */
  @NonNull
  public final View vSeparator;

  private ListItemsSubsFormStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvEndDate, @NonNull TextView tvStatus, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgrade, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsSubsFormStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsSubsFormStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching is done by addView below, so bind
    // receives the card itself, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_items_subs_form_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsSubsFormStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six required lookups; the first null exits the block and skips the rest.
    missingId: {
      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The MaterialCardView cast requires that root type; any other root class throws
      // ClassCastException.
      return new ListItemsSubsFormStatusBinding((MaterialCardView) rootView, tvEndDate, tvStatus,
          tvSubTitle, tvTitle, tvUpgrade, vSeparator);
    }
    // Example: with tv_status missing, id holds R.id.tv_status, so the message names
    // package:id/tv_status even if tv_upgrade is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
