/*
 * Lets script code configure a ConfigHolder through chained calls by method name. dispatch maps
 * the name to an index, writes the arguments into the shared builder, and returns this so the next
 * call can chain on it. Index 7 runs build and index 8 hands back the holder itself. An unknown
 * name reports an InvocationError, and any exception is reported through ErrorReporter, and both
 * paths return null. There is one mutable holder per dispatcher, so settings accumulate across
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ProxyMethodDispatcher extends BaseInvoker implements CallableObject {

    public static final String EXCLUDED_TYPE_METHOD = StringFog.decrypt("", "");
    public static final String EXACT_TYPE_METHOD = StringFog.decrypt("", "");
    public static final String MAX_DEPTH_METHOD = StringFog.decrypt("", "");
    public static final String TARGET_CLASS_METHOD = StringFog.decrypt("", "");

    /**
     * Receives every setting written by dispatch; the field is final, so a dispatcher configures a
     * single holder for its whole life.
     */
    public final ConfigHolder builder = new ConfigHolder();

    @Override
    public final Object dispatch(final ParseInput input,
                         final String method,
                         final ArrayList args,
                         final FunctionContext context,
                         final ParseState parseState) {
        try {
            // Method names are matched by hash code first, then by value.
            int index = -1;
            // The hash switch only narrows the choice, and the equals check rules out collisions;
            // a name that matches no case leaves index at -1, which falls through to the default
            // error branch.
            switch (method.hashCode()) {
                case -1347544616:
                    if (method.equals(EXACT_TYPE_METHOD)) {
                        index = 2;
                    }
                    break;
                case -923635536:
                    if (method.equals(TARGET_CLASS_METHOD)) {
                        index = 0;
                    }
                    break;
                case -216533736:
                    if (method.equals(MAX_DEPTH_METHOD)) {
                        index = 1;
                    }
                    break;
                case 94094958:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        index = 8;
                    }
                    break;
                case 108404047:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        index = 7;
                    }
                    break;
                case 387034026:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        index = 5;
                    }
                    break;
                case 391966482:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        index = 3;
                    }
                    break;
                case 1067445448:
                    if (method.equals(EXCLUDED_TYPE_METHOD)) {
                        index = 6;
                    }
                    break;
                case 1423210564:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }

            switch (index) {
                case 0: {
                    // Sets the target type; a later call overwrites it rather than adding to it.
                    Class clazz = SafeListUtils.castOrThrow(args, 0, Class.class);
                    builder.type = clazz;
                    return this;
                }
                case 1: {
                    int depth = SafeListUtils.castOrThrow(args, 0, Integer.class);
                    builder.maxDepth = depth;
                    return this;
                }
                case 2: {
                    boolean value = SafeListUtils.castOrThrow(args, 0, Boolean.class);
                    builder.exactType = value;
                    return this;
                }

                case 3: {
                    int flags = SafeListUtils.castOrThrow(args, 0, Integer.class);
                    // Flags are ORed in, so repeated calls accumulate bits; for example passing 1
                    // and then 8 leaves requiredModifiers at 9, and no branch clears them.
                    builder.requiredModifiers = builder.requiredModifiers | flags;
                    return this;
                }

                case 4: {
                    int flags = SafeListUtils.castOrThrow(args, 0, Integer.class);
                    // Excluded flags accumulate in the same way, kept separate from
                    // requiredModifiers.
                    builder.excludedModifiers = builder.excludedModifiers | flags;
                    return this;
                }

                case 5: {
                    boolean value = SafeListUtils.castOrThrow(args, 0, Boolean.class);
                    // The second argument is optional; when only one is given, superDepth is set
                    // to -1.
                    int superDepth = args.size() > 1
                            ? SafeListUtils.castOrThrow(args, 1, Integer.class).intValue()
                            : -1;
                    builder.supersEnabled = value;
                    builder.superDepth = superDepth;
                    return this;
                }
                case 6: {
                    Class excluded = SafeListUtils.castOrThrow(args, 0, Class.class);
                    // Each call adds one more excluded class and earlier ones stay.
                    builder.excludedTypes.add(excluded);
                    return this;
                }

                case 7: {
                    // build runs on the holder, but its return value is not used and the chain
                    // continues on this.
                    builder.build();
                    return this;
                }

                case 8: {
                    // This is the only branch that returns the holder rather than the dispatcher,
                    // which ends the chain.
                    return builder;
                }

                default: {
                    final InvocationError error = new InvocationError(input, parseState,
                            StringFog.decrypt("", ""), method);
                    error.report(input.getTag());
                }
            }

        } catch (Exception e) {
            // Failures from argument casts or from build are caught here, reported with the
            // input's tag and the method name, and not rethrown.
            ErrorReporter.report(
                    input.getTag(),
                    StringHelper.format("", "",
                            MessageBuilder.build("",
                                    "",
                                    new StringBuilder(), method)),
                    e,
                    null
            );
        }
        return null;
    }
}
