/*
 * Posts a sticky ContextEvent carrying the tracker's context holder, then tracks an event whose
 * parameters ReportOwner.buildParams builds from the owner and activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ActivityReadyReportTask extends SafeRunnable {
   public final ReportOwner owner;
   public final Activity activity;

   public ActivityReadyReportTask(ReportOwner that, Activity activity) {
      this.owner = that;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      EventBus.postSticky(new ContextEvent(this.owner.tracker.contextHolder, StringFog.decrypt("", "")));
      // Unlike the lifecycle tasks, no target-activity check is made before reporting.
      this.owner.tracker.track(StringFog.decrypt("", ""), ReportOwner.buildParams(this.owner, this.activity));
   }
}
