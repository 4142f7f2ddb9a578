// Stand-in for Smaato's StateMachine (com.smaato.sdk.core.util): plain, holds what it is given.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
    }
}
