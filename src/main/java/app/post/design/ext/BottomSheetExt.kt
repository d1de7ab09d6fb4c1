package app.post.design.ext

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opens the sheet fully expanded, skipping the collapsed (peek) state. Called from onViewCreated
 * with the sheet's content view.
 */
fun BottomSheetDialogFragment.showFullBottomSheet(view: View) {
    view.post {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
