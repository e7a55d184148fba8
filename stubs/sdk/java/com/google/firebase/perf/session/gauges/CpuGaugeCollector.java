package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Performance's CPU gauge (no registry serves it): keeps the times readings were asked for. */
public class CpuGaugeCollector {
    public final List<Long> readingMicros = new ArrayList<>();

    public static void a(CpuGaugeCollector collector, Timer timer) {
        collector.readingMicros.add(timer.getMicros());
    }
}
