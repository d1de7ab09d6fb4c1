package app.post.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.post.data.core.config.Config
import app.post.data.core.config.KEY
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models: one CompositeDisposable cleared with the view model, the
 * loading and error LiveData the screens observe, and the retry function an error row calls.
 * The common retry row is on only when the remote flag enable_retry_error is, and never without
 * a Config.
 */
open class BaseViewModel(private val config: Config? = null) : ViewModel() {

    @get:JvmName("disposable")
    val disposable: CompositeDisposable = CompositeDisposable()

    @get:JvmName("shouldShowLoading")
    val shouldShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    @get:JvmName("shouldShowError")
    val shouldShowError: MutableLiveData<Any> = MutableLiveData()

    @set:JvmName("retryFunction")
    var retryFunction: (() -> Unit)? = null

    @get:JvmName("commonRetryErrorEnable")
    val isCommonRetryErrorEnable: Boolean
        get() = config?.getBoolean(KEY.ENABLE_RETRY_ERROR_HANDLER) ?: false

    fun getDisposable(): CompositeDisposable = disposable

    fun getShouldShowLoading(): MutableLiveData<Boolean> = shouldShowLoading

    fun getShouldShowError(): MutableLiveData<Any> = shouldShowError

    fun setRetryFunction(retryFunction: (() -> Unit)?) {
        this.retryFunction = retryFunction
    }

    fun isCommonRetryErrorEnable(): Boolean = isCommonRetryErrorEnable

    fun handleError(throwable: Throwable) {
        shouldShowError.value = throwable
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
