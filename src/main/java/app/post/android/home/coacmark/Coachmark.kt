/*
 * Shows one bubble tooltip at a time on a target view with the BubbleShowCase library, then hands
 * control back through a callback so callers can chain the tour steps. Each public show method
 * fills a CoachmarkEntity with its text and arrow side, and showCoachMark builds and shows the
 * bubble. When the target view is null the callback runs at once, so a missing view skips that
 * step instead of stalling the chain.
 */
package app.post.android.home.coacmark

import android.app.Activity
import android.view.View

import app.post.android.R
import app.post.android.core.extension.isActivityGone
import app.post.android.home.coacmark.entity.CoachmarkEntity

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class Coachmark(val activity: Activity) {

    private var bubbleShowCase: BubbleShowCase? = null

    /**
     * The arrow sits on the left side of the bubble, while the drawer steps below use the top.
     */
    fun showHamburgerDrawer(view: View?, doOnSuccess: () -> Unit) {
        if (view != null) showCoachMark(
            CoachmarkEntity(
                title = "Klik tanda ini untuk kelola bisnis, akun, laporan dan lain-lain.",
                arrowPosition = BubbleShowCase.ArrowPosition.LEFT,
                view = view,
                doOnSuccess = { doOnSuccess.invoke() }
            )
        )
        else doOnSuccess.invoke()
    }

    fun showReportDrawer(view: View?, doOnSuccess: () -> Unit) {
        if (view != null) showCoachMark(
            CoachmarkEntity(
                title = "Untuk melihat semua laporan transaksi kamu",
                arrowPosition = BubbleShowCase.ArrowPosition.TOP,
                view = view,
                doOnSuccess = { doOnSuccess.invoke() }
            )
        )
        else doOnSuccess.invoke()
    }

    fun showProductDrawer(view: View?, doOnSuccess: () -> Unit) {
        if (view != null) showCoachMark(
            CoachmarkEntity(
                title = "Pada menu ini Kamu dapat kelola semua berkaitan dengan produk, harga, diskon, tipe pesanan dan lain-lain.",
                arrowPosition = BubbleShowCase.ArrowPosition.TOP,
                view = view,
                doOnSuccess = { doOnSuccess.invoke() }
            )
        )
        else doOnSuccess.invoke()
    }

    fun showShopDrawer(view: View?, doOnSuccess: () -> Unit) {
        if (view != null) showCoachMark(
            CoachmarkEntity(
                title = "Menu ini untuk kelola semua tentang bisnis Kamu seperti pembayaran, karyawan, pajak, outlet dan lain-lain.",
                arrowPosition = BubbleShowCase.ArrowPosition.TOP,
                view = view,
                doOnSuccess = { doOnSuccess.invoke() }
            )
        )
        else doOnSuccess.invoke()
    }

    /**
     * The only step that sets a description; its arrow sits at the bottom.
     */
    fun showSetupGuideDrawer(view: View?, doOnSuccess: () -> Unit) {
        if (view != null) showCoachMark(
            CoachmarkEntity(
                title = "Aktifkan Pembayaran Non-Tunai\n",
                description = "Temukan panduan untuk memaksimalkan penggunaan POST. untuk bisnismu.",
                arrowPosition = BubbleShowCase.ArrowPosition.BOTTOM,
                view = view,
                doOnSuccess = { doOnSuccess.invoke() }
            )
        )
        else doOnSuccess.invoke()
    }

    /**
     * Returns without showing anything or calling doOnSuccess when the activity is gone, so a
     * chain waiting on that callback stops here.
     */
    private fun showCoachMark(entity: CoachmarkEntity) {
        if (activity.isActivityGone()) return

        val builder = BubbleShowCaseBuilder(activity)
        builder.title(entity.title)
        builder.description(entity.description)
        builder.titleTextSize(13)
        builder.descriptionTextSize(12)
        builder.backgroundColorResourceId(R.color.white)
        builder.textColorResourceId(R.color.black100)
        builder.targetView(entity.view)
        // With the close action disabled, the bubble is left by tapping the bubble, the target or
        // the dimmed background.
        builder.disableCloseAction(true)
        builder.arrowPosition(entity.arrowPosition)
        // Every listener path dismisses the bubble before calling doOnSuccess, so whichever tap
        // ends it, the next step starts with no bubble left on screen.
        builder.listener(object : BubbleShowCaseListener {
            override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                bubbleShowCase.dismiss()
                entity.doOnSuccess.invoke()
            }

            override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                bubbleShowCase.dismiss()
                entity.doOnSuccess.invoke()
            }

            override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                bubbleShowCase.dismiss()
                entity.doOnSuccess.invoke()
            }

            override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                bubbleShowCase.dismiss()
                entity.doOnSuccess.invoke()
            }
        })

        bubbleShowCase = builder.show()
    }

}
