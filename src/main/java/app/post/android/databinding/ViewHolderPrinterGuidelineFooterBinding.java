/*
 * Binds the layout view_holder_printer_guideline_footer to an object holding its ConstraintLayout
 * root, a nested ConstraintLayout and three TextViews. inflate builds the tree and passes it to
 * bind. bind looks up the four children in a fixed order and builds the object only when all are
 * found. Otherwise it throws a NullPointerException whose message has the resource name of the
 * first id that failed.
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

/**
 * The private constructor means bind is the only source of instances, so every field is non-null.
 */
public final class ViewHolderPrinterGuidelineFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSection;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references that bind has already checked for null.
   */
  private ViewHolderPrinterGuidelineFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSection, @NonNull TextView tvSection,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSection = clSection;
    this.tvSection = tvSection;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrinterGuidelineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrinterGuidelineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below attaches the root and
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_holder_printer_guideline_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrinterGuidelineFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here; for example, if tv_subtitle is absent, cl_section and
    // tv_section are found, id is left as R.id.tv_subtitle, and the message names it.
    missingId: {
      id = R.id.cl_section;
      ConstraintLayout clSection = rootView.findViewById(id);
      if (clSection == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ViewHolderPrinterGuidelineFooterBinding((ConstraintLayout) rootView, clSection,
          tvSection, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
