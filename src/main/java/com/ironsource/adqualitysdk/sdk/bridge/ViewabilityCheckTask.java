/*
 * Rebuilds the pending task's view list by scanning either one view tree or the whole activity
 * with the task's settings. It then delivers a copy of the result, either on the main thread
 * through DispatchTask or directly through PendingTask.dispatch, depending on runAsync.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewabilityCheckTask extends SafeRunnable {
   public final View view;
   public final PendingTask state;
   public final Activity activity;

   public ViewabilityCheckTask(PendingTask state, Activity activity, View view) {
      this.state = state;
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final void execute() {
      // Clearing first means the list holds only this run's matches.
      this.state.views.clear();
      // Scan the given view when there is one, otherwise the whole activity
      if (this.view != null) {
         ViewScanner.scanViewTree(this.view, this.state.targetClass, null, false, this.state.settings.trackHidden, this.state.settings.ignoredIds, this.state.settings.ignoredClasses, this.state.views);
      } else {
         ViewScanner.scanView(this.activity, this.state.targetClass, -1, null, false, this.state.settings.trackHidden, this.state.settings.ignoredIds, this.state.settings.ignoredClasses, this.state.views);
      }
      // The root view is checked on its own here and appended when it matches.
      if (ViewScanner.matchesView(this.view, this.state.targetClass, null, this.state.settings.ignoredIds, this.state.settings.ignoredClasses)) {
         this.state.views.add(this.view);
      }

      // The copy keeps later changes to state.views out of what is delivered, which matters when
      // delivery is deferred to the main thread.
      List<View> snapshot = new ArrayList(this.state.views);
      if (this.state.settings.runAsync) {
         EventBus.postMain(new DispatchTask(this, snapshot));
      } else {
         PendingTask.dispatch(this.state, snapshot);
      }

   }
}
