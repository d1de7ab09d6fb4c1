/*
 * Binds the header of a stock adjustment section, made up of a history button, an on/off switch,
 * four text views and a divider. Both inflate overloads inflate the header layout detached,
 * optionally attach it, and pass it to bind. bind resolves seven ids in a fixed order and builds
 * the binding only when all of them are present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ViewHolderStockAdjustmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHistoryStock;

  /**
   * Typed as the platform android.widget.Switch, so the sw_stock_active view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final Switch swStockActive;

  @NonNull
  public final TextView tvSubtitleLabel;

  @NonNull
  public final TextView tvSubtitleStock;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleStock;

  /**
   * Declared as a plain View, so any view type carrying v_divider_header passes the lookup.
   */
  @NonNull
  public final View vDividerHeader;

  private ViewHolderStockAdjustmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHistoryStock, @NonNull Switch swStockActive,
      @NonNull TextView tvSubtitleLabel, @NonNull TextView tvSubtitleStock,
      @NonNull TextView tvTitleLabel, @NonNull TextView tvTitleStock, @NonNull View vDividerHeader) {
    this.rootView = rootView;
    this.btnHistoryStock = btnHistoryStock;
    this.swStockActive = swStockActive;
    this.tvSubtitleLabel = tvSubtitleLabel;
    this.tvSubtitleStock = tvSubtitleStock;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleStock = tvTitleStock;
    this.vDividerHeader = vDividerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStockAdjustmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout attributes on the root element, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStockAdjustmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_stock_adjustment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStockAdjustmentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_history_stock;
      MaterialButton btnHistoryStock = rootView.findViewById(id);
      if (btnHistoryStock == null) {
        break missingId;
      }

      id = R.id.sw_stock_active;
      Switch swStockActive = rootView.findViewById(id);
      if (swStockActive == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_label;
      TextView tvSubtitleLabel = rootView.findViewById(id);
      if (tvSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_stock;
      TextView tvSubtitleStock = rootView.findViewById(id);
      if (tvSubtitleStock == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_stock;
      TextView tvTitleStock = rootView.findViewById(id);
      if (tvTitleStock == null) {
        break missingId;
      }

      id = R.id.v_divider_header;
      View vDividerHeader = rootView.findViewById(id);
      if (vDividerHeader == null) {
        break missingId;
      }

      // The seven arguments follow the constructor's order. The four TextViews share a type, so
      // swapping two of them compiles but wires labels to the wrong fields.
      return new ViewHolderStockAdjustmentHeaderBinding((ConstraintLayout) rootView, btnHistoryStock,
          swStockActive, tvSubtitleLabel, tvSubtitleStock, tvTitleLabel, tvTitleStock,
          vDividerHeader);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
