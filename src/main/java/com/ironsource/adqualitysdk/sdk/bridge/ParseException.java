/*
 * Unchecked exception for script errors in two forms: a bare token position from the parser, or a
 * position and trace taken from a running ParseState. toString appends the trace when there is
 * one, and report forwards the message, the cause and the exception itself to ErrorReporter under
 * a caller-given tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// An error in a script: at a token position while it is parsed, or at a statement (with the
// script's call stack) while it runs.
public class ParseException extends ParseAbort {
    public final int position;
    public final ScriptTrace trace;

    public ParseException(int position, String message, Throwable cause) {
        super(message, cause);
        this.position = position;
        this.trace = null;
    }

    public ParseException(ParseInput input, ParseState state, String message, Throwable cause) {
        super(message, cause);
        // With no state, the position falls back to 0.
        this.position = state != null ? state.getStartIndex() : 0;
        this.trace = new StackFrameTracker(input != null ? input.getTag() : null, message, state);
    }

    public final void report(String tag) {
        ErrorReporter.report(tag, getMessage(), getCause(), this);
    }

    @Override
    public String toString() {
        return trace != null ? getMessage() + '\n' + trace : String.valueOf(getMessage());
    }
}
