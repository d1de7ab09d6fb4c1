/*
 * Binds the views of the fragment_help layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up each of
 * the sixteen required children by id in a fixed order and, once all are found, hands them with
 * the root to the private constructor. The first id that resolves to nothing aborts the lookups
 * with an exception naming that id. The resulting object only holds references and adds no
 * behaviour to the views.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Private root that bind gets by casting the view it receives, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCrispChat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserGuide;

  @NonNull
  public final TextView tvWa;

  @NonNull
  public final View vCall;

  @NonNull
  public final View vChat;

  @NonNull
  public final View vCrispChat;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vWa;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what backs the
   * NonNull marks on the fields.
   */
  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMenu, @NonNull TextView tvCall, @NonNull TextView tvCrispChat,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvFaq,
      @NonNull TextView tvTitle, @NonNull TextView tvUserGuide, @NonNull TextView tvWa,
      @NonNull View vCall, @NonNull View vChat, @NonNull View vCrispChat, @NonNull View vEmail,
      @NonNull View vWa) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.tvCall = tvCall;
    this.tvCrispChat = tvCrispChat;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvFaq = tvFaq;
    this.tvTitle = tvTitle;
    this.tvUserGuide = tvUserGuide;
    this.tvWa = tvWa;
    this.vCall = vCall;
    this.vChat = vChat;
    this.vCrispChat = vCrispChat;
    this.vEmail = vEmail;
    this.vWa = vWa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so the parent still lends layout
    // params while the value bound is the inflated root rather than the parent that LayoutInflater
    // returns when it attaches; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findViewById searches the root and all its descendants, so each id may sit at any depth of
      // the layout.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_crisp_chat;
      TextView tvCrispChat = rootView.findViewById(id);
      if (tvCrispChat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_guide;
      TextView tvUserGuide = rootView.findViewById(id);
      if (tvUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_wa;
      TextView tvWa = rootView.findViewById(id);
      if (tvWa == null) {
        break missingId;
      }

      id = R.id.v_call;
      View vCall = rootView.findViewById(id);
      if (vCall == null) {
        break missingId;
      }

      id = R.id.v_chat;
      View vChat = rootView.findViewById(id);
      if (vChat == null) {
        break missingId;
      }

      id = R.id.v_crisp_chat;
      View vCrispChat = rootView.findViewById(id);
      if (vCrispChat == null) {
        break missingId;
      }

      id = R.id.v_email;
      View vEmail = rootView.findViewById(id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_wa;
      View vWa = rootView.findViewById(id);
      if (vWa == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentHelpBinding((ConstraintLayout) rootView, clContent, clToolbar, ivMenu,
          tvCall, tvCrispChat, tvDesc, tvEmail, tvFaq, tvTitle, tvUserGuide, tvWa, vCall, vChat,
          vCrispChat, vEmail, vWa);
    }
    // The numeric id becomes its package:id/entry name, so a layout without tv_wa, say, fails
    // after ten successful lookups with a message ending in id/tv_wa.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
