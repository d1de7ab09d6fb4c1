/*
 * Holds typed references to the business reminder registration screen: one save button and six
 * text views under a root ConstraintLayout. An instance comes from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view tree that already exists. bind looks
 * up every view by ID in a fixed order and throws on the first one it cannot find, so a finished
 * instance never holds a null field.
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

public final class ActivityRegisterBusinessReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvBusinessDistrict;

  @NonNull
  public final TextView tvInfoBusiness;

  @NonNull
  public final TextView tvLabelBusinessCategory;

  @NonNull
  public final TextView tvLabelBusinessDistrict;

  @NonNull
  public final TextView tvLabelBusinessName;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found.
   */
  private ActivityRegisterBusinessReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextView tvBusinessCategory,
      @NonNull TextView tvBusinessDistrict, @NonNull TextView tvInfoBusiness,
      @NonNull TextView tvLabelBusinessCategory, @NonNull TextView tvLabelBusinessDistrict,
      @NonNull TextView tvLabelBusinessName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvBusinessDistrict = tvBusinessDistrict;
    this.tvInfoBusiness = tvInfoBusiness;
    this.tvLabelBusinessCategory = tvLabelBusinessCategory;
    this.tvLabelBusinessDistrict = tvLabelBusinessDistrict;
    this.tvLabelBusinessName = tvLabelBusinessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBusinessReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBusinessReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build the root's layout parameters, but false
    // keeps it detached. Attaching is done by hand below so bind sees the same root either way.
    // When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_register_business_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBusinessReminderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was
    // missing, and the error below reports it.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID is not a MaterialButton.
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_business_category;
      TextView tvBusinessCategory = (TextView) rootView.findViewById(id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_business_district;
      TextView tvBusinessDistrict = (TextView) rootView.findViewById(id);
      if (tvBusinessDistrict == null) {
        break missingId;
      }

      id = R.id.tv_info_business;
      TextView tvInfoBusiness = (TextView) rootView.findViewById(id);
      if (tvInfoBusiness == null) {
        break missingId;
      }

      id = R.id.tv_label_business_category;
      TextView tvLabelBusinessCategory = (TextView) rootView.findViewById(id);
      if (tvLabelBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_label_business_district;
      TextView tvLabelBusinessDistrict = (TextView) rootView.findViewById(id);
      if (tvLabelBusinessDistrict == null) {
        break missingId;
      }

      id = R.id.tv_label_business_name;
      TextView tvLabelBusinessName = (TextView) rootView.findViewById(id);
      if (tvLabelBusinessName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityRegisterBusinessReminderBinding((ConstraintLayout) rootView, btnSave,
          tvBusinessCategory, tvBusinessDistrict, tvInfoBusiness, tvLabelBusinessCategory,
          tvLabelBusinessDistrict, tvLabelBusinessName);
    }
    // This is reached only through a break. For example, if btn_save is found but
    // tv_business_category is not, id holds tv_business_category's ID, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
