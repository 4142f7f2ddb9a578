/*
 * An unchecked exception for a script function that failed to load, carrying a DataEntry trace of
 * its file, owner, name and line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A script function that could not be read: where it stands (file, class, function, line) and why.
public final class ErrorReport extends RuntimeException {
    public final ScriptTrace trace;

    public ErrorReport(String file, String owner, String name, int line, String message) {
        this(file, owner, name, line, message, null);
    }

    public ErrorReport(String file, String owner, String name, int line, String message, Throwable cause) {
        super(message, cause);
        this.trace = new DataEntry(file, owner, name, line);
    }

    public final void report(String tag) {
        // Passes itself as the place, so the logged text is the message, a newline, then this
        // toString, which repeats the message before the trace; message "bad" logs "bad\nbad\n"
        // followed by the trace.
        ErrorReporter.report(tag, getMessage(), getCause(), this);
    }

    @Override
    public final String toString() {
        return getMessage() + '\n' + trace;
    }
}
