/*
 * Drives a Bluetooth printer over an RFCOMM socket: it lists bonded devices, opens a connection
 * and streams byte chunks, reporting results through the connection and bonded-printer callbacks.
 * The socket, its output stream, both executors, the main-thread handler and the last printer type
 * are stored in PrinterManager rather than in the instance, so all instances share them. connect
 * and print first cancel pending work through shutdownTask. They then run blocking socket calls on
 * a cached thread pool, while a main-thread timer reports failure if forceTimeout is still set
 * after DEFAULT_FORCE_TIMEOUT.
 */
package app.post.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.Handler
import android.os.Looper

import app.post.printer.PrinterConst.COMPUTER_BT_MAJOR_CLASS
import app.post.printer.PrinterConst.DEFAULT_FORCE_TIMEOUT
import app.post.printer.PrinterConst.IMAGING_BT_MAJOR_CLASS
import app.post.printer.PrinterConst.MISC_BT_MAJOR_CLASS
import app.post.printer.PrinterConst.PERIPERHAL_BT_MAJOR_CLASS
import app.post.printer.PrinterConst.PHONE_BT_MAJOR_CLASS
import app.post.printer.PrinterConst.UNCATEGORIZED_BT_MAJOR_CLASS
import app.post.printer.listener.bonded.BondedPrinter
import app.post.printer.listener.bonded.BondedPrinterCallback
import app.post.printer.listener.connection.PrinterConnection
import app.post.printer.listener.connection.PrinterConnectionCallback
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice

import com.belviria.kit.extension.isContextRunning

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors

@SuppressLint("MissingPermission")
class BTPrinter(private val context: Context) : BondedPrinter, PrinterConnection {

  private var btAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
  /**
   * Filled by onGetBondedPrinters and returned as this same mutable list by getPrinters, so a
   * holder of the list sees later refreshes.
   */
  private var printerDevices = mutableListOf<PrinterDevice>()
  private var bondedPrinterCallback: BondedPrinterCallback? = null
  private var connectionCallback: PrinterConnectionCallback? = null
  /**
   * Set by connecting to the bonded device whose address equals the printer ID; print compares its
   * address to decide whether to reconnect.
   */
  private var selectedBTDevice: BluetoothDevice? = null
  /**
   * Set while a connect or print job runs and cleared when it ends; the delayed main-thread check
   * reads it from another thread and reports a timeout only if it is still true.
   */
  @Volatile private var forceTimeout: Boolean = false
  private var uuid: UUID = DEFAULT_UUID

  override fun print(
    data: List<ByteArray>,
    printerID: String,
    printerType: String
  ) {
    // Cancels running jobs and pending main-thread posts, which also discards any
    // reconnect-then-print still queued; the executor nulled here is recreated just below.
    shutdownTask()
    if (PrinterManager.printExecutor == null) {
      PrinterManager.printExecutor = Executors.newCachedThreadPool()
    }
    // Reconnects when a device is selected but its address differs, or a type was recorded and
    // differs; e.g. selected AA and printerID BB goes through connecting. With no device selected
    // yet it goes straight to actionPrint, which connects itself when no socket exists.
    if (selectedBTDevice != null && selectedBTDevice?.address != printerID ||
      PrinterManager.printerType.isNotEmpty() && PrinterManager.printerType != printerType
    ) {
      if (PrinterManager.connectHandler == null) {
        PrinterManager.connectHandler = Handler(Looper.getMainLooper())
      }
      PrinterManager.printExecutor?.execute {
        if (connecting(printerID, true)) {
          PrinterManager.btPrinterSocket?.run {
            PrinterManager.printerOutputStream = outputStream
          }
          // Back on the main thread, records the type as "bt" and calls print again; the selected
          // address now matches, so with type "bt" it takes the actionPrint branch.
          PrinterManager.connectHandler?.post {
            PrinterManager.printerType = "bt"
            print(data, printerID, printerType)
          }
        }
      }
    } else {
      actionPrint(data, printerID, printerType)
    }
  }

  private fun actionPrint(
    data: List<ByteArray>,
    printerID: String,
    printerType: String
  ) {
    // Set before the job is submitted so the check at the end of this method schedules the timeout
    // timer; the job clears it on success or failure.
    forceTimeout = true
    PrinterManager.printExecutor?.execute {
      try {
        if (!context.isContextRunning()) {
          forceTimeout = false
          connectionCallback?.printFailed("activity not running, print error")
        } else if (PrinterManager.printerOutputStream != null && PrinterManager.btPrinterSocket != null) {
          forceTimeout = true
          data.forEach {
            PrinterManager.printerOutputStream?.write(it)
            PrinterManager.printerOutputStream?.flush()
            // Pause in proportion to the chunk size before sending the next one
            val timeToSend = it.size / 16
            if (timeToSend > 0) {
              Thread.sleep(timeToSend.toLong())
            }
          }
          PrinterManager.printerType = "bt"
          forceTimeout = false
          connectionCallback?.printSuccess()
        } else if (connecting(printerID, true)) {
          PrinterManager.btPrinterSocket?.run {
            PrinterManager.printerOutputStream = outputStream
          }
          print(data, printerID, printerType)
        }
      }
      catch (e: Exception) {
        e.printStackTrace()
        forceTimeout = false
        connectionCallback?.printFailed(e.message ?: "print error")
          // Dropping the socket and stream makes the next actionPrint take the connecting branch.
          closeSocketConnection()
      }
    }
    // True here unless the job already finished; after DEFAULT_FORCE_TIMEOUT the timer does
    // nothing if the context stopped or the job cleared the flag.
    if (forceTimeout) {
      Handler(Looper.getMainLooper()).postDelayed({
        if (!context.isContextRunning()) {
          return@postDelayed
        }

        if (forceTimeout) {
          forceTimeout = false
          connectionCallback?.printFailed("force timeout, print error")
        }

      }, DEFAULT_FORCE_TIMEOUT)
    }
  }

  /**
   * Finds the bonded device by address, drops any old socket and tries an insecure RFCOMM socket,
   * then a secure one, returning true once connect() returns. After both fail it clears
   * forceTimeout and reports printFailed if hasPrintCallback is true, else connectionFailed. If no
   * bonded device matches, the !! throws and ends in that failure path.
   */
  private fun connecting(printerID: String, hasPrintCallback: Boolean = false): Boolean {
    return try {
      selectedBTDevice = btAdapter.bondedDevices.find { it.address == printerID }
      // Closing also nulls the shared output stream, so callers take outputStream from the new
      // socket after a true result.
      closeSocketConnection()
      PrinterManager.btPrinterSocket = selectedBTDevice!!.createInsecureRfcommSocketToServiceRecord(
        uuid
      )
      PrinterManager.btPrinterSocket?.connect()
      true
    }
    catch (e: Exception) {
      try {
        PrinterManager.btPrinterSocket =
          selectedBTDevice!!.createRfcommSocketToServiceRecord(uuid)
        PrinterManager.btPrinterSocket?.connect()
        true
      }
      catch (e: Exception) {
        closeSocketConnection()
        e.printStackTrace()
        forceTimeout = false
        if (hasPrintCallback) {
          connectionCallback?.printFailed(
            e.message ?: "print error"
          )
        } else {
          connectionCallback?.connectionFailed(e.message ?: "connection error")
        }
        false
      }
    }
  }

  /**
   * Connects without printing: cancels discovery, runs connecting on connectExecutor and, on
   * success, stores the socket's stream before reporting connectionSuccess.
   */
  override fun connect(id: String) {
    shutdownTask()
    if (btAdapter.isDiscovering) {
      btAdapter.cancelDiscovery()
    }
    if (PrinterManager.connectExecutor == null) {
      PrinterManager.connectExecutor = Executors.newCachedThreadPool()
    }
    forceTimeout = true
    PrinterManager.connectExecutor?.execute {
      try {
        if (!context.isContextRunning()) {
          forceTimeout = false
          connectionCallback?.connectionFailed("activity not running, connection error")
        } else {
          forceTimeout = true
          if (connecting(id)) {
            PrinterManager.btPrinterSocket?.run {
              PrinterManager.printerOutputStream = outputStream
              forceTimeout = false
              connectionCallback?.connectionSuccess()
            }
          }
        }
      }
      catch (e: IOException) {
        try {
          forceTimeout = true
          // Fall back to the hidden createRfcommSocket(int) on channel 1
          val createRfcommSocket = selectedBTDevice?.javaClass?.getMethod(
            "createRfcommSocket", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
          )
          PrinterManager.btPrinterSocket = createRfcommSocket?.invoke(selectedBTDevice, 1) as BluetoothSocket
          PrinterManager.btPrinterSocket?.connect()
          forceTimeout = false
          connectionCallback?.connectionSuccess()
        }
        catch (e: Exception) {
          e.printStackTrace()
          forceTimeout = false
          connectionCallback?.connectionFailed(e.message ?: "connection error")
          closeSocketConnection()
        }
      }
      catch (e: Exception) {
      }
    }
    // Same timeout guard as in actionPrint, but it reports connectionFailed.
    if (forceTimeout) {
      Handler(Looper.getMainLooper()).postDelayed({
        if (!context.isContextRunning()) {
          return@postDelayed
        }

        if (forceTimeout) {
          forceTimeout = false
          connectionCallback?.connectionFailed("force timeout, connection error")
        }
      }, DEFAULT_FORCE_TIMEOUT)
    }
  }

  override fun setCallback(connectionCallback: PrinterConnectionCallback) {
    this.connectionCallback = connectionCallback
  }

  override fun getPrinters(): MutableList<PrinterDevice> {
    return printerDevices
  }

  /**
   * Rebuilds printerDevices from the bonded set, enabling the adapter if it is off. Two passes
   * order the list: devices whose major class is misc or imaging come first, then computer, phone,
   * peripheral and uncategorized; other classes are left out.
   */
  override fun onGetBondedPrinters() {
    printerDevices.clear()
    if (btAdapter.isDiscovering) {
      btAdapter.cancelDiscovery()
    }
    if (!btAdapter.isEnabled) {
      btAdapter.enable()
    }
    val bondedDevices = btAdapter.bondedDevices
    if (bondedDevices.isNotEmpty()) {
      bondedDevices.forEach {
        val bluetoothClass = it.bluetoothClass
        when (bluetoothClass?.majorDeviceClass) {
          MISC_BT_MAJOR_CLASS, IMAGING_BT_MAJOR_CLASS -> {
            if (bluetoothClass != null) {
              printerDevices.add(
                  PrinterDevice(
                      deviceType = "bt",
                      deviceID = it.address,
                      deviceName = it.name
                  )
              )
            }
          }
        }
      }

      bondedDevices.forEach {
        val bluetoothClass = it.bluetoothClass
        when (bluetoothClass?.majorDeviceClass) {
          COMPUTER_BT_MAJOR_CLASS,
          PHONE_BT_MAJOR_CLASS,
          PERIPERHAL_BT_MAJOR_CLASS,
          UNCATEGORIZED_BT_MAJOR_CLASS -> {
            if (bluetoothClass != null) {
              printerDevices.add(
                  PrinterDevice(
                      deviceType = "bt",
                      deviceID = it.address,
                      deviceName = it.name
                  )
              )
            }
          }
        }
      }
    }

    // Called even when nothing was found, with an empty list.
    bondedPrinterCallback?.onBondedPrintersFound(printerDevices, "bt")
  }

  override fun setCallback(bondedPrinterCallback: BondedPrinterCallback) {
    this.bondedPrinterCallback = bondedPrinterCallback
  }

  /**
   * Interrupts both executors' threads through shutdownNow and removes every queued post on
   * connectHandler; connect and print recreate the executors lazily.
   */
  private fun shutdownTask() {
    PrinterManager.connectExecutor?.shutdownNow()
    PrinterManager.connectExecutor = null
    PrinterManager.printExecutor?.shutdownNow()
    PrinterManager.printExecutor = null
    if (PrinterManager.connectHandler != null) {
      PrinterManager.connectHandler?.removeCallbacksAndMessages(null)
    }
  }

  /**
   * Closes and nulls the shared socket and stream; a flush failure is ignored so the stream is
   * still closed.
   */
  private fun closeSocketConnection() {
    if (PrinterManager.btPrinterSocket != null) {
      PrinterManager.btPrinterSocket?.close()
      PrinterManager.btPrinterSocket = null
    }
    if (PrinterManager.printerOutputStream != null) {
      try {
        PrinterManager.printerOutputStream?.flush()
      } catch (e: IOException) {
      }

      PrinterManager.printerOutputStream?.close()
      PrinterManager.printerOutputStream = null
    }
  }

  companion object {
    /**
     * Service record UUID for every RFCOMM socket this class opens, through the uuid field.
     */
    val DEFAULT_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
  }
}
