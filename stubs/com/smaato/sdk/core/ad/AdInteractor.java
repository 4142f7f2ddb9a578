// Stand-in for the ad network SDK's AdInteractor (com.smaato.sdk.core.ad): plain, holds what it is given.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    private final java.util.List<com.smaato.sdk.core.util.StateMachine.Listener> stateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void addStateListener(com.smaato.sdk.core.util.StateMachine.Listener listener) { stateListeners.add(listener); }
}
