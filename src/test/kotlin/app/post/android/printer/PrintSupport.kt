package app.post.android.printer

import app.post.data.printer.model.PrinterModel

/** Adds the stand-in printer to [role] through the printer settings and connects it; returns it as stored. */
fun PrinterRun.connectStandIn(role: String): PrinterModel {
    val list = openRole(role)
    val added = addStandIn(list, role)
    choose(list, added.localID, "connect")
    check(settle(20_000) { printers(role).single().isConnected }) { "$role printer not connected" }
    list.finish()
    return printers(role).single()
}

/** Waits until a print job holding all of [parts] reached the stand-in printer. */
fun PrinterRun.printed(vararg parts: String): Boolean =
    settle(20_000) { printer.jobs.any { job -> parts.all { it in job.text } } }

/** The text of every job the stand-in printer received, for failure messages. */
val PrinterRun.received: String get() = printer.jobs.joinToString("\n----\n") { it.text }
