/*
 * Gives typed access to the owner login form: the email and password inputs with their wrappers
 * and labels, the logo, the forgot-password and sign-up texts, and the next button. Both inflate
 * overloads inflate R.layout.activity_login_owner and end in bind; bind can also be called on an
 * existing tree. bind looks up all fifteen ids in the order the fields are declared. It passes
 * them to the private constructor only when none is null, so code that holds an instance can use
 * every field without a null check. If a lookup fails, bind throws a NullPointerException that
 * names the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginOwnerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvInfoSubs;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelPassword;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSignupTitle;

  @NonNull
  public final TextView tvSubLogin;

  /**
   * Private, so every instance comes from bind with all sixteen references set.
   */
  private ActivityLoginOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull ImageView ivLogo,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvForgetPass, @NonNull TextView tvInfoSubs, @NonNull TextView tvLabelEmail,
      @NonNull TextView tvLabelPassword, @NonNull TextView tvSignup,
      @NonNull TextView tvSignupTitle, @NonNull TextView tvSubLogin) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clButton = clButton;
    this.clInfo = clInfo;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvForgetPass = tvForgetPass;
    this.tvInfoSubs = tvInfoSubs;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelPassword = tvLabelPassword;
    this.tvSignup = tvSignup;
    this.tvSignupTitle = tvSignupTitle;
    this.tvSubLogin = tvSubLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_login_owner, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOwnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the thrown message can name it.
    int id;
    // The order of lookups decides which id is reported. For example, if both et_password and
    // tv_signup were missing, only et_password would be named, because its lookup comes first and
    // stops the block.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_info_subs;
      TextView tvInfoSubs = rootView.findViewById(id);
      if (tvInfoSubs == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = rootView.findViewById(id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_password;
      TextView tvLabelPassword = rootView.findViewById(id);
      if (tvLabelPassword == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = rootView.findViewById(id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_login;
      TextView tvSubLogin = rootView.findViewById(id);
      if (tvSubLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout,
      // even if every child was found.
      return new ActivityLoginOwnerBinding((ConstraintLayout) rootView, btnNext, clButton, clInfo,
          etEmail, etPassword, ivLogo, tilEmail, tilPassword, tvForgetPass, tvInfoSubs, tvLabelEmail,
          tvLabelPassword, tvSignup, tvSignupTitle, tvSubLogin);
    }
    // Reached only through a break, so id is always the resource that findViewById could not find
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
