/*
 * Binds one cart product row from the list_item_cart_product layout, holding its root and eight
 * child views: one image, two LinearLayout groups and five TextViews. inflate builds the view tree
 * and passes it to bind, which resolves each child by ID before the private constructor stores
 * them; bind may also be called directly on any view inflated from this layout. The fields are
 * final, so a binding stays tied to the views it was made from.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  private ListItemCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDisc,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llService, @NonNull TextView tvNotes,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvServiceType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDisc = ivDisc;
    this.llNotes = llNotes;
    this.llService = llService;
    this.tvNotes = tvNotes;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the
    // returned view as the row root; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by ID.
    int id;
    // The labeled block ends early at the first null lookup; control reaches the return only if
    // all eight lookups succeed, so a binding never holds a null child.
    missingId: {
      id = R.id.iv_disc;
      ImageView ivDisc = rootView.findViewById(id);
      if (ivDisc == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = rootView.findViewById(id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the top element of the layout to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ListItemCartProductBinding((ConstraintLayout) rootView, ivDisc, llNotes, llService,
          tvNotes, tvPrice, tvQuantity, tvServiceType, tvTitle);
    }
    // Reached only after a break, with id still set to the view that was missing; for example, if
    // the first four lookups succeed and tv_price fails, the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
