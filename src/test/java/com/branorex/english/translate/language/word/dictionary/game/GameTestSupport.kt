package com.branorex.english.translate.language.word.dictionary.game

import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewGameTypeBinding
import com.branorex.english.translate.language.word.dictionary.game.activity.NewGameTypeActivity
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameLevelDialog
import com.branorex.english.translate.language.word.dictionary.runUntil
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.browser.customtabs.CustomTabsService
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What an installed app has and Robolectric leaves out: Firebase started by the manifest's provider,
 * sound clips that a MediaPlayer can open, animation frames that follow the clock (Robolectric
 * otherwise runs a whole animation, and moves the clock with it, as soon as the looper idles); and a
 * device without a custom-tabs browser.
 */
fun prepareApp() {
    val app: Application = ApplicationProvider.getApplicationContext()
    startAsAndroidDoes(app)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    ShadowChoreographer.setPaused(true)
    shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
}

/** Lets the main looper run for [ms] (screens drop taps that come within 500 ms of the last one). */
fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps a tile of the games screen, picks [level] in the level dialog if one opens, and returns the screen started. */
fun startFromGames(level: Int? = null, tile: (ActivityNewGameTypeBinding) -> View): Intent {
    val games = Robolectric.buildActivity(NewGameTypeActivity::class.java).setup().get()
    idle()
    tile(games.mBinding).performClick()
    return nextStarted(games) {
        val dialog = ShadowDialog.getLatestDialog()
        if (level != null && dialog is GameLevelDialog && dialog.isShowing) {
            dialog.findViewById<View>(level).performClick()
            dialog.findViewById<View>(R.id.txt_level_okay).performClick()
        }
    }
}

fun nextStarted(activity: Activity, each: () -> Unit = {}): Intent {
    var next: Intent? = null
    assertTrue("no screen started", runUntil { each(); shadowOf(activity).nextStartedActivity?.also { next = it } != null })
    return next!!
}

/** The dialog on screen, once one shows. */
fun shownDialog(): Dialog {
    assertTrue("no dialog", runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    return ShadowDialog.getLatestDialog()
}

fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The texts of the [id] views inside each child of a list or a layout. */
fun ViewGroup.childTexts(id: Int): List<String> = children.map { it.findViewById<TextView>(id).text.toString() }.toList()
