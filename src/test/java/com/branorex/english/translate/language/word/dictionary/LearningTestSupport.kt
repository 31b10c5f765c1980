package com.branorex.english.translate.language.word.dictionary

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets the main clock run, so the screens' double-tap guards take the next tap. */
fun settle(ms: Long = 2_500) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** The screen [from] starts next (its background work may run first); it must be a [T]. */
inline fun <reified T : Activity> nextScreen(from: Activity): Intent {
    var next: Intent? = null
    runUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    assertNotNull("${from.javaClass.simpleName} started no screen", next)
    assertEquals(T::class.java.name, next!!.component?.className)
    return next!!
}

/** Starts the screen of [intent] the way Android would, up to resumed and visible. */
inline fun <reified T : Activity> startScreen(intent: Intent? = null): T {
    val screen = Robolectric.buildActivity(T::class.java, intent).setup().get()
    settle()
    return screen
}

/** Lays the list out on a phone-sized area and returns row [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The dialog on screen now. */
fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertNotNull("no dialog is shown", it) }

/** Taps [id] inside the dialog on screen now. */
fun tapInDialog(id: Int) {
    shownDialog().findViewById<View>(id).performClick()
    settle(500)
}
