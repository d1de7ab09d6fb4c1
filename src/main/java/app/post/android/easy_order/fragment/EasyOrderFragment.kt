/*
 * Shows a background image, a title and a subtitle that the caller supplies through getInstance.
 * The values travel in the fragment's arguments bundle and are copied into the view binding once
 * the view exists.
 */
package app.post.android.easy_order.fragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.FragmentEasyOrderBinding

import com.belviria.kit.extension.setImageSrc

class EasyOrderFragment : PostBaseFragment<FragmentEasyOrderBinding>(
    FragmentEasyOrderBinding::inflate
) {

    companion object {
        private const val BACKGROUND = "BACKGROUND"
        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBTITLE"
        const val TAG = "EasyOrderFragment"

        fun getInstance(imageBackground: Int, title: String, subtitle: String) = EasyOrderFragment().apply {
            // Keeping the values in arguments lets Android restore them when it recreates the
            // fragment.
            this.arguments = bundleOf(BACKGROUND to imageBackground, TITLE to title, SUBTITLE to subtitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the views keep their layout defaults. A missing BACKGROUND key yields
        // 0.
        arguments?.apply {
            binding.ivBackground.setImageSrc(getInt(BACKGROUND, 0))
            binding.tvTitle.text = getString(TITLE)
            binding.tvSubTitle.text = getString(SUBTITLE)
        }
    }
}
