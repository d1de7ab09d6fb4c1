package app.post.data.core.config

/**
 * Callers get the defaults declared here, since an override cannot declare its own. A getter
 * returns the caller's default when no value is found, for example getLong(key) returns 0. Pass
 * null to fetch to fetch without a callback.
 */
interface Config {
    /**
     * Fetch the config values.
     *
     * @param listener The fetch callback
     */
    fun fetch(listener: FetchListener? = null)

    /**
     *  Get inner cache value in String by the specific key.
     *
     * @param key key of the config
     * @param defaultValue default value
     * @return Value in String type (default "")
     */
    fun getString(key: String, defaultValue: String = ""): String

    /**
     *  Get inner cache value in Boolean by the specific key.
     *
     * @param key key of the config
     * @param defaultValue default value
     * @return Value in Boolean type (default false)
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    /**
     *  Get inner cache value in Long by the specific key.
     *
     * @param key key of the config
     * @param defaultValue default value
     * @return Value in Long type (default 0)
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long

    /**
     *  Get inner cache value in Double by the specific key.
     *
     * @param key key of the config
     * @param defaultValue default value
     * @return Value in Double type (default 0.0)
     */
    fun getDouble(key: String, defaultValue: Double = 0.0): Double
}
