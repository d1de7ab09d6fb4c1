/*
 * Supplies the base URL string by building a BaseUrl from the Android application and returning
 * its get() result.
 */
package app.post.android.core.di

import app.post.android.core.config.BaseUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

internal val BaseUrlDefinition: Definition<String> = {
  val baseUrl = BaseUrl(androidApplication())
  baseUrl.get()
}
