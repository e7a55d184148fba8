/*
 * Base task with a name, a flag, an optional listener and a deadline defaulting to -1.
 */
package app.task

abstract class Task2(val name: String, val bool: Boolean) {

    var listener: TaskListener? = null
    var deadline = -1.toLong()

    abstract fun execute(): Long

    override fun toString(): String {
        return name
    }

}
