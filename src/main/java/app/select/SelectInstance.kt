/*
 * Declares what a select operation offers its clauses: claiming and checking selection, resuming
 * or failing its continuation, running atomic descriptors and disposing handles.
 */
package app.select

import app.atomic.AtomicDesc
import app.atomic.AtomicOp
import coroutines.builders.DisposableHandle
import kotlin.coroutines.Continuation

interface SelectInstance<in Q> {

    fun trySelect(): Boolean

    fun isSelected(): Boolean

    fun getContinuation(): Continuation<Q>

    fun resumeWithException(exception: Throwable)

    fun performAtomicTrySelect(desc: AtomicDesc): Any?

    fun disposeOnSelect(handle: DisposableHandle)

    fun performAtomicIfNotSelected(desc: AtomicOp): Any?
}
