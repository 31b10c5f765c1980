package com.branorex.english.translate.language.word.dictionary

import android.os.Looper
import contentstub.ContentServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The content-server stand-in on a free port, with the app's base URL pointing at it. */
class ContentServerRule : ExternalResource() {
    private lateinit var server: ContentServer

    override fun before() {
        server = ContentServer.start(0)
        System.setProperty("app.api.base", "http://localhost:${server.port()}/")
        startAsAndroidDoes()
    }

    override fun after() {
        server.stop()
        System.clearProperty("app.api.base")
    }
}

/** Runs the main looper (and lets background work finish) until [done] holds or the time is up. */
fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
