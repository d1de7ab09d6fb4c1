/*
 * Declares Koin dependency-injection modules that register app-wide singletons: the database, a
 * file helper, a private SharedPreferences store with the preference wrappers, the user session,
 * remote config and push messaging. Koin builds each single once, when it is first requested, and
 * hands that same instance to every later get().
 */
package app.post.android.core.di

import android.content.Context
import app.post.android.core.config.firebase.FCMManager
import app.post.android.core.config.firebase.FCMManagerImpl
import app.post.android.core.config.firebase.FirebaseConfig
import app.post.data.core.config.Config
import app.post.data.core.db.POSTDatabase
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.CoachmarkPref
import app.post.data.core.shared_pref.DataDogInfoPref
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.data.core.shared_pref.ForceLogoutPref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.core.shared_pref.PrinterPref
import app.post.data.core.shared_pref.RegisterPref
import app.post.data.core.shared_pref.SubsPref
import app.post.data.file.FileInteractor
import app.post.data.core.session.Session
import app.post.data.core.session.UserSession
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dbModule = module {
    // The database is opened with the Koin Android context, so androidContext() must be set when
    // Koin starts.
    single { POSTDatabase.init(androidContext()) }
}

val fileModule = module {
    single { FileInteractor(get()) }
}

val preferenceModule = module {
    // Registered once, so every get() asking for SharedPreferences receives this same private
    // app.post.android file.
    single { androidApplication().applicationContext.getSharedPreferences("app.post.android", Context.MODE_PRIVATE) }
    single { CashierPref(get()) }
    single { RegisterPref(get()) }
    single { CoachmarkPref(get()) }
    single { ManagePref(get()) }
    single { ActiveDevicePref(get()) }
    single { SubsPref(get()) }
    single { PrinterPref(get()) }
    single { FCMTokenPref(get()) }
    single { ForceLogoutPref(get()) }
    single { OrderPref(get()) }
    single { DataDogInfoPref(get()) }
    // The signed-in user's details, kept in their own preferences file.
    single<Session> { UserSession(androidApplication()) }
}

val configModule = module {
    // Callers depend on the Config and FCMManager interfaces, so changing an implementation only
    // touches these bindings.
    single<Config> { FirebaseConfig() }
    // initialize() runs inside the factory, so the manager is set up before any caller receives
    // it.
    single<FCMManager> { FCMManagerImpl()
            .apply { initialize() } }
}
