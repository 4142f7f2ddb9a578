package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdUnitIdGetter implements ResultHandler {
   public final MobileAdsHost source;

   public PublisherAdUnitIdGetter(MobileAdsHost source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      return SafeListUtils.castOrThrow(args, 0, PublisherAdView.class).getAdUnitId();
   }
}
