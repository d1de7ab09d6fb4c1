/*
 * Wraps the views of the customer-preview detail layout in typed final fields so callers do not
 * repeat lookups. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up eleven child views by ID and calls the private constructor only after every lookup has
 * succeeded. A returned binding therefore never holds a null field, and a layout lacking any
 * expected ID makes bind throw a NullPointerException naming that ID. getRoot returns the same
 * object that clDetailCust holds, because both come from the one root view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCustomerPreviewDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. In this class it is the same object as the
   * public clDetailCust, so a change made through either field shows in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailCust;

  @NonNull
  public final Guideline glHelp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeCartRoute;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelDetailCust;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor itself does no checks.
   */
  private ListItemCustomerPreviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailCust, @NonNull Guideline glHelp,
      @NonNull TextView tvAddress, @NonNull TextView tvChangeCartRoute, @NonNull TextView tvEmail,
      @NonNull TextView tvLabelAddress, @NonNull TextView tvLabelDetailCust,
      @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelName, @NonNull TextView tvLabelPhone,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clDetailCust = clDetailCust;
    this.glHelp = glHelp;
    this.tvAddress = tvAddress;
    this.tvChangeCartRoute = tvChangeCartRoute;
    this.tvEmail = tvEmail;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelDetailCust = tvLabelDetailCust;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelName = tvLabelName;
    this.tvLabelPhone = tvLabelPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_*
    // attributes. Attachment is always false here and is done by hand below, so bind receives the
    // bare root either way.
    View root = inflater.inflate(R.layout.list_item_customer_preview_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerPreviewDetailBinding bind(@NonNull View rootView) {
    // The root layout itself serves as clDetailCust.
    ConstraintLayout clDetailCust = (ConstraintLayout) rootView;

    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // The labeled block has a single exit for failures: a failed lookup breaks past the return,
    // and id is left set to the ID that failed. For example, if tv_email is missing, the lookups
    // for gl_help, tv_address and tv_change_cart_route succeed, id becomes R.id.tv_email, and the
    // break skips the constructor. The message then ends with the resource name of tv_email.
    missingId: {
      id = R.id.gl_help;
      // findViewById checks rootView itself as well as its descendants. The assignment casts the
      // result, so a view of another class under this ID throws ClassCastException instead of
      // reaching the break.
      Guideline glHelp = rootView.findViewById(id);
      if (glHelp == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change_cart_route;
      TextView tvChangeCartRoute = rootView.findViewById(id);
      if (tvChangeCartRoute == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_address;
      TextView tvLabelAddress = rootView.findViewById(id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_detail_cust;
      TextView tvLabelDetailCust = rootView.findViewById(id);
      if (tvLabelDetailCust == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = rootView.findViewById(id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast repeats the one made for
      // clDetailCust above, so the first two arguments are the same object.
      return new ListItemCustomerPreviewDetailBinding((ConstraintLayout) rootView, clDetailCust,
          glHelp, tvAddress, tvChangeCartRoute, tvEmail, tvLabelAddress, tvLabelDetailCust,
          tvLabelEmail, tvLabelName, tvLabelPhone, tvName, tvPhone);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every @NonNull field
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
