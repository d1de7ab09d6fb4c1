/*
 * Builds the single Retrofit instance from the POST_KEY_BASE_URL string, Gson and OkHttpClient.
 * Resolving Retrofit therefore also creates each of those singletons on first use.
 */
package app.post.android.core.di

import app.post.data.core.extension.initRetrofit
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal val RetrofitDefinition: Definition<Retrofit> = {
  val baseUrl = get<String>(named("POST_KEY_BASE_URL"))
  val gson = get<Gson>()
  val okHttpClient = get<OkHttpClient>()
  initRetrofit(baseUrl, gson, okHttpClient)
}
