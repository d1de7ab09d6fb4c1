/*
 * Builds a Retrofit instance that parses bodies with the given Gson and returns RxJava2 types for
 * calls made over the given client.
 */
package app.post.data.core.extension

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun initRetrofit(
    url: String?, gson: Gson, client: OkHttpClient
) = Retrofit.Builder().apply {
        // A null url skips baseUrl, and Retrofit's build then fails for lack of one.
        url?.let(this::baseUrl)
        client(client)
        addConverterFactory(GsonConverterFactory.create(gson))
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }.build()
