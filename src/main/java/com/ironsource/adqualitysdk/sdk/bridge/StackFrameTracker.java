/*
 * Builds a combined trace for a script error: script frames first, then the Java frames that
 * called into the interpreter. With a ParseState, it walks the caller chain from the innermost
 * function outward and turns each entry into a StackFrame with a qualified class name, a derived
 * file label and a line number. Without one, a single frame is built from the tag and the message.
 * The Java frames come from a fresh Exception's stack and are cut at the outermost FunctionSpec
 * frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class StackFrameTracker extends ScriptTrace {

    public StackFrameTracker(String tag, String message, ParseState status) {
        super(tag, message);
        // The caller class and package are taken from the session of the starting state only, and
        // are compared against every frame below.
        if (status != null) {
            ParseInput sessionContext = status.session;
            String callerClass;
            if (sessionContext != null) {
                callerClass = sessionContext.functions.classDef.className;
            } else {
                callerClass = null;
            }
            String callerPackage;
            if (sessionContext != null) {
                callerPackage = sessionContext.functions.classDef.packageName;
            } else {
                callerPackage = null;
            }
            ArrayList<ParseState> orderedEntries = new ArrayList();
            // Collects states innermost first and stops at the first state with no function, which
            // marks the root of the chain.
            while (status != null && status.function != null) {
                orderedEntries.add(status);
                status = status.caller;
            }
            for (ParseState entry : orderedEntries) {
                FunctionSpec methodContext = entry.function;
                ClassInfo functionDef = methodContext.source;
                String qualifiedClass = functionDef.packageName + StringFog.decrypt("", "") +
                        functionDef.className;
                String file = StringHelper.format("", "",
                        new StringBuilder().append(StringFog.decrypt("", ""))
                                .append(functionDef.packageName).append(StringFog.decrypt("", ""))
                                .append(functionDef.className));
                String invocation;
                // A caller name is recorded only for a frame in the same package but a different
                // class than the session's class; otherwise the invocation stays null.
                if (callerClass != null && callerPackage != null && callerPackage.equals(functionDef.packageName) &&
                        !callerClass.equals(functionDef.className)) {
                    invocation = callerClass;
                } else {
                    invocation = null;
                }
                // For example, a depth of 10 and a start index of 3 give 10 + 3 - 1 = 12.
                int lineNumber = methodContext.getDepth() + entry.getStartIndex() - 1;
                StackFrame stackFrame = new StackFrame(qualifiedClass, methodContext.name, file,
                        lineNumber, invocation);
                entries.add(stackFrame);
            }
        } else {
            String file = StringHelper.format("", "", new StringBuilder().append(tag));
            StackFrame stackFrame = new StackFrame(tag, message, file, 0, null);
            entries.add(stackFrame);
        }
        StackTraceElement[] exceptionStack = new Exception().getStackTrace();
        ArrayList<StackTraceElement> stackSpec = new ArrayList();
        String className = FunctionSpec.class.getName();
        // Scans from the outermost frame inward and stops at the first FunctionSpec frame, which
        // is the outermost one. Inserting at index 0 keeps the original innermost-first order. If
        // no FunctionSpec frame exists, the whole stack is kept, this constructor included.
        for (int i = exceptionStack.length - 1; i >= 0; i--) {
            final StackTraceElement traceElement = exceptionStack[i];
            if (traceElement.getClassName().equals(className)) {
                break;
            } else {
                stackSpec.add(0, traceElement);
            }
        }
        for (StackTraceElement stackTraceElement : stackSpec) {
            final String frameClass = stackTraceElement.getClassName();
            final String frameMethod = stackTraceElement.getMethodName();
            final String file = stackTraceElement.getFileName();
            final int lineNumber = stackTraceElement.getLineNumber();
            StackFrame stackFrame = new StackFrame(frameClass, frameMethod, file, lineNumber, null);
            entries.add(stackFrame);
        }
    }
}
