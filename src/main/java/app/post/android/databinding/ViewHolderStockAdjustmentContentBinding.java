/*
 * Binds the content area of a stock adjustment row. It holds two text input fields with their
 * layouts, a BoxEditText note field and six text views. Each of the eleven children is exposed as
 * a final public field, so code that fills or reads the form works on these references instead of
 * searching the tree. Both inflate methods delegate to bind, which checks the children in
 * alphabetical id order. It stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name. A successful bind therefore guarantees that every field is
 * non-null.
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
import app.post.design.input.BoxEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderStockAdjustmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns the bce_stock_count view to a TextInputEditText, so a view with that id of
   * an unrelated type fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextInputEditText bceStockCount;

  @NonNull
  public final TextInputEditText etMinStock;

  /**
   * The et_stock_note view must be a BoxEditText from app.post.design.input for this field's
   * lookup to succeed.
   */
  @NonNull
  public final BoxEditText etStockNote;

  /**
   * Each TextInputLayout is looked up by its own id, not reached through an edit text it may
   * contain.
   */
  @NonNull
  public final TextInputLayout tilMinStock;

  @NonNull
  public final TextInputLayout tilStockCount;

  @NonNull
  public final TextView tvAdjustStock;

  @NonNull
  public final TextView tvAdjustStockSelect;

  @NonNull
  public final TextView tvCalculateStock;

  @NonNull
  public final TextView tvMinStockLabel;

  @NonNull
  public final TextView tvStockCountLabel;

  @NonNull
  public final TextView tvStockNoteLabel;

  private ViewHolderStockAdjustmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bceStockCount, @NonNull TextInputEditText etMinStock,
      @NonNull BoxEditText etStockNote, @NonNull TextInputLayout tilMinStock,
      @NonNull TextInputLayout tilStockCount, @NonNull TextView tvAdjustStock,
      @NonNull TextView tvAdjustStockSelect, @NonNull TextView tvCalculateStock,
      @NonNull TextView tvMinStockLabel, @NonNull TextView tvStockCountLabel,
      @NonNull TextView tvStockNoteLabel) {
    this.rootView = rootView;
    this.bceStockCount = bceStockCount;
    this.etMinStock = etMinStock;
    this.etStockNote = etStockNote;
    this.tilMinStock = tilMinStock;
    this.tilStockCount = tilStockCount;
    this.tvAdjustStock = tvAdjustStock;
    this.tvAdjustStockSelect = tvAdjustStockSelect;
    this.tvCalculateStock = tvCalculateStock;
    this.tvMinStockLabel = tvMinStockLabel;
    this.tvStockCountLabel = tvStockCountLabel;
    this.tvStockNoteLabel = tvStockNoteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStockAdjustmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStockAdjustmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent needs a non-null parent; otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_stock_adjustment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStockAdjustmentContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the id reported is always
      // the earliest missing one in this list.
      id = R.id.bce_stock_count;
      TextInputEditText bceStockCount = rootView.findViewById(id);
      if (bceStockCount == null) {
        break missingId;
      }

      id = R.id.et_min_stock;
      TextInputEditText etMinStock = rootView.findViewById(id);
      if (etMinStock == null) {
        break missingId;
      }

      id = R.id.et_stock_note;
      BoxEditText etStockNote = rootView.findViewById(id);
      if (etStockNote == null) {
        break missingId;
      }

      id = R.id.til_min_stock;
      TextInputLayout tilMinStock = rootView.findViewById(id);
      if (tilMinStock == null) {
        break missingId;
      }

      id = R.id.til_stock_count;
      TextInputLayout tilStockCount = rootView.findViewById(id);
      if (tilStockCount == null) {
        break missingId;
      }

      id = R.id.tv_adjust_stock;
      TextView tvAdjustStock = rootView.findViewById(id);
      if (tvAdjustStock == null) {
        break missingId;
      }

      id = R.id.tv_adjust_stock_select;
      TextView tvAdjustStockSelect = rootView.findViewById(id);
      if (tvAdjustStockSelect == null) {
        break missingId;
      }

      id = R.id.tv_calculate_stock;
      TextView tvCalculateStock = rootView.findViewById(id);
      if (tvCalculateStock == null) {
        break missingId;
      }

      id = R.id.tv_min_stock_label;
      TextView tvMinStockLabel = rootView.findViewById(id);
      if (tvMinStockLabel == null) {
        break missingId;
      }

      id = R.id.tv_stock_count_label;
      TextView tvStockCountLabel = rootView.findViewById(id);
      if (tvStockCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_stock_note_label;
      TextView tvStockNoteLabel = rootView.findViewById(id);
      if (tvStockNoteLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap would still compile but would bind the wrong views to the public fields.
      return new ViewHolderStockAdjustmentContentBinding((ConstraintLayout) rootView,
          bceStockCount, etMinStock, etStockNote, tilMinStock, tilStockCount, tvAdjustStock,
          tvAdjustStockSelect, tvCalculateStock, tvMinStockLabel, tvStockCountLabel,
          tvStockNoteLabel);
    }
    // For example, with tv_adjust_stock and tv_stock_note_label both absent, the block has already
    // been left at tv_adjust_stock, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
