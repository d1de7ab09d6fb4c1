/*
 * Base bottom sheet that builds its view binding with a constructor-supplied inflate function in
 * onCreateView and drops it in onDestroyView, so subclasses may use binding only between those two
 * calls.
 */
package app.post.design.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class PostBottomSheetFragment<VB : ViewBinding>(private val viewBindingInvocation: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB) :
    BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = viewBindingInvocation(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
