/*
 * Binds the views of the easy-order preview layout: a photo-cover area with a preview image, a
 * blank-image group and an add-photo icon, business name and URL texts, an arrangement label, a
 * RecyclerView, and a share section with ivShare and ivWhatsapp icons. inflate builds
 * R.layout.activity_preview_easy_order_v2 and passes the root to bind. bind resolves all twelve
 * children by id and throws on the first one that is absent. The binding holds references only; it
 * attaches no adapter or layout manager to the RecyclerView and sets no images or text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityPreviewEasyOrderV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ImageView ivAddPhoto;

    @NonNull
    public final ImageView ivBlankImage;

    @NonNull
    public final ImageView ivPreviewImage;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivWhatsapp;

    @NonNull
    public final LinearLayout llBlankImage;

    /**
     * Held as a ConstraintLayout, so the element with this id must be one for bind's assignment to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout rlPhotoCover;

    /**
     * Nothing here sets an adapter or layout manager; a RecyclerView with no layout manager lays
     * out no items.
     */
    @NonNull
    public final RecyclerView rvPreviewEasyOrder;

    @NonNull
    public final TextView tvArrangement;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvBusinessUrl;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The order must match the call in bind, because six of the parameters are ImageView or
     * ConstraintLayout and a swap would compile without error.
     */
    private ActivityPreviewEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clShare, @NonNull ImageView ivAddPhoto,
            @NonNull ImageView ivBlankImage, @NonNull ImageView ivPreviewImage,
            @NonNull ImageView ivShare, @NonNull ImageView ivWhatsapp,
            @NonNull LinearLayout llBlankImage, @NonNull ConstraintLayout rlPhotoCover,
            @NonNull RecyclerView rvPreviewEasyOrder, @NonNull TextView tvArrangement,
            @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessUrl) {
        this.rootView = rootView;
        this.clShare = clShare;
        this.ivAddPhoto = ivAddPhoto;
        this.ivBlankImage = ivBlankImage;
        this.ivPreviewImage = ivPreviewImage;
        this.ivShare = ivShare;
        this.ivWhatsapp = ivWhatsapp;
        this.llBlankImage = llBlankImage;
        this.rlPhotoCover = rlPhotoCover;
        this.rvPreviewEasyOrder = rvPreviewEasyOrder;
        this.tvArrangement = tvArrangement;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessUrl = tvBusinessUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated layout root, not any parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static ActivityPreviewEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller places getRoot() into the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so the inflater returns this layout's root for
        // bind. Passing true for attachToParent requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_preview_easy_order_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewEasyOrderV2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the id that was not found, and the
        // lookups run in order, so only the first absent view is reported.
        missingId: {
            id = R.id.cl_share;
            ConstraintLayout clShare = rootView.findViewById(id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.iv_add_photo;
            ImageView ivAddPhoto = rootView.findViewById(id);
            if (ivAddPhoto == null) {
                break missingId;
            }

            id = R.id.iv_blank_image;
            ImageView ivBlankImage = rootView.findViewById(id);
            if (ivBlankImage == null) {
                break missingId;
            }

            id = R.id.iv_preview_image;
            ImageView ivPreviewImage = rootView.findViewById(id);
            if (ivPreviewImage == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp;
            ImageView ivWhatsapp = rootView.findViewById(id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.ll_blank_image;
            LinearLayout llBlankImage = rootView.findViewById(id);
            if (llBlankImage == null) {
                break missingId;
            }

            id = R.id.rl_photo_cover;
            ConstraintLayout rlPhotoCover = rootView.findViewById(id);
            if (rlPhotoCover == null) {
                break missingId;
            }

            id = R.id.rv_preview_easy_order;
            // If this id belongs to a view that is not a RecyclerView, the assignment throws
            // ClassCastException rather than reaching the missing-view path.
            RecyclerView rvPreviewEasyOrder = rootView.findViewById(id);
            if (rvPreviewEasyOrder == null) {
                break missingId;
            }

            id = R.id.tv_arrangement;
            TextView tvArrangement = rootView.findViewById(id);
            if (tvArrangement == null) {
                break missingId;
            }

            id = R.id.tv_business_name;
            TextView tvBusinessName = rootView.findViewById(id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.tv_business_url;
            TextView tvBusinessUrl = rootView.findViewById(id);
            if (tvBusinessUrl == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view given to bind is not a
            // ConstraintLayout.
            return new ActivityPreviewEasyOrderV2Binding((ConstraintLayout) rootView, clShare, ivAddPhoto,
                    ivBlankImage, ivPreviewImage, ivShare, ivWhatsapp, llBlankImage, rlPhotoCover,
                    rvPreviewEasyOrder, tvArrangement, tvBusinessName, tvBusinessUrl);
        }
        // Example: if cl_share through iv_share are present and iv_whatsapp is missing, id is
        // R.id.iv_whatsapp here, and the message reads "Missing required view with ID: " followed
        // by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
