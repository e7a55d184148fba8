/*
 * Adapts a plain lambda to a task: execute runs the action and always returns -1.
 */
package app.task

class ActionTask constructor(
    private val action: () -> Unit, name: String, bool: Boolean,
    id: String, flag: Boolean
) :
    Task2(id, flag) {

    override fun execute(): Long {
        action.invoke()
        return (-1).toLong()
    }
}
