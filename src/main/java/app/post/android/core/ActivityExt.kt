/*
 * Activity helpers that report a throwable to the Koin-held ChuckerCollector, tagged with the
 * activity's simple class name, when a flavor check passes.
 */
package app.post.android.core

import android.app.Activity
import com.chuckerteam.chucker.api.ChuckerCollector
import com.belviria.kit.extension.isRegressionFlavor
import org.koin.android.ext.android.getKoin

fun Activity.configureLeakCanary(isEnable: Boolean) {
}

fun Activity.chuckerLogError(throwable: Throwable) {
    if ("production".isRegressionFlavor())
        getKoin().get<ChuckerCollector>().onError(this.javaClass.simpleName, throwable)
}
