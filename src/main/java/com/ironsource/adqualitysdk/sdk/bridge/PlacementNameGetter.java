package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementNameGetter implements ResultHandler {
   public final WebViewHolder source;

   public PlacementNameGetter(WebViewHolder source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      return ((TJPlacement)args.get(0)).getName();
   }
}
