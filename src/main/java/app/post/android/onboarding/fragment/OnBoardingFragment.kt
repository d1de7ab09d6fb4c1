/*
 * Shows one onboarding page: a background image and a title whose resource ids arrive through the
 * arguments Bundle. getInstance stores both ids under private keys, and onViewCreated reads them
 * back once the view binding exists.
 */
package app.post.android.onboarding.fragment

import android.os.Bundle
import android.view.View

import app.post.android.core.fragment.PostBaseFragment
import app.post.android.databinding.FragmentOnBoardingV3Binding

import com.belviria.kit.extension.convertToScaledBitmap

class OnBoardingFragment : PostBaseFragment<FragmentOnBoardingV3Binding>(FragmentOnBoardingV3Binding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built with the bare constructor has no arguments, so neither view is filled.
        arguments?.let {
            binding.ivBackground.apply {
                setCropOffset(
                    horizontalOffsetPercent = 0.0f,
                    verticalOffsetPercent = 1.0f
                )

                // A missing key yields -1, which is passed on as the resource id unchanged.
                setImageBitmap(it.getInt(IMAGE_BACKGROUND, -1).convertToScaledBitmap(requireContext()))
            }
            binding.tvTitle.setText(it.getInt(TITLE, -1))
        }
    }

    companion object{

        private const val IMAGE_BACKGROUND = "IMAGE_BACKGROUND"
        private const val TITLE = "TITLE"

        /**
         * Arguments are set before the fragment is returned, so they survive re-creation by the
         * system.
         */
        fun getInstance(background :Int, title : Int) : OnBoardingFragment =
            OnBoardingFragment().also { onBoardingFragment ->
                Bundle().also { bundle ->
                    bundle.putInt(IMAGE_BACKGROUND, background)
                    bundle.putInt(TITLE, title)
                    onBoardingFragment.arguments = bundle
                }
            }

        const val TAG = "OnBoardingFragment"
    }
}
