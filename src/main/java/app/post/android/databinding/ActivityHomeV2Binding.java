/*
 * Binds the activity_home_v2 layout: a drawer with a menu list, two content frames, subscription
 * and setup-guide panels with their buttons, sync text and a sync icon, an app version label, a
 * plain View and an included no-connection layout. The inflate overloads create the tree and hand
 * it to bind. bind resolves fifteen child IDs in a fixed order and builds the object only if all
 * exist. The included layout is stored as a ViewNoConnectionBinding rather than as a raw view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityHomeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetupGuide;

  @NonNull
  public final MaterialButton btnSubs;

  @NonNull
  public final ConstraintLayout clSetupGuide;

  @NonNull
  public final ConstraintLayout clSubs;

  /**
   * The drawer is found as a descendant of the ConstraintLayout root, not as the root itself, so
   * getRoot returns the outer layout rather than dlMain.
   */
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentSide;

  @NonNull
  public final AppCompatImageView ivSyncNow;

  /**
   * This field holds a binding object for the included layout, built in bind from the view found
   * under no_connection_view; that raw View is not kept as a field.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvMenuDrawer;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLabelSync;

  @NonNull
  public final TextView tvSubsInfo;

  @NonNull
  public final TextView tvSyncTime;

  /**
   * The field is typed only as View, so any view class found under v_content_inactive satisfies
   * bind.
   */
  @NonNull
  public final View vContentInactive;

  /**
   * The constructor takes views that are already resolved and runs no checks of its own, so the
   * non-null promise of the fields rests on bind.
   */
  private ActivityHomeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetupGuide, @NonNull MaterialButton btnSubs,
      @NonNull ConstraintLayout clSetupGuide, @NonNull ConstraintLayout clSubs,
      @NonNull DrawerLayout dlMain, @NonNull FrameLayout flContent, @NonNull FrameLayout flContentSide,
      @NonNull AppCompatImageView ivSyncNow, @NonNull ViewNoConnectionBinding noConnectionView,
      @NonNull RecyclerView rvMenuDrawer, @NonNull TextView tvAppVersion,
      @NonNull TextView tvLabelSync, @NonNull TextView tvSubsInfo, @NonNull TextView tvSyncTime,
      @NonNull View vContentInactive) {
    this.rootView = rootView;
    this.btnSetupGuide = btnSetupGuide;
    this.btnSubs = btnSubs;
    this.clSetupGuide = clSetupGuide;
    this.clSubs = clSubs;
    this.dlMain = dlMain;
    this.flContent = flContent;
    this.flContentSide = flContentSide;
    this.ivSyncNow = ivSyncNow;
    this.noConnectionView = noConnectionView;
    this.rvMenuDrawer = rvMenuDrawer;
    this.tvAppVersion = tvAppVersion;
    this.tvLabelSync = tvLabelSync;
    this.tvSubsInfo = tvSubsInfo;
    this.tvSyncTime = tvSyncTime;
    this.vContentInactive = vContentInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the shorthand with no parent: the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if requested, happens on the next lines.
    // attachToParent true therefore requires a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, if tv_subs_info is absent, the message names it, and tv_sync_time and
    // v_content_inactive are never searched.
    missingId: {
      id = R.id.btn_setup_guide;
      MaterialButton btnSetupGuide = rootView.findViewById(id);
      if (btnSetupGuide == null) {
        break missingId;
      }

      id = R.id.btn_subs;
      MaterialButton btnSubs = rootView.findViewById(id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.cl_setup_guide;
      ConstraintLayout clSetupGuide = rootView.findViewById(id);
      if (clSetupGuide == null) {
        break missingId;
      }

      id = R.id.cl_subs;
      ConstraintLayout clSubs = rootView.findViewById(id);
      if (clSubs == null) {
        break missingId;
      }

      id = R.id.dl_main;
      DrawerLayout dlMain = rootView.findViewById(id);
      if (dlMain == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_side;
      FrameLayout flContentSide = rootView.findViewById(id);
      if (flContentSide == null) {
        break missingId;
      }

      id = R.id.iv_sync_now;
      AppCompatImageView ivSyncNow = rootView.findViewById(id);
      if (ivSyncNow == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // This runs only after the null check above, so ViewNoConnectionBinding.bind never receives
      // null from here. The lookups after it keep reassigning id as before.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_menu_drawer;
      RecyclerView rvMenuDrawer = rootView.findViewById(id);
      if (rvMenuDrawer == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_label_sync;
      TextView tvLabelSync = rootView.findViewById(id);
      if (tvLabelSync == null) {
        break missingId;
      }

      id = R.id.tv_subs_info;
      TextView tvSubsInfo = rootView.findViewById(id);
      if (tvSubsInfo == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      TextView tvSyncTime = rootView.findViewById(id);
      if (tvSyncTime == null) {
        break missingId;
      }

      id = R.id.v_content_inactive;
      View vContentInactive = rootView.findViewById(id);
      if (vContentInactive == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. The cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityHomeV2Binding((ConstraintLayout) rootView, btnSetupGuide, btnSubs,
          clSetupGuide, clSubs, dlMain, flContent, flContentSide, ivSyncNow,
          binding_noConnectionView, rvMenuDrawer, tvAppVersion, tvLabelSync, tvSubsInfo, tvSyncTime,
          vContentInactive);
    }
    // getResourceName turns the int left in id into its readable resource name, so the
    // NullPointerException message names the missing view. The method throws instead of ever
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
