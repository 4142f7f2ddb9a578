package com.ironsource.adqualitysdk.sdk.bridge;

public final class SendStringsTask extends SafeRunnable {
    public final KeyValueStore target;
    public final String first;
    public final String second;

    public SendStringsTask(KeyValueStore target, String first, String second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        target.put(first, second);
    }
}
