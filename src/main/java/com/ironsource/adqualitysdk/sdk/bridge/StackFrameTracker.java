package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class StackFrameTracker extends TokenBase {

    public StackFrameTracker(String base, String sep, ParseState status) {
        super(base, sep);
        if (status != null) {
            ParseInput sessionContext = status.session;
            String line;
            if (sessionContext != null) {
                line = sessionContext.functions.classDef.className;
            } else {
                line = null;
            }
            String col;
            if (sessionContext != null) {
                col = sessionContext.functions.classDef.packageName;
            } else {
                col = null;
            }
            ArrayList<ParseState> orderedEntries = new ArrayList();
            while (status != null && status.function != null) {
                orderedEntries.add(status);
                status = status.next;
            }
            for (ParseState entry : orderedEntries) {
                FunctionSpec methodContext = entry.function;
                ClassInfo functionDef = methodContext.source;
                String method = functionDef.packageName + StringFog.decrypt("", "") +
                        functionDef.className;
                String file = StringHelper.format("", "",
                        new StringBuilder().append(StringFog.decrypt("", ""))
                                .append(functionDef.packageName).append(StringFog.decrypt("", ""))
                                .append(functionDef.className));
                String invocation;
                if (line != null && col != null && col.equals(functionDef.packageName) &&
                        !line.equals(functionDef.className)) {
                    invocation = line;
                } else {
                    invocation = null;
                }
                int function = methodContext.getDepth() + entry.getStartIndex() - 1;
                StackFrame stackFrame = new StackFrame(method, methodContext.name, file,
                        function, invocation);
                entries.add(stackFrame);
            }
        } else {
            String file = StringHelper.format("", "", new StringBuilder().append(base));
            StackFrame stackFrame = new StackFrame(base, sep, file, 0, null);
            entries.add(stackFrame);
        }
        StackTraceElement[] exceptionStack = new Exception().getStackTrace();
        ArrayList<StackTraceElement> stackSpec = new ArrayList();
        String className = FunctionSpec.class.getName();
        for (int i = exceptionStack.length - 1; i >= 0; i--) {
            final StackTraceElement traceElement = exceptionStack[i];
            if (traceElement.getClassName().equals(className)) {
                break;
            } else {
                stackSpec.add(0, traceElement);
            }
        }
        for (StackTraceElement stackTraceElement : stackSpec) {
            final String method = stackTraceElement.getClassName();
            final String methods = stackTraceElement.getMethodName();
            final String file = stackTraceElement.getFileName();
            final int function = stackTraceElement.getLineNumber();
            StackFrame stackFrame = new StackFrame(method, methods, file, function, null);
            entries.add(stackFrame);
        }
    }
}
