/*
 * Binds the fragment_cart_v2 layout to typed fields: the ConstraintLayout root, ten children
 * looked up by ID, and clContainer, which is the root itself rather than a looked-up child.
 * inflate creates the view tree and hands it to bind. bind fills each field or throws a
 * NullPointerException naming the first ID it cannot find, and only calls the private constructor
 * once every lookup has succeeded. As a result, getRoot and clContainer return the same object.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentCartV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnSaveCart;

  /**
   * Same object as rootView, because bind sets it from the root, so changes made through it apply
   * to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final RecyclerView rvNewCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotalCart;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorFooter;

  private FragmentCartV2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnCheckout, @NonNull MaterialButton btnSaveCart,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFooter,
      @NonNull RecyclerView rvNewCart, @NonNull Toolbar toolbar, @NonNull TextView tvTotalCart,
      @NonNull TextView tvTotalLabel, @NonNull View vSeparator, @NonNull View vSeparatorFooter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheckout = btnCheckout;
    this.btnSaveCart = btnSaveCart;
    this.clContainer = clContainer;
    this.clFooter = clFooter;
    this.rvNewCart = rvNewCart;
    this.toolbar = toolbar;
    this.tvTotalCart = tvTotalCart;
    this.tvTotalLabel = tvTotalLabel;
    this.vSeparator = vSeparator;
    this.vSeparatorFooter = vSeparatorFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root that bind needs. When
    // attaching is asked for, it happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_cart_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run from appbar to vSeparatorFooter. id is set before each lookup, so a break
    // reports exactly the view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      MaterialButton btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_save_cart;
      MaterialButton btnSaveCart = rootView.findViewById(id);
      if (btnSaveCart == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout throws
      // a ClassCastException at this point, after the first three lookups have passed. A missing
      // appbar or button is therefore reported before a wrong root type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.rv_new_cart;
      RecyclerView rvNewCart = rootView.findViewById(id);
      if (rvNewCart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_cart;
      TextView tvTotalCart = rootView.findViewById(id);
      if (tvTotalCart == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator_footer;
      View vSeparatorFooter = rootView.findViewById(id);
      if (vSeparatorFooter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContainer. This cast repeats the
      // one above and cannot fail here.
      return new FragmentCartV2Binding((ConstraintLayout) rootView, appbar, btnCheckout,
          btnSaveCart, clContainer, clFooter, rvNewCart, toolbar, tvTotalCart, tvTotalLabel,
          vSeparator, vSeparatorFooter);
    }
    // Reached only through a break. getResourceName maps the last assigned ID to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
