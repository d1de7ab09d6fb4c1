// Stand-in for BubbleShowCase's listener (BubbleShowCase-Android, not served here): which part of
// the showcase the user tapped.
package com.elconfidencial.bubbleshowcase

interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)
    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase)
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase)
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)
}
