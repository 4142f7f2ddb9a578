/*
 * Immutable frame whose toString uses the standard StackTraceElement format and appends an
 * optional invocation text after a space.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// One line of a script's stack trace.
public final class StackFrame {
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int line;
    public final String invocation;

    public StackFrame(String className, String methodName, String fileName, int line, String invocation) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.line = line;
        this.invocation = invocation;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null class or method name into "null", because StackTraceElement
        // rejects null for those; fileName may stay null.
        String frame = new StackTraceElement(String.valueOf(className), String.valueOf(methodName), fileName, line).toString();
        // With a null invocation, only the frame text is returned.
        return invocation != null ? frame + ' ' + invocation : frame;
    }
}
