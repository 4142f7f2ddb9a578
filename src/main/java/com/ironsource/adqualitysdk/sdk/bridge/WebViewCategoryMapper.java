/*
 * Maps a string argument to a WebViewEventCategory in two steps. A switch on the string's hashCode
 * narrows it to one candidate, which is confirmed with equals and sets an index. A second switch
 * then turns that index into the enum constant. Unknown strings leave the index at -1 and make the
 * method return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

public final class WebViewCategoryMapper implements ResultHandler {
   public final AdDataSource source;

   public WebViewCategoryMapper(AdDataSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, FunctionContext context) {
      byte index = -1;
      // Distinct strings can share a hash, so each case confirms its match with equals. A null
      // first argument throws NullPointerException, and a non-String argument throws
      // ClassCastException.
      switch(((String)args.get(0)).hashCode()) {
      case -1810696374:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 8;
         }
         break;
      case -1166291365:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 6;
         }
         break;
      case -276710660:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 1;
         }
         break;
      case -54373961:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 5;
         }
         break;
      case 63879010:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 4;
         }
         break;
      case 1167718561:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 7;
         }
         break;
      case 1813675631:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 2;
         }
         break;
      case 1815350732:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 3;
         }
         break;
      case 1926303783:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 0;
         }
      }

      Object category;
      // Indices 0 to 8 each map to one constant.
      switch(index) {
      case 0:
         category = WebViewEventCategory.ADUNIT;
         break;
      case 1:
         category = WebViewEventCategory.VIDEOPLAYER;
         break;
      case 2:
         category = WebViewEventCategory.REQUEST;
         break;
      case 3:
         category = WebViewEventCategory.RESOLVE;
         break;
      case 4:
         category = WebViewEventCategory.CACHE;
         break;
      case 5:
         category = WebViewEventCategory.CONNECTIVITY;
         break;
      case 6:
         category = WebViewEventCategory.STORAGE;
         break;
      case 7:
         category = WebViewEventCategory.BROADCAST;
         break;
      case 8:
         category = WebViewEventCategory.LIFECYCLE;
         break;
      default:
         // Only the -1 left by an unmatched string reaches this branch, giving null.
         category = null;
      }

      return category;
   }
}
