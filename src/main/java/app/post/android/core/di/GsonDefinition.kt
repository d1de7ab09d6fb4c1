/*
 * Provides a default-configured Gson that RetrofitDefinition uses for JSON conversion.
 */
package app.post.android.core.di

import com.google.gson.Gson
import org.koin.core.definition.Definition

internal val GsonDefinition: Definition<Gson> = {
  Gson()
}
