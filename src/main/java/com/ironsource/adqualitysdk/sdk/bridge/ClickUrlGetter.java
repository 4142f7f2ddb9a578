/*
 * Result handler that returns clickThroughUrl from the OfferCacheEntity passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickUrlGetter implements ResultHandler {
   public final PlacementTypeAdapterInstance source;

   public ClickUrlGetter(PlacementTypeAdapterInstance source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      // A first argument of another type throws ClassCastException.
      return ((OfferCacheEntity)args.get(0)).clickThroughUrl;
   }
}
