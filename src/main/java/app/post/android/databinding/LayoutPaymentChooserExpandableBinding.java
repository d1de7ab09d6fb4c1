/*
 * Binds the two views of layout_payment_chooser_expandable after inflating it straight into a
 * caller's parent. The parent, not an inflated root, becomes the binding's root. bind searches it
 * for both ids and fails with a NullPointerException naming the first missing one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import java.util.Objects;

public final class LayoutPaymentChooserExpandableBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent passed to inflate or the view given to bind, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvExpandable;

  @NonNull
  public final TextView tvTitle;

  private LayoutPaymentChooserExpandableBinding(@NonNull View rootView,
      @NonNull RecyclerView rvExpandable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvExpandable = rvExpandable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentChooserExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind is
    // called on parent instead of on a returned view.
    inflater.inflate(R.layout.layout_payment_chooser_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaymentChooserExpandableBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_expandable;
      RecyclerView rvExpandable = rootView.findViewById(id);
      if (rvExpandable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPaymentChooserExpandableBinding(rootView, rvExpandable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
