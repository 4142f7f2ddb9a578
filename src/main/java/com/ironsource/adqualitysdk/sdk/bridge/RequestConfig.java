package com.ironsource.adqualitysdk.sdk.bridge;

// The limits a script's search builder sets; -1 takes a step everywhere, Integer.MAX_VALUE never.
public final class RequestConfig {
    public final Options options = new Options();

    public static final class Options {
        public final Limits limits = new Limits();
    }

    public static final class Limits {
        public int minInt = -1;
        public int maxInt = Integer.MAX_VALUE;
        public int clampMin;
        public int clampMax = Integer.MAX_VALUE;
        public int flagValue = Integer.MAX_VALUE;
        public int resetValue = Integer.MAX_VALUE;
        public int orderValue = Integer.MAX_VALUE;
        public boolean flagEnabled;
        public FunctionSpec callback;
    }
}
