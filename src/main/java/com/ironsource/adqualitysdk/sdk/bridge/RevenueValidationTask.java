/*
 * The shutdown flag is read when the task runs, not when it is created. A shutdown between
 * scheduling and running therefore drops the revenue with an error log instead of sending it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

// Sends a checked revenue once the wait after the impression is over, unless the SDK was shut down meanwhile.
public final class RevenueValidationTask extends SafeRunnable {
    public final RevenueReporter reporter;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueValidationTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        if (GlobalState.getInstance().isShutdown()) {
            AdQualityLog.error(RevenueReporter.TAG, StringFog.decrypt("", ""));
            return;
        }
        reporter.report(revenue);
    }
}
