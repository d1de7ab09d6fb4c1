/*
 * Gives direct access to the root and four child views of the V3 shift-detail content row, one of
 * which is itself a ConstraintLayout. inflate creates the row and hands it to bind. bind can also
 * wrap a row inflated elsewhere. All four children must exist under the root or bind throws, so
 * the fields are never null.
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

public final class ListItemShiftDetailContentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById searches the root and all its descendants, so this and the other fields need not
   * be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvSubcontent1;

  @NonNull
  public final View vDivider;

  private ListItemShiftDetailContentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull TextView tvContent1,
      @NonNull TextView tvSubcontent1, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.tvContent1 = tvContent1;
    this.tvSubcontent1 = tvSubcontent1;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDetailContentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDetailContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attach false, inflate returns the row
    // rather than parent, and bind must receive the row.
    View root = inflater.inflate(R.layout.list_item_shift_detail_content_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDetailContentV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on an early exit it names the missing child. For example,
    // if tv_content1 is absent, clContent1 was found, the last two lookups never run, and the
    // message ends in id/tv_content1.
    missingId: {
      id = R.id.cl_content1;
      ConstraintLayout clContent1 = rootView.findViewById(id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_subcontent1;
      TextView tvSubcontent1 = rootView.findViewById(id);
      if (tvSubcontent1 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ListItemShiftDetailContentV3Binding((ConstraintLayout) rootView, clContent1,
          tvContent1, tvSubcontent1, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
