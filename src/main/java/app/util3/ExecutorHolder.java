/*
 * Builds one j_2 per ExecutorHolder from d.h, the number 5 passed twice, and TimeUnit.MINUTES, and
 * keeps it in a final field.
 */
package app.util3;

import java.util.concurrent.TimeUnit;

import app.drawing.h_2;

import app.task.d;

import w7.j_2;

public final class ExecutorHolder {

    public final Object executor;

    public ExecutorHolder() {
        TimeUnit keepAliveUnit = TimeUnit.MINUTES;
        h_2.e(keepAliveUnit, "timeUnit");

        int corePoolSize = 5;

        long keepAliveTime = 5;

        this.executor = new j_2(d.h, corePoolSize, keepAliveTime, keepAliveUnit);
    }
}
