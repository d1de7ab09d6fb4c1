package app.post.android.core.recyclerview

/**
 * Value objects that are compared by [DiffableCallback] must implement this interface with (at minimum) the
 * [comparableContents] that can be used for difference checking. The types that you use for properties of your value
 * objects must conform to equals() if you want them to be detected as being changed (e.g. Strings, primitive types,
 * List<*>s, etc).
 */
interface DiffableListItemType {

  /**
   * Stable id
   */
  fun itemIdentifier(): Any

  /**
   * Provide a List that contains all of the contents of the comparable item.
   */
  fun comparableContents(): List<Any?>
}
