/*
 * Binds the fragment_choose_variant layout, whose root is a NestedScrollView, to typed fields. The
 * fields hold two ConstraintLayouts, an ImageView, a ProgressBar, two RecyclerViews and a
 * TextView. inflate creates the tree and passes it to bind, which may also receive a tree inflated
 * elsewhere. bind resolves the seven ids one after another and constructs the binding only when
 * every one was found; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentChooseVariantBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, which bind obtains by casting the incoming view. A
   * layout with a different root class therefore throws a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVariantChooser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbVariantChooserLoading;

  /**
   * rvServices and rvVariants are resolved from separate ids. This class sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all seven views were found.
   */
  private FragmentChooseVariantBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clVariantChooser,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbVariantChooserLoading,
      @NonNull RecyclerView rvServices, @NonNull RecyclerView rvVariants,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clVariantChooser = clVariantChooser;
    this.ivClose = ivClose;
    this.pbVariantChooserLoading = pbVariantChooserLoading;
    this.rvServices = rvServices;
    this.rvVariants = rvVariants;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseVariantBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is reassigned before every lookup so that a break carries out the id that failed. For
    // example, if cl_title and cl_variant_chooser resolve but iv_close does not, the message names
    // iv_close and no later lookup runs.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_variant_chooser;
      ConstraintLayout clVariantChooser = rootView.findViewById(id);
      if (clVariantChooser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_variant_chooser_loading;
      ProgressBar pbVariantChooserLoading = rootView.findViewById(id);
      if (pbVariantChooserLoading == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rv_variants;
      RecyclerView rvVariants = rootView.findViewById(id);
      if (rvVariants == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentChooseVariantBinding((NestedScrollView) rootView, clTitle,
          clVariantChooser, ivClose, pbVariantChooserLoading, rvServices, rvVariants, tvTitle);
    }
    // Turns the failing numeric id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
