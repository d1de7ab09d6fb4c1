// Stand-in for a network receipt printer: what a Wi-Fi/LAN thermal printer does on raw TCP port 9100.
// It accepts connections on 127.0.0.1, keeps the ESC/POS bytes it receives as print jobs and shows their text.
package stubprinter

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArrayList

/** One print job: the bytes of one burst of data on a connection (the app keeps its socket open between prints). */
class PrintJob(val bytes: ByteArray) {
    val text: String get() = escPosText(bytes)
}

/**
 * A printer listening on 127.0.0.1:[requestedPort] (0 picks a free port). A job ends when its connection closes
 * or stays quiet for [idleMillis].
 */
class StubPrinter(
    private val requestedPort: Int = 0,
    private val idleMillis: Int = 300,
    private val onJob: (PrintJob) -> Unit = {},
) {
    val jobs: MutableList<PrintJob> = CopyOnWriteArrayList()
    private var server: ServerSocket? = null
    private val connections = CopyOnWriteArrayList<Socket>()

    val port: Int get() = server?.localPort ?: -1

    fun start(): StubPrinter {
        val s = ServerSocket()
        s.reuseAddress = true
        s.bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort))
        server = s
        thread("stub-printer-accept") {
            while (!s.isClosed) {
                val socket = try { s.accept() } catch (e: IOException) { break }
                connections.add(socket)
                thread("stub-printer-conn") { receive(socket) }
            }
        }
        return this
    }

    fun stop() {
        server?.close()
        connections.forEach { runCatching { it.close() } }
    }

    /** Waits until at least [count] jobs arrived, then returns them. */
    fun awaitJobs(count: Int = 1, timeoutMillis: Long = 10_000): List<PrintJob> {
        val end = System.currentTimeMillis() + timeoutMillis
        while (jobs.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        return jobs.toList()
    }

    private fun receive(socket: Socket) {
        val pending = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        socket.soTimeout = idleMillis
        try {
            val input = socket.getInputStream()
            while (true) {
                val n = try { input.read(buf) } catch (e: SocketTimeoutException) { flush(pending); continue }
                if (n < 0) break
                pending.write(buf, 0, n)
            }
        } catch (_: IOException) {
        } finally {
            flush(pending)
            connections.remove(socket)
            runCatching { socket.close() }
        }
    }

    private fun flush(pending: ByteArrayOutputStream) {
        if (pending.size() == 0) return
        val job = PrintJob(pending.toByteArray())
        pending.reset()
        jobs.add(job)
        onJob(job)
    }

    private fun thread(name: String, body: () -> Unit) =
        Thread(body, name).apply { isDaemon = true; start() }
}

/** The printable text of ESC/POS bytes: command sequences (ESC, GS, FS and their arguments and data) are dropped. */
fun escPosText(bytes: ByteArray): String {
    val out = ByteArrayOutputStream()
    fun u(i: Int) = if (i < bytes.size) bytes[i].toInt() and 0xFF else 0
    var i = 0
    while (i < bytes.size) {
        val b = u(i)
        when (b) {
            0x1B -> i += when (u(i + 1).toChar()) {
                '@', '2', '<' -> 2
                'p' -> 5
                '$', '\\' -> 4
                '*' -> 5 + (u(i + 3) + u(i + 4) * 256) * (if (u(i + 2) >= 32) 3 else 1)
                'D' -> { var j = i + 2; while (j < bytes.size && u(j) != 0) j++; j + 1 - i }
                else -> 3
            }
            0x1D -> i += when (u(i + 1).toChar()) {
                'v' -> 8 + (u(i + 4) + u(i + 5) * 256) * (u(i + 6) + u(i + 7) * 256)
                '(' -> 5 + u(i + 3) + u(i + 4) * 256
                'V' -> if (u(i + 2) >= 65) 4 else 3
                'L', 'W', '$', '\\' -> 4
                'k' -> if (u(i + 2) >= 65) 4 + u(i + 3) else { var j = i + 3; while (j < bytes.size && u(j) != 0) j++; j + 1 - i }
                else -> 3
            }
            0x1C -> i += 2
            0x10 -> i += 3
            else -> {
                if (b == 0x0A || (b >= 0x20 && b != 0x7F)) out.write(b)
                i++
            }
        }
    }
    return out.toString(Charsets.UTF_8)
}
