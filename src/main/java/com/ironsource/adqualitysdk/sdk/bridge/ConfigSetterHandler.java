/*
 * Script-facing builder that receives method calls by name and writes their arguments into a
 * ConfigState that it owns. dispatch turns the name into an internal index by hash and then an
 * exact string match, and a second switch applies the matching setter and returns this so that
 * calls can chain. One name runs state.build() and another returns the state itself, so callers
 * set fields first and then build or fetch. Unknown names are reported as an InvocationError, and
 * any thrown exception is reported and yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ConfigSetterHandler extends BaseInvoker implements CallableObject {
    public static final String ADD_CLASS_METHOD = StringFog.decrypt("", "");
    public static final String SET_VERBOSE_METHOD = StringFog.decrypt("", "");
    public static final String SET_COUNT_METHOD = StringFog.decrypt("", "");
    public static final String SET_TARGET_CLASS_METHOD = StringFog.decrypt("", "");
    public static final String SET_ITEMS_METHOD = StringFog.decrypt("", "");
    public static final String SET_LIMIT_METHOD = StringFog.decrypt("", "");
    /**
     * Every dispatch call on this instance writes to this one state, and the values add up until
     * it is built or fetched.
     */
    public final ConfigState state = new ConfigState();

    // Applies a builder-style call, selected by method name, to the config state.
    @Override
    public final Object dispatch(ParseInput input, String methodName, ArrayList args, FunctionContext context, ParseState parseState) {
        // Stays -1 when no name matches, which sends the call to the default error branch.
        byte index = -1;

        try {
            // The hash narrows the candidates, and the equals check inside each case guards
            // against hash collisions.
            switch (methodName.hashCode()) {
                case -2020212392:
                    if (methodName.equals(ADD_CLASS_METHOD)) {
                        index = 8;
                    }
                default:
                    break;
                case -600792781:
                    if (methodName.equals(SET_COUNT_METHOD)) {
                        index = 3;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 10;
                    }
                    break;
                case 108404047:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 9;
                    }
                    break;
                case 132643084:
                    if (methodName.equals(SET_LIMIT_METHOD)) {
                        index = 2;
                    }
                    break;
                case 200590504:
                    if (methodName.equals(SET_VERBOSE_METHOD)) {
                        index = 4;
                    }
                    break;
                case 387034026:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 7;
                    }
                    break;
                case 391966482:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 5;
                    }
                    break;
                case 393987200:
                    if (methodName.equals(SET_TARGET_CLASS_METHOD)) {
                        index = 0;
                    }
                    break;
                case 1423210564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        index = 6;
                    }
                    break;
                case 1773646829:
                    if (methodName.equals(SET_ITEMS_METHOD)) {
                        index = 1;
                    }
            }

            Class targetClass;
            List items;
            boolean flag;
            int value;
            // Each branch reads its arguments through castOrThrow, so a missing or wrongly typed
            // argument throws and is caught below.
            switch (index) {
                case 0:
                    targetClass = SafeListUtils.castOrThrow(args, 0, Class.class);
                    this.state.targetClass = targetClass;
                    return this;
                case 1:
                    items = SafeListUtils.castOrThrow(args, 0, List.class);
                    this.state.items = items;
                    return this;
                case 2:
                    value = SafeListUtils.castOrThrow(args, 0, Integer.class).intValue();
                    this.state.limit = value;
                    return this;
                case 3:
                    value = SafeListUtils.castOrThrow(args, 0, Integer.class).intValue();
                    this.state.count = value;
                    return this;
                case 4:
                    flag = SafeListUtils.castOrThrow(args, 0, Boolean.class);
                    this.state.verbose = flag;
                    return this;
                case 5:
                    value = SafeListUtils.castOrThrow(args, 0, Integer.class).intValue();
                    // Flags are OR-ed in rather than replaced, so repeated calls add bits: with
                    // flags at 0b01, passing 0b10 leaves 0b11.
                    this.state.flags = value | this.state.flags;
                    return this;
                case 6:
                    value = SafeListUtils.castOrThrow(args, 0, Integer.class).intValue();
                    // Uses the same OR as flags, so this method never clears a bit once it is set.
                    this.state.mask = value | this.state.mask;
                    return this;
                case 7:
                    flag = SafeListUtils.castOrThrow(args, 0, Boolean.class);
                    // The second argument is optional, and when it is absent the position is
                    // stored as -1.
                    int position = args.size() > 1 ? SafeListUtils.castOrThrow(args, 1, Integer.class).intValue() : -1;

                    this.state.enabled = flag;
                    this.state.position = position;
                    return this;
                case 8:
                    targetClass = SafeListUtils.castOrThrow(args, 0, Class.class);
                    // Adds to the classes collection instead of replacing it, unlike the single
                    // targetClass setter.
                    this.state.classes.add(targetClass);
                    return this;
                case 9:
                    // Returns the handler rather than a build result, so chaining can continue.
                    this.state.build();
                    return this;
                case 10:
                    // Returns the state object itself instead of this, which ends the chain.
                    return this.state;
                default:
                    String message = StringFog.decrypt("", "");
                    (new InvocationError(input, parseState, message, methodName)).report(input.getTag());
                    return null;
            }
        } catch (Exception e) {
            // Catches failures from argument casts and state calls, reports them with the method
            // name and the exception, and returns null.
            ErrorReporter.report(input.getTag(), StringHelper.format("", "", MessageBuilder.build("", "", new StringBuilder(), methodName)), e, null);
            return null;
        }
    }
}
