/*
 * Binds the activity_dev layout, whose root is a ScrollView, to twelve typed fields: a button, a
 * checkbox, two constraint containers, a text entry, a linear row, a spinner, three text views and
 * two plain views. inflate produces the tree and delegates to bind. bind resolves each id in a
 * fixed order under the root and only then constructs the binding, so every field is non-null once
 * an instance exists.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSaveUrl;

  @NonNull
  public final CheckBox cbLeak;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFcmToken;

  @NonNull
  public final EditText etCustomUrl;

  @NonNull
  public final LinearLayout llLeakToggle;

  @NonNull
  public final Spinner spinnerUrl;

  @NonNull
  public final TextView tvCustomUrl;

  @NonNull
  public final TextView tvFcm;

  @NonNull
  public final TextView tvLeak;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  private ActivityDevBinding(@NonNull ScrollView rootView, @NonNull Button buttonSaveUrl,
      @NonNull CheckBox cbLeak, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFcmToken, @NonNull EditText etCustomUrl,
      @NonNull LinearLayout llLeakToggle, @NonNull Spinner spinnerUrl,
      @NonNull TextView tvCustomUrl, @NonNull TextView tvFcm, @NonNull TextView tvLeak,
      @NonNull View vSeparator, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.buttonSaveUrl = buttonSaveUrl;
    this.cbLeak = cbLeak;
    this.clContent = clContent;
    this.clFcmToken = clFcmToken;
    this.etCustomUrl = etCustomUrl;
    this.llLeakToggle = llLeakToggle;
    this.spinnerUrl = spinnerUrl;
    this.tvCustomUrl = tvCustomUrl;
    this.tvFcm = tvFcm;
    this.tvLeak = tvLeak;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Returns ScrollView, a covariant narrowing of ViewBinding's View return type, because this
   * layout's root is a ScrollView rather than a ConstraintLayout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only supplies layout params for the ScrollView root.
    // Attaching happens via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the first view that was
    // null. For example, if cl_fcm_token is absent, the first three lookups succeed and the
    // message names cl_fcm_token; the remaining eight views are never searched.
    missingId: {
      id = R.id.button_save_url;
      Button buttonSaveUrl = rootView.findViewById(id);
      if (buttonSaveUrl == null) {
        break missingId;
      }

      id = R.id.cb_leak;
      CheckBox cbLeak = rootView.findViewById(id);
      if (cbLeak == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_fcm_token;
      ConstraintLayout clFcmToken = rootView.findViewById(id);
      if (clFcmToken == null) {
        break missingId;
      }

      id = R.id.et_custom_url;
      EditText etCustomUrl = rootView.findViewById(id);
      if (etCustomUrl == null) {
        break missingId;
      }

      id = R.id.ll_leak_toggle;
      LinearLayout llLeakToggle = rootView.findViewById(id);
      if (llLeakToggle == null) {
        break missingId;
      }

      id = R.id.spinner_url;
      Spinner spinnerUrl = rootView.findViewById(id);
      if (spinnerUrl == null) {
        break missingId;
      }

      id = R.id.tv_custom_url;
      TextView tvCustomUrl = rootView.findViewById(id);
      if (tvCustomUrl == null) {
        break missingId;
      }

      id = R.id.tv_fcm;
      TextView tvFcm = rootView.findViewById(id);
      if (tvFcm == null) {
        break missingId;
      }

      id = R.id.tv_leak;
      TextView tvLeak = rootView.findViewById(id);
      if (tvLeak == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Typed as plain View, so any view class carrying this id satisfies the lookup; only absence
      // fails.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The root must actually be a ScrollView; otherwise this cast throws ClassCastException
      // after all twelve lookups succeed.
      return new ActivityDevBinding((ScrollView) rootView, buttonSaveUrl, cbLeak, clContent,
          clFcmToken, etCustomUrl, llLeakToggle, spinnerUrl, tvCustomUrl, tvFcm, tvLeak, vSeparator,
          vSeparator2);
    }
    // Converts the numeric id to its resource name for the message. If the id had no name,
    // Resources.NotFoundException would be thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
