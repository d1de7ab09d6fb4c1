/*
 * Wraps the header layout of a role detail row so callers get typed references to its six child
 * views without repeated lookups. Both inflate overloads lead to bind. bind searches the inflated
 * root for each required id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it hands every view it found to the private constructor.
 * The root and its children are kept as final fields, so one binding belongs to one inflated view
 * tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderRoleDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final TextInputLayout tilRole;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderRoleDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etRole,
      @NonNull TextInputLayout tilRole, @NonNull TextView tvDesc, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etRole = etRole;
    this.tilRole = tilRole;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent only supplying layout parameters.
    // Attaching happens separately below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.view_holder_role_detail_header, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoleDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = rootView.findViewById(id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.til_role;
      TextInputLayout tilRole = rootView.findViewById(id);
      if (tilRole == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ViewHolderRoleDetailHeaderBinding((ConstraintLayout) rootView, clContent, etRole,
          tilRole, tvDesc, tvSubtitle, tvTitle);
    }
    // For example, if et_role is absent, id still holds R.id.et_role, so the message names that
    // entry rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
