/*
 * Covers a USB printer without hardware. UsbPrinterEnd shadows UsbDeviceConnection and copies
 * whatever the app writes into one shared buffer. usbPrinter builds a printer-class device with
 * one bulk OUT endpoint through reflection. The test attaches that device with permission and
 * opens the checker role, then checks it is stored under its device path, connects it, prints a
 * test page and searches the buffer for the page's text.
 */
package app.post.android.printer

import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Parcelable
import app.post.android.loginOwner
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection

/** The simulated printer's end of a USB connection: from each claim of its interface on, it reads what is sent. */
@Implements(UsbDeviceConnection::class)
class UsbPrinterEnd : ShadowUsbDeviceConnection() {
    /**
     * After the shadow's own claim, each claim starts a daemon thread that copies the outgoing
     * stream into received until it ends. runCatching ends the thread quietly if the stream fails.
     */
    @Implementation
    override fun claimInterface(intf: UsbInterface, force: Boolean) = super.claimInterface(intf, force).also {
        val input = outgoingDataStream
        thread(isDaemon = true) { runCatching { input.copyTo(received) } }
    }

    /**
     * ByteArrayOutputStream's methods are synchronized, so the test thread can read while a copier
     * thread writes.
     */
    companion object { val received = ByteArrayOutputStream() }
}

/**
 * Registers UsbPrinterEnd so every UsbDeviceConnection in these tests uses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UsbPrinterEnd::class])
class PrinterUsbTest : PrinterRun() {

    /** A USB printer (class 7) with one bulk OUT endpoint, built through the platform's hidden constructors. */
    private fun usbPrinter(): UsbDevice {
        // The primitive int class, needed to match the hidden constructors' int parameters.
        val int = Int::class.javaPrimitiveType!!
        // Address 0x01 has bit 7 clear, which under USB means OUT, host to device. Bulk transfer,
        // 64-byte packets.
        val endpoint = UsbEndpoint::class.java.getConstructor(int, int, int, int).newInstance(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
        // Interface class 7 is the USB printer class.
        val face = UsbInterface::class.java.getConstructor(int, int, String::class.java, int, int, int).newInstance(0, 0, "printer", 7, 1, 2)
        face.javaClass.getMethod("setEndpoints", Array<Parcelable>::class.java).invoke(face, arrayOf<Parcelable>(endpoint))
        val config = UsbConfiguration::class.java.getConstructor(int, String::class.java, int, int).newInstance(1, "config", 0, 0)
        config.javaClass.getMethod("setInterfaces", Array<Parcelable>::class.java).invoke(config, arrayOf<Parcelable>(face))
        // The builder is found by its 16-parameter constructor. The first argument, the device
        // path, becomes the stored printer's id.
        val builder = Class.forName("android.hardware.usb.UsbDevice\$Builder").constructors.single { it.parameterCount == 16 }.newInstance(
            "/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Thermal USB", "POS58", "1.0", arrayOf(config), "SN1",
            false, false, false, false, false,
        )
        val reader = Class.forName("android.hardware.usb.IUsbSerialReader")
        // A proxy that answers SN1 to every call, standing in for the serial reader that build()
        // requires.
        val serial = Proxy.newProxyInstance(reader.classLoader, arrayOf(reader)) { _, _, _ -> "SN1" }
        return builder.javaClass.getMethod("build", reader).invoke(builder, serial) as UsbDevice
    }

    /** An attached USB printer is listed for the role, stored, connects, and its test page reaches it. */
    @Test
    fun attachedPrinterIsStoredConnectsAndPrints() {
        loginOwner()
        // Passing true also grants the app permission for the device.
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(usbPrinter(), true)

        val list = openRole("checker")
        assertTrue(settle { printers("checker").any { it.id == "/dev/bus/usb/001/002" } })
        val printer = printers("checker").single()
        assertEquals("usb" to "Thermal USB", printer.printerType to printer.name)

        choose(list, printer.localID, "connect")
        assertTrue(settle { printers("checker").single().isConnected })
        choose(list, printer.localID, "test_print")
        // The captured bytes are read as ISO-8859-1, one char per byte, so the ASCII text can be
        // found among the printer commands.
        assertTrue(settle(20_000) { "Tes Cetak Printer Berhasil" in UsbPrinterEnd.received.toString(Charsets.ISO_8859_1) })
    }
}
