// Stand-in for the ad network SDK's StateMachine (com.smaato.sdk.core.util): plain, holds what it is given.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
    }
}
