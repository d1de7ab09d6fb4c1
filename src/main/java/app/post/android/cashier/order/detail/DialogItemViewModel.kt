/*
 * Describes the text of confirmation dialogs for order actions as string resource IDs, with an
 * optional list of reason strings. The companion object builds each preset, and callers take one
 * factory result as a finished value. Presets without a text field leave titleEditText, info and
 * lists at their defaults. The note and refund presets fill lists with the shared refund reasons.
 */
package app.post.android.cashier.order.detail

import androidx.annotation.StringRes
import app.post.android.R
import com.belviria.kit.REFUND_REASONS

/**
 * Each field holds a string resource ID, except lists, which holds the reason texts themselves.
 */
data class DialogItemViewModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val titleEditText: Int = -1,
    @StringRes val info: Int = -1,
    @StringRes val buttonOK: Int,
    @StringRes val buttonCancel: Int,
    val lists: List<String> = emptyList()
) {
    /**
     * Each factory returns a new instance, and data class equality makes presets with identical
     * values compare equal, as createCancelDialog and createCancelPaymentDialog do.
     */
    companion object {
        fun createProcessDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_processing_order_title,
                subtitle = R.string.dialog_processing_order_subtitle,
                buttonOK = R.string.dialog_processing_order_ok,
                buttonCancel = R.string.dialog_processing_order_cancel
            )
        }

        fun createCancelDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_cancel_order_title,
                subtitle = R.string.dialog_cancel_order_subtitle,
                buttonOK = R.string.dialog_cancel_order_ok,
                buttonCancel = R.string.dialog_cancel_order_cancel
            )
        }


        fun createEditDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_edit_order_title,
                subtitle = R.string.dialog_edit_order_subtitle,
                buttonOK = R.string.dialog_edit_order_ok,
                buttonCancel = R.string.dialog_edit_order_cancel
            )
        }

        fun createDeliveryDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_delivery_order_title,
                subtitle = R.string.dialog_delivery_order_subtitle,
                buttonOK = R.string.dialog_delivery_order_ok,
                buttonCancel = R.string.dialog_delivery_order_cancel
            )
        }

        fun createDeliveredDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_delivered_order_title,
                subtitle = R.string.dialog_delivered_order_subtitle,
                buttonOK = R.string.dialog_delivered_order_ok,
                buttonCancel = R.string.dialog_delivered_order_cancel
            )
        }

        /**
         * Adds a reason field label and the shared refund reason list to the cancel dialog,
         * leaving info at -1.
         */
        fun createCancelNotesDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_cancel_notes_order_title,
                subtitle = R.string.dialog_cancel_notes_order_subtitle,
                titleEditText = R.string.dialog_cancel_notes_order_reason,
                buttonOK = R.string.dialog_cancel_notes_order_cancel,
                buttonCancel = R.string.dialog_cancel_notes_order_ok,
                lists = REFUND_REASONS.REASONS
            )
        }

        /**
         * The only preset that sets info, so its info is the only one that is not -1.
         */
        fun createRefundDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_refund_cancel_order_title,
                subtitle = R.string.dialog_refund_cancel_order_subtitle,
                titleEditText = R.string.dialog_refund_cancel_order_reason,
                info = R.string.dialog_refund_cancel_order_info,
                buttonOK = R.string.dialog_refund_cancel_order_cancel,
                buttonCancel = R.string.dialog_refund_cancel_order_ok,
                lists = REFUND_REASONS.REASONS
            )
        }

        /**
         * Uses exactly the same four resources as createCancelDialog, so editing those strings
         * changes both dialogs.
         */
        fun createCancelPaymentDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_cancel_order_title,
                subtitle = R.string.dialog_cancel_order_subtitle,
                buttonOK = R.string.dialog_cancel_order_ok,
                buttonCancel = R.string.dialog_cancel_order_cancel
            )
        }

        /**
         * Holds the same values as createCancelNotesDialog, so the two results are equal under
         * data class equality.
         */
        fun createCancelNotesPaymentDialog(): DialogItemViewModel {
            return DialogItemViewModel(
                title = R.string.dialog_cancel_notes_order_title,
                subtitle = R.string.dialog_cancel_notes_order_subtitle,
                titleEditText = R.string.dialog_cancel_notes_order_reason,
                buttonOK = R.string.dialog_cancel_notes_order_cancel,
                buttonCancel = R.string.dialog_cancel_notes_order_ok,
                lists = REFUND_REASONS.REASONS
            )
        }
    }
}
