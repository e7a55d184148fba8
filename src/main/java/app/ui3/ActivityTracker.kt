package app.ui3

import android.app.Activity

/**
 * Holds a list of activities and some app state flags.
 */
object ActivityTracker {
    /**
     * One shared instance for the whole process, outliving any activity.
     */
    var activities = ArrayList<Activity>()

    @JvmField var isStopped = false

    @JvmField var isPaused = false

    @JvmField var isDestroyed = false
}
