/*
 * Carries one coachmark's title, description defaulting to empty, BubbleShowCase arrow position,
 * target view and a callback.
 */
package app.post.android.home.coacmark.entity

import android.view.View
import com.elconfidencial.bubbleshowcase.BubbleShowCase

data class CoachmarkEntity(
    val title: String,
    val description: String="",
    val arrowPosition: BubbleShowCase.ArrowPosition,
    val view: View,
    val doOnSuccess: () -> Unit,
)
