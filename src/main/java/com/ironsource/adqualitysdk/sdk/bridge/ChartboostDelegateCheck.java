/*
 * Reports whether the current Chartboost delegate is a ChartboostDelegateWrapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements ArgFunction {
    public final ChartboostHost source;

    public ChartboostDelegateCheck(ChartboostHost chartboostHost) {
        this.source = chartboostHost;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // Ignores its arguments. A null delegate gives false, because instanceof is false for
        // null.
        return Chartboost.getDelegate() instanceof ChartboostDelegateWrapper;
    }
}
