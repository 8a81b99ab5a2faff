/*
 * Runs a suspend block on its own single thread after an optional delay in milliseconds, and
 * reports thrown exceptions through the inherited TaskHandler. runOnUi and postDelayed post plain
 * blocks to the main looper.
 */
package com.bratedex.titanup.utilities

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Worker(delay: Long, call: suspend () -> Unit): TaskHandler() {

    constructor(call: suspend () -> Unit) : this(0L, call)

    init {
        // A new executor is created for each Worker and is shut down once call finishes.
        val service = Executors.newSingleThreadExecutor()
        // Work starts during construction, so a catch attached afterwards gets failures through
        // the pending-exception replay.
        CoroutineScope(service.asCoroutineDispatcher()).launch {
            try{
                delay(delay)
                call()
            } catch (e: Exception){
                // Only failures are reported here; success and complete are not signalled by
                // Worker.
                throwException(e)
            } finally {
                service.shutdown()
            }
        }
    }

}

fun runOnUi(call: () -> Unit){
    Handler(Looper.getMainLooper()).post(call)
}

fun postDelayed(delay: Long, call: () -> Unit){
    Handler(Looper.getMainLooper()).postDelayed(call, delay)
}
