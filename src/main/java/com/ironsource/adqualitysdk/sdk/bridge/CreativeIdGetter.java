/*
 * Result handler that returns the creative id of the InterstitialAdBase passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class CreativeIdGetter implements ResultHandler {
   public final AdResponseSource source;

   public CreativeIdGetter(AdResponseSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      // A first argument of another type throws ClassCastException.
      return ((InterstitialAdBase)args.get(0)).getCreativeId();
   }
}
