// Stand-in for a network receipt printer (raw TCP, port 9100): command-line entry point that prints each job's text.
package stubprinter

fun main() {
    val port = System.getProperty("stub.printer.port")?.toIntOrNull() ?: 9100
    val printer = StubPrinter(port, onJob = { job ->
        println("[stub-printer] job of ${job.bytes.size} bytes:")
        println(job.text)
        println("[stub-printer] end of job")
    }).start()
    println("[stub-printer] stand-in network printer listening on 127.0.0.1:${printer.port}")
    Thread.sleep(Long.MAX_VALUE)
}
