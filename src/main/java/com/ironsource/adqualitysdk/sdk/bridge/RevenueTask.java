/*
 * Runs a revenue report as a posted task. It calls report directly, without the shutdown check
 * that RevenueValidationTask makes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

public final class RevenueTask extends SafeRunnable {
    public final RevenueReporter reporter;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        reporter.report(revenue);
    }
}
