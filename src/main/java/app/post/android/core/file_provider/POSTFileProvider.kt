package app.post.android.core.file_provider

import androidx.core.content.FileProvider

/**
 * A NoOp subclass of FileProvider.
 */
class POSTFileProvider : FileProvider()
