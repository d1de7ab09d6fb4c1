/*
 * Binds the layout of a form with one text input, made up of an input layout and its edit text,
 * plus three text views. inflate creates the view tree and forwards the root to bind. bind locates
 * the five children by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first child it could not find. The root has to be a
 * ConstraintLayout, since bind casts it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout resource R.layout.fragment_otp_bank_account
 */
public final class FragmentOtpBankAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etField;

    @NonNull
    public final TextInputLayout tilField;

    @NonNull
    public final TextView tvDescTop;

    @NonNull
    public final TextView tvLabelForm;

    @NonNull
    public final TextView tvResendOtp;

    private FragmentOtpBankAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etField, @NonNull TextInputLayout tilField,
            @NonNull TextView tvDescTop, @NonNull TextView tvLabelForm,
            @NonNull TextView tvResendOtp) {
        this.rootView = rootView;
        this.etField = etField;
        this.tilField = tilField;
        this.tvDescTop = tvDescTop;
        this.tvLabelForm = tvLabelForm;
        this.tvResendOtp = tvResendOtp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root receives no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added to it separately when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_otp_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpBankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its id, so a break leaves id pointing at the view that was
            // missing. For example, if et_field is absent, the message names et_field.
            id = R.id.et_field;
            TextInputEditText etField = (TextInputEditText) rootView.findViewById(id);
            if (etField == null) {
                break missingId;
            }

            id = R.id.til_field;
            TextInputLayout tilField = (TextInputLayout) rootView.findViewById(id);
            if (tilField == null) {
                break missingId;
            }

            id = R.id.tv_desc_top;
            TextView tvDescTop = (TextView) rootView.findViewById(id);
            if (tvDescTop == null) {
                break missingId;
            }

            id = R.id.tv_label_form;
            TextView tvLabelForm = (TextView) rootView.findViewById(id);
            if (tvLabelForm == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp;
            TextView tvResendOtp = (TextView) rootView.findViewById(id);
            if (tvResendOtp == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast also verifies the top
            // view's type.
            return new FragmentOtpBankAccountBinding((ConstraintLayout) rootView, etField, tilField,
                    tvDescTop, tvLabelForm, tvResendOtp);
        }
        // The numeric id is mapped back to its resource name so the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
