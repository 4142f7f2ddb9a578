/*
 * Result handler that returns companionClickThrough from the VastCompanionScenario passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughGetter implements ResultHandler {
   public final AdResponseSource source;

   public CompanionClickThroughGetter(AdResponseSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      // An empty argument list throws IndexOutOfBoundsException.
      return ((VastCompanionScenario)args.get(0)).companionClickThrough;
   }
}
