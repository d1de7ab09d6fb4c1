package app.post.android.home

/**
 * The rows of Home's drawer: account, outlet, menu, separator and their loading rows.
 */
sealed class HomeItemViewModelType
