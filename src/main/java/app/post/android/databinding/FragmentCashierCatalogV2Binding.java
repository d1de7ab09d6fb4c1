/*
 * Binds the fragment_cashier_catalog_v2 layout: the ConstraintLayout root also serves as
 * clContainer, and sixteen more views are found by ID. inflate builds the tree unattached,
 * optionally adds it to the parent, then calls bind. bind casts the root first, looks up each ID
 * in turn, and throws a NullPointerException naming the first absent one. A holder exists only
 * when every lookup succeeded, and its final fields never change afterward.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentCashierCatalogV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearchShown;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryShown;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchShown;

  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final View vScan;

  @NonNull
  public final View vSearch;

  /**
   * Both rootView and clContainer receive the root from bind. The other sixteen parameters follow
   * the field order.
   */
  private FragmentCashierCatalogV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFavorite,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etSearchShown,
      @NonNull ImageView ivCategory, @NonNull ImageView ivCategoryShown,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClose, @NonNull ImageView ivSearchShown,
      @NonNull RecyclerView rvCatalog, @NonNull RecyclerView rvFavorite,
      @NonNull TextView tvCategory, @NonNull TextView tvFavorite, @NonNull View vScan,
      @NonNull View vSearch) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFavorite = clFavorite;
    this.clHeader = clHeader;
    this.etSearchShown = etSearchShown;
    this.ivCategory = ivCategory;
    this.ivCategoryShown = ivCategoryShown;
    this.ivFavorite = ivFavorite;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchShown = ivSearchShown;
    this.rvCatalog = rvCatalog;
    this.rvFavorite = rvFavorite;
    this.tvCategory = tvCategory;
    this.tvFavorite = tvFavorite;
    this.vScan = vScan;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierCatalogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierCatalogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so inflate returns the layout root
    // that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.fragment_cashier_catalog_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierCatalogV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still set.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException even when every ID exists. For such a root, the missing-view error is
      // never reached.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here each ID is tried in field order. For example, if both cl_favorite and v_search
      // are missing, only cl_favorite is reported.
      id = R.id.cl_favorite;
      ConstraintLayout clFavorite = rootView.findViewById(id);
      if (clFavorite == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_search_shown;
      EditText etSearchShown = rootView.findViewById(id);
      if (etSearchShown == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_category_shown;
      ImageView ivCategoryShown = rootView.findViewById(id);
      if (ivCategoryShown == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_shown;
      ImageView ivSearchShown = rootView.findViewById(id);
      if (ivSearchShown == null) {
        break missingId;
      }

      id = R.id.rv_catalog;
      RecyclerView rvCatalog = rootView.findViewById(id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = rootView.findViewById(id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.v_scan;
      View vScan = rootView.findViewById(id);
      if (vScan == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContainer. This cast repeats the one above
      // and cannot fail at this point.
      return new FragmentCashierCatalogV2Binding((ConstraintLayout) rootView, clContainer,
          clFavorite, clHeader, etSearchShown, ivCategory, ivCategoryShown, ivFavorite, ivScan,
          ivSearch, ivSearchClose, ivSearchShown, rvCatalog, rvFavorite, tvCategory, tvFavorite,
          vScan, vSearch);
    }
    // id holds the ID whose lookup returned null. getResourceName expands it to a full resource
    // name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
