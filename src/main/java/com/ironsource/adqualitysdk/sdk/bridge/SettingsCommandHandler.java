package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class SettingsCommandHandler extends SafeListUtils implements CallableObject {

    public static final String classKey = StringFog.decrypt("", "");
    public static final String fallbackClassKey = StringFog.decrypt("", "");
    public static final String mappedClassKey = StringFog.decrypt("", "");
    public static final String callbackKey = StringFog.decrypt("", "");
    public static final String minIntKey = StringFog.decrypt("", "");
    public static final String maxIntKey = StringFog.decrypt("", "");
    public static final String unboundedMinKey = StringFog.decrypt("", "");
    public static final String clampMinKey = StringFog.decrypt("", "");
    public static final String clampMaxKey = StringFog.decrypt("", "");
    public static final String fixedSizeKey = StringFog.decrypt("", "");
    public static final String flagKey = StringFog.decrypt("", "");
    public static final String listenerKey = StringFog.decrypt("", "");
    public static final String resetKey = StringFog.decrypt("", "");
    public static final String clampMinUnboundedKey = StringFog.decrypt("", "");
    public static final String flagEnabledKey = StringFog.decrypt("", "");
    public static final String buildKey = StringFog.decrypt("", "");
    public static final String limitKey = StringFog.decrypt("", "");
    public static final String orderKey = StringFog.decrypt("", "");
    public final RequestParams request;
    public final StrategyHolder strategy;

    public SettingsCommandHandler(final List items, final int index) {
        this.request = new RequestParams();
        this.request.options.searchClasses = items;
        this.request.options.maxDepth = index;
        this.strategy = new StrategyHolder();
    }

    @Override
    public final Object dispatch(
            final ParseInput input,
            final String command,
            final ArrayList args,
            final FunctionContext context,
            final ParseState parseState
    ) {
        try {
            // A true flag maps to -1, a false one to Integer.MAX_VALUE
            if (command.equals(minIntKey)) {
                request.options.matchDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(maxIntKey)) {
                request.options.weakRefDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(unboundedMinKey)) {
                request.options.weakRefDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(clampMinKey)) {
                request.options.superclassLimit = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(clampMaxKey)) {
                request.options.superclassDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(fixedSizeKey)) {
                request.options.superclassDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(flagKey)) {
                request.options.collectionDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(listenerKey)) {
                request.options.collectionDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(resetKey)) {
                request.options.mapDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(clampMinUnboundedKey)) {
                request.options.mapDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(flagEnabledKey)) {
                request.options.trackVisited = castOrThrow(args, 0, Boolean.class).booleanValue();
                return this;
            } else if (command.equals(buildKey)) {
                request.filter = strategy.settings;
                return request;
            } else if (command.equals(limitKey)) {
                request.options.arrayDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(orderKey)) {
                request.options.arrayDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(classKey)) {
                strategy.settings.matcher = new ClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(fallbackClassKey)) {
                strategy.settings.matcher = new FallbackClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(mappedClassKey)) {
                strategy.settings.matcher = new MappedClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(callbackKey)) {
                final FunctionSpec spec = castOrThrow(args, 0, FunctionSpec.class);
                strategy.settings.evaluator = spec;
                return this;
            } else {
                new InvocationError(
                        input,
                        parseState,
                        StringFog.decrypt("", ""),
                        command
                ).report(input.getTag());
                return null;
            }
        } catch (Exception e) {
            ErrorReporter.report(
                    input.getTag(),
                    StringHelper.concat(
                            "", "",
                            MessageBuilder.append(
                                    "",
                                    "",
                                    new StringBuilder(),
                                    command
                            )
                    ),
                    e,
                    null
            );
            return null;
        }
    }
}
