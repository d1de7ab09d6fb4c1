/*
 * Base fragment that builds its view binding with the factory passed to the constructor, reports
 * an open-page analytics event on each resume, and ties the binding and Rx subscriptions to the
 * view lifecycle. The binding exists only between onCreateView and onDestroyView.
 */
package app.post.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.OpenPagePayloadBuilder
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

abstract class PostBaseFragment<VB : ViewBinding>(
    private val viewBindingInvocation: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding
        get() = _binding!!

    val analyticManager: AnalyticManager by inject()

    protected val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = viewBindingInvocation.invoke(inflater, container, false)
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The page name is the runtime subclass name, with a fallback when simpleName is null, as
        // it is for anonymous classes.
        analyticManager.openPage(OpenPagePayloadBuilder(this::class.simpleName ?: "UndefinedFragment"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
        _binding = null
    }

}
