package de.brilavia.itf.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays the host's part for the app under Robolectric: starts the manifest's launcher activity,
 * runs the main looper while the app's background work answers, and follows the activities that
 * the app starts.
 */
class AppDriver {
    var current: ActivityController<out Activity>? = null
        private set

    /** Starts the activity that the manifest declares for MAIN/LAUNCHER. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(Intent(intent).setClassName(app, info.name))
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(activityClass, intent).setup()
        return current!!.get()
    }

    /**
     * Runs the main looper for up to [timeout] of real time, advancing the clock by [step] each
     * round, until [until] holds; follows any activity the current one starts.
     */
    fun run(timeout: Duration = Duration.ofSeconds(20), step: Duration = Duration.ofMillis(100),
            until: (Activity) -> Boolean): Activity {
        val end = System.nanoTime() + timeout.toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            shadowOf(current!!.get()).nextStartedActivity?.let { start(it) }
            if (until(current!!.get())) return current!!.get()
            if (System.nanoTime() > end) return current!!.get()
            Thread.sleep(step.toMillis() / 2)
        }
    }

    companion object {
        /** The texts that the visible text views of [activity] show, in layout order. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        /** The texts that the visible text views in [root] show, in layout order. */
        fun texts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            return out
        }

        fun describe(activity: Activity) = "${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}"
    }
}
