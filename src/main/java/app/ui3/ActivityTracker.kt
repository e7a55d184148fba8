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

    var isStopped = false

    var isPaused = false

    var isDestroyed = false
}
