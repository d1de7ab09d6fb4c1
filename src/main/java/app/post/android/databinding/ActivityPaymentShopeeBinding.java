/*
 * Binds the views of a QR-based payment layout: a countdown header, payment-type and footer
 * sections, a QR code area with its image, refresh icon and loading ProgressBar, and the total row
 * with a separator. inflate creates the tree from R.layout.activity_payment_shopee and passes the
 * root to bind. bind resolves all fourteen child views by id in a fixed order and throws on the
 * first one it cannot find. The class only carries references; it sets no text, visibility or
 * listeners on any of these views.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityPaymentShopeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null once the constructor has run, because bind refuses
     * to build an instance while any lookup has failed.
     */
    @NonNull
    public final ConstraintLayout clCountdownHeader;

    @NonNull
    public final ConstraintLayout clFooter;

    @NonNull
    public final ConstraintLayout clPaymentType;

    @NonNull
    public final ConstraintLayout clQrCode;

    @NonNull
    public final ImageView ivProvider;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivQrCodeRefresh;

    @NonNull
    public final ProgressBar pbLoadingQr;

    @NonNull
    public final TextView tvCountdownPayment;

    @NonNull
    public final TextView tvDetailQr;

    @NonNull
    public final TextView tvQrRequest;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final View viewSeparator;

    /**
     * Private, so bind is the only way to create an instance, and bind has already rejected nulls.
     * The argument order must match the call in bind: several parameters share a type, so a swap
     * would still compile but would wire the wrong view to a field.
     */
    private ActivityPaymentShopeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCountdownHeader, @NonNull ConstraintLayout clFooter,
            @NonNull ConstraintLayout clPaymentType, @NonNull ConstraintLayout clQrCode,
            @NonNull ImageView ivProvider, @NonNull ImageView ivQrCode, @NonNull ImageView ivQrCodeRefresh,
            @NonNull ProgressBar pbLoadingQr, @NonNull TextView tvCountdownPayment, @NonNull TextView tvDetailQr,
            @NonNull TextView tvQrRequest, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.clCountdownHeader = clCountdownHeader;
        this.clFooter = clFooter;
        this.clPaymentType = clPaymentType;
        this.clQrCode = clQrCode;
        this.ivProvider = ivProvider;
        this.ivQrCode = ivQrCode;
        this.ivQrCodeRefresh = ivQrCodeRefresh;
        this.pbLoadingQr = pbLoadingQr;
        this.tvCountdownPayment = tvCountdownPayment;
        this.tvDetailQr = tvDetailQr;
        this.tvQrRequest = tvQrRequest;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call; after inflate this is the freshly inflated layout
        // root, not the parent that was passed in.
        return rootView;
    }

    @NonNull
    public static ActivityPaymentShopeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot() into a
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentShopeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflating, so the inflater returns the layout root
        // itself and bind searches from it. With attachToParent true the parent must be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_payment_shopee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentShopeeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still holding the id that was not found. The checks run in the listed order, so only the
        // first missing view is reported even if several are absent.
        missingId: {
            id = R.id.cl_countdown_header;
            ConstraintLayout clCountdownHeader = rootView.findViewById(id);
            if (clCountdownHeader == null) {
                break missingId;
            }

            id = R.id.cl_footer;
            ConstraintLayout clFooter = rootView.findViewById(id);
            if (clFooter == null) {
                break missingId;
            }

            id = R.id.cl_payment_type;
            ConstraintLayout clPaymentType = rootView.findViewById(id);
            if (clPaymentType == null) {
                break missingId;
            }

            id = R.id.cl_qr_code;
            ConstraintLayout clQrCode = rootView.findViewById(id);
            if (clQrCode == null) {
                break missingId;
            }

            id = R.id.iv_provider;
            ImageView ivProvider = rootView.findViewById(id);
            if (ivProvider == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_qr_code_refresh;
            ImageView ivQrCodeRefresh = rootView.findViewById(id);
            if (ivQrCodeRefresh == null) {
                break missingId;
            }

            id = R.id.pb_loading_qr;
            // The assignment checks the found view's class at runtime: if the element with this id
            // is not a ProgressBar, a ClassCastException is thrown instead of the missing-view
            // error.
            ProgressBar pbLoadingQr = rootView.findViewById(id);
            if (pbLoadingQr == null) {
                break missingId;
            }

            id = R.id.tv_countdown_payment;
            TextView tvCountdownPayment = rootView.findViewById(id);
            if (tvCountdownPayment == null) {
                break missingId;
            }

            id = R.id.tv_detail_qr;
            TextView tvDetailQr = rootView.findViewById(id);
            if (tvDetailQr == null) {
                break missingId;
            }

            id = R.id.tv_qr_request;
            TextView tvQrRequest = rootView.findViewById(id);
            if (tvQrRequest == null) {
                break missingId;
            }

            // These three ids also appear in the payment-method binding; each binding searches
            // only its own root, so the same id in another layout does not interfere.
            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = rootView.findViewById(id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = rootView.findViewById(id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Fourteen child views plus the cast root. The cast throws ClassCastException when
            // bind is handed a root that is not a ConstraintLayout.
            return new ActivityPaymentShopeeBinding((ConstraintLayout) rootView, clCountdownHeader, clFooter,
                    clPaymentType, clQrCode, ivProvider, ivQrCode, ivQrCodeRefresh, pbLoadingQr, tvCountdownPayment,
                    tvDetailQr, tvQrRequest, tvTotal, tvTotalLabel, viewSeparator);
        }
        // Example: if every lookup up to cl_qr_code passes and iv_provider is missing, id holds
        // R.id.iv_provider here, and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
