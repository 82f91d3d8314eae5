/*
 * One shared list behind getInstance holds the activities, and addActivity keeps it free of
 * duplicates. The finish methods only call finish and remove nothing, so an entry stays until its
 * activity removes itself.
 */
package manager

import android.app.Activity

/**
 * The app's open activities, in the order they were added: the base activities add themselves
 * when created and remove themselves when destroyed. Lets a screen close others by class.
 */
class ActivityTracker private constructor() {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The class must match exactly, so a subclass of clazz does not count.
     */
    fun hasActivity(clazz: Class<out Activity>): Boolean = activities.any { it.javaClass == clazz }

    /** Finishes every open activity of this class. */
    fun finishActivity(clazz: Class<out Activity>) {
        // filter copies the matches first, so a removal during finish cannot change the list being
        // iterated.
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    fun finishAllExcept(activity: Activity) {
        activities.filter { it !== activity }.forEach { it.finish() }
    }

    fun finishAllActivities() {
        activities.toList().forEach { it.finish() }
    }

    companion object {
        private val tracker = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = tracker
    }
}
