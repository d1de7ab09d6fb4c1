package app.post.android.core.recyclerview.viewholder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var animator: ObjectAnimator? = null

    fun bindView(): View {
        with(itemView) {
            // Fades content from alpha 1 to 0.15 over 1000 ms, then back, forever; one round trip
            // takes 2 seconds. Each bind cancels the previous animator and starts a new one.
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(findViewById(R.id.content), "alpha", 1f, 0.15f)
                .apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }
            animator?.start()

            return this
        }
    }

    companion object {

        val type: Int
            get() = R.layout.view_holder_loading
    }
}
