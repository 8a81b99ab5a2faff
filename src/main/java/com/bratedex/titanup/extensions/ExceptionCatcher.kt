package com.bratedex.titanup.extensions

class ExceptionCatcher : Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so this class must be built before it replaces the default
     * handler, or it would call itself.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler() as Thread.UncaughtExceptionHandler

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // Pause briefly before handing off
            Thread.sleep(1000)
        } catch (ignored: InterruptedException) {}

        // Hand off to the previously installed default handler
        defaultHandler.uncaughtException(t, e)
    }

}
