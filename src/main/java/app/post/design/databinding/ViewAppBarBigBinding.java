/*
 * Binds the view_app_bar_big layout: a LinearLayoutCompat root holding an ImageView with id
 * iv_back and TextViews with ids tv_desc and tv_title. inflate creates the tree and bind verifies
 * all three children before building a holder with final fields. Callers can then use ivBack,
 * tvDesc and tvTitle without null checks.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewAppBarBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewAppBarBigBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppBarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent. Attachment happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_app_bar_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppBarBigBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched in the order iv_back, tv_desc, tv_title, stopping at the first null. For
    // example, with iv_back present and tv_desc absent, the message names tv_desc and tv_title is
    // never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException after the three lookups succeed.
      return new ViewAppBarBigBinding((LinearLayoutCompat) rootView, ivBack, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id whose lookup broke out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
