package com.ironsource.adqualitysdk.sdk.bridge;

// The kind of a network event handed to the scripts; it goes first in the event's arguments.
public interface BridgeEvent {
}
