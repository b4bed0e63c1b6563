/*
 * Runs a suspend action on GlobalScope after an initial delay, either once when the repeat
 * interval is zero or negative, or in a loop with a fixed pause after each run. The companion
 * start builds an instance and launches it at once. Both shutdown and cancel clear the shared
 * keepRunning flag, but only cancel also cancels the launched coroutine.
 */
package com.talledor.service

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Like Timer,
 * but runs inside a coroutine.
 */
class KorosTimerTask private constructor(
    private val delayMillis: Long,
    private val repeatMillis: Long,
    private val action: suspend () -> Unit
) {

    private var job: Job? = null
    /**
     * Read between cycles only, so after shutdown the current action and the pending delay still
     * finish before the loop exits.
     */
    private val keepRunning = AtomicBoolean(true)

    fun start() {
        job = GlobalScope.launch {
            delay(delayMillis)

            if (repeatMillis <= 0) {
                action()
            } else {
                while (keepRunning.get()) {
                    action()
                    delay(repeatMillis)
                }
            }
        }
    }

    fun shutdown() {
        keepRunning.set(false)
    }

    fun cancel() {
        keepRunning.set(false)
        // Cancellation takes effect at the next suspension point, such as the delay or a
        // suspending call inside action.
        job?.cancel("cancel() called")
    }

    companion object {
        fun start(
            delay: Long = 0,
            repeat: Long = 0,
            action: suspend () -> Unit
        ) = KorosTimerTask(delay, repeat, action)
            .also { it.start() }
    }
}
