/*
 * Turns the fragment_bank_account_detail layout into a typed holder for its ConstraintLayout root
 * and eight child views. Both inflate overloads end in bind. bind looks up each child by ID, stops
 * at the first one it cannot find, and throws a NullPointerException that names that ID's
 * resource. Only bind calls the private constructor, so a holder exists only when every field has
 * a non-null view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBankAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etNoRekening;

  @NonNull
  public final TextInputEditText etOwnerName;

  @NonNull
  public final NestedScrollView nsvForm;

  @NonNull
  public final TextInputLayout tilNoRekening;

  @NonNull
  public final TextInputLayout tilOwnerName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLabelNoRekening;

  @NonNull
  public final TextView tvLabelOwnerName;

  /**
   * Stores the views that bind found and checks nothing itself, so the non-null promise depends on
   * bind being its only caller.
   */
  private FragmentBankAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etNoRekening, @NonNull TextInputEditText etOwnerName,
      @NonNull NestedScrollView nsvForm, @NonNull TextInputLayout tilNoRekening,
      @NonNull TextInputLayout tilOwnerName, @NonNull TextView tvBankName,
      @NonNull TextView tvLabelNoRekening, @NonNull TextView tvLabelOwnerName) {
    this.rootView = rootView;
    this.etNoRekening = etNoRekening;
    this.etOwnerName = etOwnerName;
    this.nsvForm = nsvForm;
    this.tilNoRekening = tilNoRekening;
    this.tilOwnerName = tilOwnerName;
    this.tvBankName = tvBankName;
    this.tvLabelNoRekening = tvLabelNoRekening;
    this.tvLabelOwnerName = tvLabelOwnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout's own root rather than the
    // parent. A parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bank_account_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // IDs are tried in field order, so when several views are missing only the first is reported:
    // et_no_rekening comes before et_owner_name, and so on.
    missingId: {
      id = R.id.et_no_rekening;
      TextInputEditText etNoRekening = rootView.findViewById(id);
      if (etNoRekening == null) {
        break missingId;
      }

      id = R.id.et_owner_name;
      TextInputEditText etOwnerName = rootView.findViewById(id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.nsv_form;
      NestedScrollView nsvForm = rootView.findViewById(id);
      if (nsvForm == null) {
        break missingId;
      }

      id = R.id.til_no_rekening;
      TextInputLayout tilNoRekening = rootView.findViewById(id);
      if (tilNoRekening == null) {
        break missingId;
      }

      id = R.id.til_owner_name;
      TextInputLayout tilOwnerName = rootView.findViewById(id);
      if (tilOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_label_no_rekening;
      TextView tvLabelNoRekening = rootView.findViewById(id);
      if (tvLabelNoRekening == null) {
        break missingId;
      }

      id = R.id.tv_label_owner_name;
      TextView tvLabelOwnerName = rootView.findViewById(id);
      if (tvLabelOwnerName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, but only after all eight lookups have succeeded.
      return new FragmentBankAccountDetailBinding((ConstraintLayout) rootView, etNoRekening,
          etOwnerName, nsvForm, tilNoRekening, tilOwnerName, tvBankName, tvLabelNoRekening,
          tvLabelOwnerName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
