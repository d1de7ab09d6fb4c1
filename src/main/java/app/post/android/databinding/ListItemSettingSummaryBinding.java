/*
 * Wraps the list_item_setting_summary layout so callers get typed, non-null references to its
 * thirteen named child views plus the ConstraintLayout root. An instance comes either from
 * inflate, which builds the layout from resources and passes the root to bind, or from bind called
 * directly on an existing view tree. bind looks up each required id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id, so a
 * constructed instance always has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ListItemSettingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * Declared as a MaterialCardView despite the cl prefix, so the view under cl_profile must be a
   * card view; any other class fails the assignment from findViewById in bind with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView clProfile;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersuation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubsTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ListItemSettingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHistory, @NonNull MaterialButton btnUpgrade,
      @NonNull ConstraintLayout clImage, @NonNull MaterialCardView clProfile,
      @NonNull ConstraintLayout clText, @NonNull TextView tvEdit, @NonNull TextView tvEmail,
      @NonNull TextView tvInitial, @NonNull TextView tvName, @NonNull TextView tvPersuation,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvSubsTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnUpgrade = btnUpgrade;
    this.clImage = clImage;
    this.clProfile = clProfile;
    this.clText = clText;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
    this.tvPersuation = tvPersuation;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvSubsTitle = tvSubsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the parent only
    // supplies layout parameters and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_setting_summary, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingSummaryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the view that
    // was missing.
    int id;
    missingId: {
      // Only the first missing id is reported: if btn_history exists but btn_upgrade does not, id
      // holds R.id.btn_upgrade at the break and the later ids are never checked.
      id = R.id.btn_history;
      MaterialButton btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      MaterialCardView clProfile = rootView.findViewById(id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_persuation;
      TextView tvPersuation = rootView.findViewById(id);
      if (tvPersuation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subs_title;
      TextView tvSubsTitle = rootView.findViewById(id);
      if (tvSubsTitle == null) {
        break missingId;
      }

      return new ListItemSettingSummaryBinding((ConstraintLayout) rootView, btnHistory, btnUpgrade,
          clImage, clProfile, clText, tvEdit, tvEmail, tvInitial, tvName, tvPersuation, tvPhone,
          tvStatus, tvSubsTitle);
    }
    // Converts the numeric id into a readable name of the form package:id/entry, for example
    // ending in id/btn_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
