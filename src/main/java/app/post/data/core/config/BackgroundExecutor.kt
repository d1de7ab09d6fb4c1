/*
 * Runs submitted tasks on a private thread pool whose threads are named from a counter in their
 * factory.
 */
package app.post.data.core.config

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BackgroundExecutor : Executor {
    /**
     * The queue is unbounded, so it never fills and the pool stays at two threads; further tasks
     * wait in line.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
            2,
            4,
            10,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            JobThreadFactory()
    )

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        var counter = 0

        override fun newThread(runnable: Runnable): Thread {
            // Names run android_config_0, android_config_1, and so on.
            return Thread(runnable, "android_config_" + counter++)
        }
    }
}
