// Part of the stand-in for the app's backend: command-line entry point.
package stubserver

fun main(args: Array<String>) {
    val port = (System.getProperty("stub.port") ?: System.getenv("STUB_PORT"))?.toIntOrNull() ?: 8080
    val server = StubServer(port).start()
    println("[stub-server] stand-in backend listening on ${server.baseUrl}")
}
