/*
 * Creates NetworkUtil from the Android application. The custom analytic interceptor set also
 * resolves this singleton.
 */
package app.post.android.core.di

import app.post.android.core.networks.NetworkUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

internal val NetworkUtilDefinition: Definition<NetworkUtil> = { NetworkUtil(androidApplication()) }
