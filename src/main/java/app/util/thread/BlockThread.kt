/*
 * A thread that runs the given lambda as its body when started.
 */
package app.util.thread

class BlockThread(val block: () -> Unit) : Thread() {

    override fun run() = block.invoke()
}
