package com.ironsource.adqualitysdk.sdk.bridge;

/** A network handler's script function that reads or sets a value of the network's objects. */
public interface ResultHandler extends ArgFunction {
}
