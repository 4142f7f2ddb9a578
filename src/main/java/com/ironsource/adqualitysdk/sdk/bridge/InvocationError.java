/*
 * An unchecked exception that carries the source, target, tag and method name of a failed call,
 * with a message built from tag and name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A script called a method that its target does not have.
public final class InvocationError extends RuntimeException {
    public final Object source;
    public final Object target;
    public final String tag;
    public final String name;

    public InvocationError(Object source, Object target, String tag, String name) {
        super(MessageBuilder.build("", "", new StringBuilder().append(tag), name).toString());
        this.source = source;
        this.target = target;
        this.tag = tag;
        this.name = name;
    }

    public final void report(Object place) {
        // Adds a space and the given place to the message, then passes it, the tag and this
        // exception to ErrorReporter.
        ErrorReporter.report(tag, getMessage() + " " + place, this, null);
    }
}
