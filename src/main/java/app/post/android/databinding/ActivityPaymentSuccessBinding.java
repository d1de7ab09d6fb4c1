/*
 * Binds the views of the payment-success layout: a title, logo and banner, the payment-method
 * text, email and phone input fields with their send labels, a top button container with its
 * button, a main action button and a separator. inflate creates the layout and feeds its root to
 * bind. bind walks the ids in a fixed order, stops at the first missing view and throws with that
 * view's resource name. Unlike the other fields, llMainParent is never searched for: it is the
 * root view itself, so llMainParent and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final MaterialButton btnTopRight;

    /**
     * Held as a LinearLayout, so the layout element with this id must be a LinearLayout or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clBtnTop;

    @NonNull
    public final ConstraintLayout clPhone;

    /**
     * Held as an AppCompatEditText, so the view under this id must be of that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Refers to the root itself, not to a child; see the cast in bind.
     */
    @NonNull
    public final ConstraintLayout llMainParent;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvSendEmail;

    @NonNull
    public final TextView tvSendPhone;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSeparator;

    /**
     * Receives the root twice, once as rootView and once as llMainParent, and both hold the same
     * reference.
     */
    private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull MaterialButton btnTopRight, @NonNull LinearLayout clBtnTop,
            @NonNull ConstraintLayout clPhone, @NonNull AppCompatEditText etEmail,
            @NonNull AppCompatEditText etPhone, @NonNull ImageView ivBanner, @NonNull ImageView ivLogo,
            @NonNull ConstraintLayout llMainParent, @NonNull TextView tvPaymentMethod,
            @NonNull TextView tvSendEmail, @NonNull TextView tvSendPhone, @NonNull TextView tvTitle,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnTopRight = btnTopRight;
        this.clBtnTop = clBtnTop;
        this.clPhone = clPhone;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.ivBanner = ivBanner;
        this.ivLogo = ivLogo;
        this.llMainParent = llMainParent;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvSendEmail = tvSendEmail;
        this.tvSendPhone = tvSendPhone;
        this.tvTitle = tvTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so no layout params are created for the root from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; attaching happens separately
        // so that bind receives the layout's own root. attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the search, so a break carries the id of the first view
        // that was not found out of the block.
        missingId: {
            id = R.id.btn_action;
            MaterialButton btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_top_right;
            MaterialButton btnTopRight = rootView.findViewById(id);
            if (btnTopRight == null) {
                break missingId;
            }

            id = R.id.cl_btn_top;
            LinearLayout clBtnTop = rootView.findViewById(id);
            if (clBtnTop == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = rootView.findViewById(id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            // Cast here instead of looked up, because llMainParent names the root itself. The cast
            // runs before the remaining lookups, so a root of the wrong type fails with
            // ClassCastException before tv_payment_method and the later ids are checked. Missing
            // views among the first eight are still reported first.
            ConstraintLayout llMainParent = (ConstraintLayout) rootView;

            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = rootView.findViewById(id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tv_send_email;
            TextView tvSendEmail = rootView.findViewById(id);
            if (tvSendEmail == null) {
                break missingId;
            }

            id = R.id.tv_send_phone;
            TextView tvSendPhone = rootView.findViewById(id);
            if (tvSendPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = rootView.findViewById(id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root cast repeats the one above and cannot fail here, since the earlier cast on
            // the same reference already succeeded.
            return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView, btnAction, btnTopRight,
                    clBtnTop, clPhone, etEmail, etPhone, ivBanner, ivLogo, llMainParent, tvPaymentMethod,
                    tvSendEmail, tvSendPhone, tvTitle, viewSeparator);
        }
        // Example: if et_phone is missing, id equals R.id.et_phone here and the thrown
        // NullPointerException names it; views later in the order, such as iv_banner, are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
