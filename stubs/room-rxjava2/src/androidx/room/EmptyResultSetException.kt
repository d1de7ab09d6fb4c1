// Stand-in for Room's EmptyResultSetException (room-rxjava2 2.4, not served here): a Single query
// that found no row fails with it.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
