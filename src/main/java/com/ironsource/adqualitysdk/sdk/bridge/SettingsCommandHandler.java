/*
 * Builds a search request step by step from string commands, with each dispatch call changing one
 * setting and returning this so calls can be chained. Depth and flag settings go into the
 * RequestParams options. The class and callback commands set the matcher and evaluator on the
 * StrategyHolder's filter. The build command attaches that filter to the request and returns the
 * request instead of the handler. An unknown command, or any exception while handling one, is
 * reported and gives null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class SettingsCommandHandler extends SafeListUtils implements CallableObject {

    /**
     * Each command is matched with equals against these keys in the order of the else-if chain in
     * dispatch, so if two keys held the same text only the earlier branch could be reached.
     */
    public static final String classKey = StringFog.decrypt("", "");
    public static final String fallbackClassKey = StringFog.decrypt("", "");
    public static final String mappedClassKey = StringFog.decrypt("", "");
    public static final String callbackKey = StringFog.decrypt("", "");
    public static final String matchDepthKey = StringFog.decrypt("", "");
    public static final String weakRefDepthKey = StringFog.decrypt("", "");
    public static final String weakRefEnabledKey = StringFog.decrypt("", "");
    public static final String superclassLimitKey = StringFog.decrypt("", "");
    public static final String superclassDepthKey = StringFog.decrypt("", "");
    public static final String superclassEnabledKey = StringFog.decrypt("", "");
    public static final String collectionDepthKey = StringFog.decrypt("", "");
    public static final String collectionEnabledKey = StringFog.decrypt("", "");
    public static final String mapDepthKey = StringFog.decrypt("", "");
    public static final String mapEnabledKey = StringFog.decrypt("", "");
    public static final String trackVisitedKey = StringFog.decrypt("", "");
    public static final String buildKey = StringFog.decrypt("", "");
    public static final String arrayEnabledKey = StringFog.decrypt("", "");
    public static final String arrayDepthKey = StringFog.decrypt("", "");
    /**
     * Created once per handler and changed in place by every command, so each build call returns
     * this same instance.
     */
    public final RequestParams request;
    /**
     * Its filter is shared with the request at build time, so class or callback commands sent
     * after build still change the filter the built request sees.
     */
    public final StrategyHolder strategy;

    /**
     * The class list and maximum depth can only be set here; dispatch only changes the other
     * options.
     */
    public SettingsCommandHandler(final List searchClasses, final int maxDepth) {
        this.request = new RequestParams();
        this.request.options.searchClasses = searchClasses;
        this.request.options.maxDepth = maxDepth;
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
        // A wrong argument type, a missing argument or a null command throws inside this block and
        // ends in the catch below, so dispatch reports the error and returns null instead of
        // throwing.
        try {
            // A true flag maps to -1, a false one to Integer.MAX_VALUE
            if (command.equals(matchDepthKey)) {
                request.options.matchDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(weakRefDepthKey)) {
                request.options.weakRefDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(weakRefEnabledKey)) {
                // Each enabled command writes the same field as its depth command, so the later
                // call wins; for example, setting depth 5 and then sending false leaves
                // Integer.MAX_VALUE.
                request.options.weakRefDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(superclassLimitKey)) {
                request.options.superclassLimit = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(superclassDepthKey)) {
                request.options.superclassDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(superclassEnabledKey)) {
                request.options.superclassDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(collectionDepthKey)) {
                request.options.collectionDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(collectionEnabledKey)) {
                request.options.collectionDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(mapDepthKey)) {
                request.options.mapDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(mapEnabledKey)) {
                request.options.mapDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(trackVisitedKey)) {
                // Unlike the depth settings, this is a plain flag and is stored as given.
                request.options.trackVisited = castOrThrow(args, 0, Boolean.class).booleanValue();
                return this;
            } else if (command.equals(buildKey)) {
                // The filter reference is copied, not its contents, and the returned request ends
                // the chain because later commands need the handler itself.
                request.filter = strategy.filter;
                return request;
            } else if (command.equals(arrayEnabledKey)) {
                // The array settings follow the same shared-field rule as the other depth and
                // enabled pairs.
                request.options.arrayDepth = castOrThrow(args, 0, Boolean.class).booleanValue() ? -1 : Integer.MAX_VALUE;
                return this;
            } else if (command.equals(arrayDepthKey)) {
                request.options.arrayDepth = castOrThrow(args, 0, Integer.class).intValue();
                return this;
            } else if (command.equals(classKey)) {
                // Each of the three class commands replaces the matcher, so only the last one sent
                // before the filter is used takes effect.
                strategy.filter.matcher = new ClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(fallbackClassKey)) {
                strategy.filter.matcher = new FallbackClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(mappedClassKey)) {
                strategy.filter.matcher = new MappedClassFactory(castOrThrow(args, 0, Class.class));
                return this;
            } else if (command.equals(callbackKey)) {
                // Any FunctionSpec passed here replaces the evaluator from any earlier callback
                // command.
                final FunctionSpec spec = castOrThrow(args, 0, FunctionSpec.class);
                strategy.filter.evaluator = spec;
                return this;
            } else {
                // Reports the unrecognised command with the input's tag and returns null, which
                // the caller can tell apart from the handler or request that the known commands
                // return.
                new InvocationError(
                        input,
                        parseState,
                        StringFog.decrypt("", ""),
                        command
                ).report(input.getTag());
                return null;
            }
        } catch (Exception e) {
            // The report names the failing command, which the message builder appends to the text,
            // and passes the caught exception along.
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
