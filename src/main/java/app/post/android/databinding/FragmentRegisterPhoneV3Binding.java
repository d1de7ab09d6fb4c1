/*
 * Wraps the phone registration layout: a ConstraintLayout root holding a scroll view, logo and
 * login containers, a content container, a logo image, a phone edit field, a next button and
 * several text views for labels, info and sign-in. inflate builds
 * R.layout.fragment_register_phone_v3 and hands it to bind, which resolves all thirteen children
 * by ID in field order. The first absent child stops the search and produces a
 * NullPointerException with its resource name. Otherwise the private constructor stores every
 * reference in a final field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentRegisterPhoneV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvRegister;

  /**
   * Declared as a plain TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView tilPhone;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoPost;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTitle;

  private FragmentRegisterPhoneV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clLogo, @NonNull AppCompatEditText etPhone,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvRegister, @NonNull TextView tilPhone, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoPost, @NonNull TextView tvLabelPhone, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clLogin = clLogin;
    this.clLogo = clLogo;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.nsvRegister = nsvRegister;
    this.tilPhone = tilPhone;
    this.tvInfo = tvInfo;
    this.tvInfoPost = tvInfoPost;
    this.tvLabelPhone = tvLabelPhone;
    this.tvSignIn = tvSignIn;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes get no layout
    // params until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the addView below
    // does the attaching; attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_register_phone_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneV3Binding bind(@NonNull View rootView) {
    int id;
    // Each search first writes its ID to id, so after a break id names the missing view. If
    // nsv_register is absent, the six searches before it have passed, id is R.id.nsv_register at
    // the break, and til_phone onward are skipped.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_logo;
      ConstraintLayout clLogo = rootView.findViewById(id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_register;
      NestedScrollView nsvRegister = rootView.findViewById(id);
      if (nsvRegister == null) {
        break missingId;
      }

      id = R.id.til_phone;
      // findViewById's return type follows this declaration, so a view with this ID that is not a
      // TextView throws ClassCastException here rather than reaching the missing-view path.
      TextView tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_post;
      TextView tvInfoPost = rootView.findViewById(id);
      if (tvInfoPost == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = rootView.findViewById(id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other top element throws ClassCastException
      // here.
      return new FragmentRegisterPhoneV3Binding((ConstraintLayout) rootView, btnNext, clLogin,
          clLogo, etPhone, ivLogo, llContent, nsvRegister, tilPhone, tvInfo, tvInfoPost,
          tvLabelPhone, tvSignIn, tvSignInTitle);
    }
    // Converts the failing integer ID into its resource name so the NullPointerException message
    // identifies which of the thirteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
