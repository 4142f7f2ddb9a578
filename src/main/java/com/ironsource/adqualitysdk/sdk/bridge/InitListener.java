/*
 * Bridges SDK init callbacks to GlobalState: success posts an InitSuccessTask for the owner's
 * manager on the background bus, while failure passes the error and message straight to the
 * manager's init listeners on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitListener implements ISAdQualityInitListener {
   public final SdkInitTask owner;

   public InitListener(SdkInitTask owner) {
      this.owner = owner;
   }

   @Override
   public final void adQualitySdkInitSuccess() {
      GlobalState manager = this.owner.manager;
      String tag = GlobalState.TAG;
      EventBus.postBackground(new InitSuccessTask(manager));
   }

   @Override
   public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
      GlobalState.notifyInitListeners(this.owner.manager.initListeners, error, message);
   }
}
