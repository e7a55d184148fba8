/*
 * Static helpers that build and start coroutines and continuations. The Default variants decode a
 * bit mask of omitted arguments: bit 1 swaps the context for q6.h_2.a and bit 2 forces start mode
 * 1. startJobDefault delegates to startJob, while startDeferredDefault builds inline. In both
 * builders, start mode 2 selects a different coroutine class, and k0 is then given the start mode,
 * the coroutine itself and the block. runBlockingDefault blocks the calling thread, and
 * withContext chooses among three ways to run a block.
 */
package coroutines.builders;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

public final class CoroutineBuildersKt {
    /**
     * Mask bit 1 replaces parent with null. Each call returns a new instance.
     */
    public static t_2 createDeferred(j1_2 parent, int mask) {
        return new u_2<>((mask & 1) != 0 ? null : parent);
    }

    /**
     * Example: mask 3 ignores both context and start, giving q6.h_2.a and mode 1, while mask 0
     * keeps both as passed.
     */
    public static l0_2 startDeferredDefault(h0_2 scope, q6.f_2 context, int start, y6.p_2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = q6.h_2.a;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        q6.f_2 newContext = d0_2.a(scope, context);
        j.a.a(start);
        m0_2 coroutine;
        // start mode 2 defers the block until it is explicitly started
        if ((start == 2 ? 1 : 0) != 0) {
            coroutine = new p1_2<>(newContext, block);
        } else {
            coroutine = new m0_2<>(newContext, true);
        }
        // The same object that received k0 is returned, typed as l0_2.
        coroutine.k0(start, coroutine, block);
        return coroutine;
    }

    public static final void disposeOnCancel(l_2 continuation, t0_2 handle) {
        continuation.c(new u0_2(handle, 0));
    }

    public static final f0_2 asDispatcher(Executor executor) {
        if (executor instanceof q0_2) {
            q0_2 dispatcherExecutor = (q0_2) executor;
        }
        // Always returns a new c1_2 around the executor.
        return new c1_2(executor);
    }

    public static final m_2 getOrCreateContinuation(q6.d delegate) {
        if (!(delegate instanceof n7.e_2)) {
            // A delegate that is not an n7.e_2 always gets a fresh m_2 built with mode 2's
            // alternative, mode 1.
            return new m_2<>(delegate, 1);
        }
        // reuse the delegate's continuation when it is still reusable
        m_2 reusable = ((n7.e_2) delegate).l();
        // The value from l() is kept only when it is non-null and B() is true; for example, a null
        // from l() yields new m_2(delegate, 2).
        if (reusable == null || !reusable.B()) {
            reusable = null;
        }
        return reusable == null ? new m_2<>(delegate, 2) : reusable;
    }

    public static final j1_2 startJob(h0_2 scope, q6.f_2 context, int start, y6.p_2 block) {
        q6.f_2 newContext = d0_2.a(scope, context);
        if (start == 0) {
            // Start mode 0 is rejected here, because throwing null raises a NullPointerException
            // before any coroutine is built.
            throw null;
        }
        a<m6.j_2> coroutine;
        if ((start == 2 ? 1 : 0) != 0) {
            coroutine = new q1_2(newContext, block);
        } else {
            coroutine = new a2_2(newContext, true);
        }
        coroutine.k0(start, coroutine, block);
        return coroutine;
    }

    public static j1_2 startJobDefault(h0_2 scope, q6.f_2 context, int start, y6.p_2 block, int mask, Object marker) {
        // The mask is applied before delegating, so mask 2 with start 2 still runs with mode 1.
        return startJob(scope, (mask & 1) != 0 ? q6.h_2.a : context, (mask & 2) != 0 ? 1 : start, block);
    }

    // runs the block on a thread-local event loop and parks the calling thread until it completes
    public static Object runBlockingDefault(q6.f_2 context, y6.p_2 block, int mask, Object marker) throws InterruptedException {
        try {
            x_2 failure = null;
            q6.f_2 emptyContext = (mask & 1) != 0 ? q6.h_2.a : context;
            Thread thread = Thread.currentThread();
            q6.e_2.a interceptorKey = q6.e_2.a.a;
            emptyContext.get(interceptorKey);
            e2_2 eventLoopHolder = e2_2.a;
            w0_2 eventLoop = e2_2.a();
            f0_2 defaultDispatcher = r0_2.a;
            // The event loop is added only when the context has nothing under the interceptor key.
            // The default dispatcher r0_2.a is added only if it differs from the loop and the
            // combined context still lacks that key, so a caller's own interceptor is kept.
            q6.f_2 loopContext = emptyContext.get(interceptorKey) == null ? emptyContext.plus((q6.f_2) eventLoop) : emptyContext;
            q6.f_2 newContext = eventLoop != defaultDispatcher && loopContext.get(interceptorKey) == null ? loopContext.plus((q6.f_2) defaultDispatcher) : loopContext;
            e_2 coroutine = new e_2<>(newContext, thread, eventLoop);
            coroutine.k0(1, coroutine, block);
            try {
                w0_2 loop = coroutine.d;
                if (loop != null) {
                    int flag = w0_2.d;
                    // B(false) here is paired with f(false) in the finally block, so the loop is
                    // released even when interruption throws.
                    loop.B(false);
                }
                try {
                    while (true) {
                        // An interrupt is handed to the coroutine through B and then rethrown,
                        // which leaves the park loop.
                        if (Thread.interrupted()) {
                            InterruptedException interrupted = new InterruptedException();
                            coroutine.B(interrupted);
                            throw interrupted;
                        }
                        w0_2 current = coroutine.d;
                        // With no loop the park time is Long.MAX_VALUE; otherwise D() supplies it.
                        // Completion is checked before parking, so a finished coroutine breaks out
                        // instead of parking again.
                        long parkNanos = current == null ? Long.MAX_VALUE : current.D();
                        if (coroutine.x()) {
                            break;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                } finally {
                    w0_2 current = coroutine.d;
                    if (current != null) {
                        int flag = w0_2.d;
                        current.f(false);
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            // A result that is an x_2 holds a throwable in its field a, which is thrown instead of
            // returned.
            Object result = o1_2.b(coroutine.O());
            if (result instanceof x_2) {
                failure = (x_2) result;
            }
            if (failure != null) {
                throw failure.a;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, so checked ones escape
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final Object withContext(q6.f_2 context, y6.p_2 block, q6.d continuation) {
        q6.f_2 oldContext = continuation.getContext();
        q6.f_2 newContext = oldContext.plus(context);
        h_2.m(newContext);
        Object result;
        // When plus returns the very same object, the block runs in an n7.r_2 through k7.j_2.k.
        if (newContext == oldContext) {
            n7.r_2 scopeCoroutine = new n7.r_2<>(newContext, continuation);
            result = k7.j_2.k(scopeCoroutine, scopeCoroutine, block);
        } else {
            int interceptorKeyId = q6.e_2.Y;
            q6.e_2.a interceptorKey = q6.e_2.a.a;
            // same interceptor: run undispatched in the caller's thread
            if (l2.h_2.a(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                g2_2 undispatchedCoroutine = new g2_2<>(newContext, continuation);
                Object oldState = n7.v.c(newContext, null);
                try {
                    result = k7.j_2.k(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    // The state returned by n7.v.c is restored in this finally, so it is put back
                    // even if the block throws.
                    n7.v.a(newContext, oldState);
                }
            } else {
                // Differing interceptors take the dispatched path: s6.f_2.s starts the block on an
                // o0_2, and l0() supplies the result.
                o0_2 dispatchedCoroutine = new o0_2<>(newContext, continuation);
                s6.f_2.s(block, dispatchedCoroutine, dispatchedCoroutine, null, 4);
                result = dispatchedCoroutine.l0();
            }
        }
        return result;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
