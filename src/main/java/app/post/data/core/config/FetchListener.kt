package app.post.data.core.config

/**
 * A fetch ends in one of these two callbacks. onError covers failure to fetch and failure to
 * activate.
 */
interface FetchListener {
    /**
     * Called when successfully fetched the config from server side.
     */
    fun onSuccess(config: Config)

    /**
     * Called when failed fetching or activating the config.
     */
    fun onError(err: Throwable)
}
