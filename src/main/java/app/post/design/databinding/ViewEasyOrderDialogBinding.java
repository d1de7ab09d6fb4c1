/*
 * Binds an inflated easy-order dialog layout, exposing its ConstraintLayout root and twelve child
 * views as final fields. The inflate overloads create the view tree from the layout resource and
 * pass it to bind. bind resolves eleven of the children by id; the clDialog field is filled from
 * the root itself rather than by lookup. The private constructor runs only once every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class ViewEasyOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  /**
   * Holds the same object as the private root, since bind passes the root for both constructor
   * arguments; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  /**
   * A ConstraintLayout guideline that bind checks for presence like the other children, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gd2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEasyOrder;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivIg;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWa;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private ViewEasyOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull ConstraintLayout clDialog, @NonNull Guideline gd2,
      @NonNull ImageView ivCopy, @NonNull ImageView ivEasyOrder, @NonNull ImageView ivFb,
      @NonNull ImageView ivIg, @NonNull ImageView ivTwitter, @NonNull ImageView ivWa,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.clDialog = clDialog;
    this.gd2 = gd2;
    this.ivCopy = ivCopy;
    this.ivEasyOrder = ivEasyOrder;
    this.ivFb = ivFb;
    this.ivIg = ivIg;
    this.ivTwitter = ivTwitter;
    this.ivWa = ivWa;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root, while false
    // leaves attaching to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_easy_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bt_close;
      MaterialButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      // The dialog container is the root view itself.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // Because clDialog comes from the root, no separate id is checked for it; after bt_close,
      // the next required lookup is gd2. If the root is not a ConstraintLayout, the cast just
      // above has already thrown a ClassCastException before this point.
      id = R.id.gd2;
      Guideline gd2 = rootView.findViewById(id);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_easy_order;
      ImageView ivEasyOrder = rootView.findViewById(id);
      if (ivEasyOrder == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_ig;
      ImageView ivIg = rootView.findViewById(id);
      if (ivIg == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_wa;
      ImageView ivWa = rootView.findViewById(id);
      if (ivWa == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast again for the rootView
      // argument, so getRoot and clDialog return one and the same view.
      return new ViewEasyOrderDialogBinding((ConstraintLayout) rootView, btClose, clDialog, gd2,
          ivCopy, ivEasyOrder, ivFb, ivIg, ivTwitter, ivWa, tvShare, tvTitle, tvUrl);
    }
    // Converts the id left by the break into a name of the form package:id/entry, e.g. a missing
    // iv_wa gives a name ending in id/iv_wa. Since lookups stop at the first failure, only the
    // earliest missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
