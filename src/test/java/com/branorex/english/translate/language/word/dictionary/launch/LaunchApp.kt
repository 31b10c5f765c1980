package com.branorex.english.translate.language.word.dictionary.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as Android does: the launcher activity that the manifest names, inside the real Application,
 * following each screen it starts until none starts another (on a first start it taps through onboarding); prints the texts of the last screen and saves it
 * as a PNG. Run by the README's start command (skipped in the normal test run):
 *   mvn -q test -Dtest=LaunchApp -Dapp.launch=true -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.starts=2]
 * With app.starts=2 the app is started a second time in the same installation (its saved state kept).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun launch() {
        assumeTrue(System.getProperty("app.launch") == "true")
        val starts = (System.getProperty("app.starts") ?: "1").toInt()
        startAsAndroidDoes(ApplicationProvider.getApplicationContext())
        var screen: Activity? = null
        repeat(starts) { screen = start() }
        val last = screen ?: return
        println("== screen: ${last.javaClass.name}")
        printTexts(last.window.decorView, 0)
        val out = File(System.getProperty("app.png") ?: "target/launch.png")
        save(last.window.decorView, out)
        println("== saved ${out.absolutePath}")
    }

    private fun start(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
            settle()
            println("-- started ${cls.name}")
            intent = shadowOf(activity).nextStartedActivity
            // A first start waits on the onboarding pages and the language step: go on as a user would.
            var taps = 0
            while (intent == null && taps++ < 5) {
                val goOn = activity.findViewById<View>(R.id.button_onboarding)
                    ?: activity.findViewById<View>(R.id.button_language_continue) ?: break
                goOn.performClick()
                settle()
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        return activity!!
    }

    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    private fun printTexts(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth) + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), depth + 1)
    }

    private fun save(view: View, out: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
