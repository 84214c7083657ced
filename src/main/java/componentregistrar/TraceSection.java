/*
 * Wraps android.os.Trace; each begin must be paired with an end on the same thread, as sections
 * nest.
 */
package componentregistrar;

import android.os.Trace;

/**
 * Opens and closes a named system trace section.
 */
final class TraceSection {
    private TraceSection() {
    }

    static void begin(String name) {
        Trace.beginSection(name);
    }

    static void end() {
        Trace.endSection();
    }
}
