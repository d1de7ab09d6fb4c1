/*
 * Builds a typed handle over the view tree of the view_qris_bank_bottom_sheet layout. It holds one
 * final public field per named view, and clParent points at the root itself. Both inflate methods
 * end in bind. bind resolves every id against the root and then either builds an instance through
 * the private constructor or throws. Instances share no state, and their fields never change after
 * construction, so each binding stays tied to the one tree it was created from.
 */
package app.post.design.databinding;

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

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class ViewQrisBankBottomSheetBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in clParent, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * bind does not look this up by id: it is the root cast to ConstraintLayout, so it and getRoot
   * always return the same view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ViewQrisBankBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvBank, @NonNull TextView tvDescEmpty, @NonNull TextView tvHelp,
      @NonNull TextView tvTitleBig, @NonNull TextView tvTitleEmpty, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.clBtn = clBtn;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.clParent = clParent;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.rvBank = rvBank;
    this.tvDescEmpty = tvDescEmpty;
    this.tvHelp = tvHelp;
    this.tvTitleBig = tvTitleBig;
    this.tvTitleEmpty = tvTitleEmpty;
    this.viewSeparator = viewSeparator;
  }

  /**
   * For an instance from inflate this is the freshly inflated view, and for bind it is the view
   * that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and attach is false, so the root comes back without layout params from a
   * parent, and the caller must add it to a container.
   */
  @NonNull
  public static ViewQrisBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrisBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params. The add is done
    // by hand below so that the returned root is the layout's own root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.view_qris_bank_bottom_sheet, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the inflated tree means a layout that lacks any id fails during inflate, not
    // later.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds views for all fourteen looked-up ids.
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ViewQrisBankBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with an error.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the id
    // that was just missed.
    missingId: {
      // The lookups run in a fixed order, so only the first missing view is reported. If both
      // cl_btn and rv_bank are absent, the message names cl_btn because it is checked earlier.
      id = R.id.btn_choose;
      // The result is cast to the variable's type, so a view with this id but a different class
      // throws ClassCastException instead of the missing-view error.
      MaterialButton btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups have already passed.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = rootView.findViewById(id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = rootView.findViewById(id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = rootView.findViewById(id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Every check passed, so all arguments are non-null, which matches the @NonNull fields.
      return new ViewQrisBankBottomSheetBinding((ConstraintLayout) rootView, btnChoose, clBtn,
          clContent, clEmpty, clParent, clTitle, etSearch, ivClose, ivEmpty, rvBank, tvDescEmpty,
          tvHelp, tvTitleBig, tvTitleEmpty, viewSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
