/*
 * Gives typed access to the order-detail customer row layout. Inflate builds the view tree from
 * the layout resource and hands its root to bind. Bind looks up sixteen child views by id under
 * that root and passes them, with the root, to the private constructor. Callers then read the
 * public final fields to fill or wire the row, and use getRoot to place it in a list or parent.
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

/**
 * Each instance holds references into exactly one inflated view tree. The fields are final and set
 * only by the constructor, so a binding is made once per row view and is never re-pointed at
 * another view.
 */
public final class ListItemOrderDetailCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressSeparator;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailSeparator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameSeparator;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneSeparator;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ListItemOrderDetailCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvAddressSeparator,
      @NonNull TextView tvChange, @NonNull TextView tvDesc, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvEmailSeparator, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameSeparator, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhoneSeparator, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressSeparator = tvAddressSeparator;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailSeparator = tvEmailSeparator;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvNameSeparator = tvNameSeparator;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneSeparator = tvPhoneSeparator;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build matching LayoutParams,
    // and attaching is left to the explicit addView below. This way bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.list_item_order_detail_customer, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are searched in a fixed order with findViewById over rootView and its descendants.
    // Each id is stored before its lookup, so if tv_address_label is absent, id still holds
    // R.id.tv_address_label at the break. When several views are absent, only the first in this
    // order is reported. A null rootView fails at the first findViewById with a
    // NullPointerException.
    missingId: {
      id = R.id.cl_content;
      // Each cast assumes the view under this id has the stated class. A view of another class
      // throws ClassCastException rather than reaching the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = (TextView) rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_separator;
      TextView tvAddressSeparator = (TextView) rootView.findViewById(id);
      if (tvAddressSeparator == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = (TextView) rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_separator;
      TextView tvEmailSeparator = (TextView) rootView.findViewById(id);
      if (tvEmailSeparator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = (TextView) rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_separator;
      TextView tvNameSeparator = (TextView) rootView.findViewById(id);
      if (tvNameSeparator == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = (TextView) rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_separator;
      TextView tvPhoneSeparator = (TextView) rootView.findViewById(id);
      if (tvPhoneSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new ListItemOrderDetailCustomerBinding((ConstraintLayout) rootView, clContent,
          tvAddress, tvAddressLabel, tvAddressSeparator, tvChange, tvDesc, tvEmail, tvEmailLabel,
          tvEmailSeparator, tvName, tvNameLabel, tvNameSeparator, tvPhone, tvPhoneLabel,
          tvPhoneSeparator, vSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/tv_... rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so any handler for that type also catches a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
