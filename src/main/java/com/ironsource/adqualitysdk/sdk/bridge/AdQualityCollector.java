/*
 * Gathers device and environment signals into an ImmutableConfig and decrypts payloads with
 * single-use session keys. initialize builds an AdServiceManager over four providers from the
 * application context and then runs collect once. collect must not run before initialize, because
 * it throws while signalSet is null. collect merges the filter state, the settings snapshot and
 * each provider's LoadResult into lists of codes, error messages and names, derives a score from
 * them, and publishes the outcome through the volatile result field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class AdQualityCollector {
   /**
    * Holds the latest snapshot; it starts from a default ConfigSource and is replaced on every
    * collect, and being volatile lets readers on other threads see the newest one.
    */
   public volatile ImmutableConfig result;
   public final NamePair config;
   public final EciesCrypto crypto;
   public final ByteStore registry;
   public final RequestPayloadBuilder pipeline;
   public Context appContext;
   /**
    * Null until initialize runs, which is why collect checks it before doing anything.
    */
   public AdServiceManager signalSet;
   public final SessionKeyCache sessionCache = new SessionKeyCache();

   public AdQualityCollector(NamePair config) {
      EciesCrypto crypto = new EciesCrypto();
      this.result = new ImmutableConfig(new ConfigSource());
      this.config = config;
      this.crypto = crypto;
      this.registry = new ByteStore();
      this.pipeline = new RequestPayloadBuilder(this.crypto, this.registry, config);
   }

   public final void initialize(Context context) {
      // Keeping the application context rather than the caller's context avoids holding an
      // Activity for the collector's lifetime.
      this.appContext = context.getApplicationContext();
      NetworkStateCollector networkStateCollector = new NetworkStateCollector(this.appContext);
      EmulatorDetector emulatorDetector = new EmulatorDetector(this.appContext);
      // Provider order here fixes the order of entries in results, errors and signals.
      this.signalSet = new AdServiceManager(this.appContext, Arrays.asList(networkStateCollector, emulatorDetector, new DeviceInfoCollector(this.appContext), new SensorCollector(this.appContext)));
      this.collect();
   }

   public final ImmutableConfig collect() {
      if (this.signalSet == null) {
         throw new IllegalStateException(StringFog.decrypt("", ""));
      } else {
         ArrayList errors = new ArrayList();
         ArrayList signals = new ArrayList();

         FilterState filterState;
         try {
            // A failure here does not abort collection: the message goes into errors and a
            // fallback state carrying code 7 is used, so the scoring step still has values.
            filterState = this.signalSet.store.loadSignalFilters(this.signalSet.appContext);
         } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackItems = new ArrayList();
            fallbackItems.add(7);
            filterState = new FilterState(true, true, fallbackItems);
         }

         signals.addAll(filterState.items);

         SettingsSnapshot snapshot;
         try {
            // Same fallback pattern as above, with code 21 added to the signals when inspection
            // fails.
            snapshot = this.signalSet.repository.inspectEnvironment(this.signalSet.appContext);
         } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackItems = new ArrayList();
            fallbackItems.add(21);
            snapshot = new SettingsSnapshot(true, true, true, true, fallbackItems);
         }

         signals.addAll(snapshot.items);
         AbstractMap names = new HashMap();
         ArrayList ids = new ArrayList();
         ArrayList categoryIds = new ArrayList();
         ArrayList results = new ArrayList();
         Iterator providers = this.signalSet.items.iterator();

         while(providers.hasNext()) {
            DataProvider provider = (DataProvider)providers.next();

            try {
               LoadResult loadResult = provider.load();
               results.add(new ProviderResult(provider.getName(), loadResult));
               signals.addAll(loadResult.items);
               // A disabled provider that supplies a label has it reported as an error, but its
               // codes and name are still kept.
               if (!loadResult.enabled && loadResult.label != null) {
                  errors.add(provider.getName() + StringFog.decrypt("", "") + loadResult.label);
               }

               if (loadResult.name != null) {
                  names.put(provider.getName(), loadResult.name);
               }

               provider.getName();
               Iterator codes = loadResult.items.iterator();

               // Codes 60-64 go to ids, 50-56 to category ids; all others are ignored
               while(codes.hasNext()) {
                  Integer code = (Integer)codes.next();
                  switch(code) {
                  case 30:
                  case 31:
                  case 32:
                  case 33:
                  case 40:
                  case 41:
                  case 42:
                  case 44:
                     break;
                  case 34:
                  case 35:
                  case 36:
                  case 37:
                  case 38:
                  case 39:
                  case 43:
                  default:
                     if (code >= 50 && code <= 56) {
                        categoryIds.add(code);
                     }
                     break;
                  case 60:
                  case 61:
                  case 62:
                  case 63:
                  case 64:
                     ids.add(code);
                  }
               }
            } catch (Exception e) {
               // A throwing provider is recorded as disabled with no codes, so the scoring loop
               // skips it and the remaining providers still run.
               errors.add(provider.getName() + StringFog.decrypt("", "") + e.getMessage());
               results.add(new ProviderResult(provider.getName(), new LoadResult(false, Collections.emptyList(), null, null)));
            }
         }

         // Each failed check raises the score
         int score = filterState.developerSettingsOff ? 0 : 1;
         if (!filterState.adbOff) {
            ++score;
         }

         // This adds 2 only when all four snapshot flags are false.
         if (!snapshot.enabled && !snapshot.autoDisplay && !snapshot.cached && !snapshot.logging) {
            score += 2;
         }

         Iterator resultIterator = results.iterator();

         while(resultIterator.hasNext()) {
            ProviderResult providerResult = (ProviderResult)resultIterator.next();
            if (providerResult.loadResult.enabled) {
               // Each enabled provider adds its weight from codeMap by name, or 1 when unmapped.
               // Example: developer settings and adb both not off (1+1), all four snapshot flags
               // false (+2), and two enabled providers, one mapped to 3 and one unmapped (+3+1),
               // gives 8.
               Integer weight = AdServiceManager.codeMap.get(providerResult.name);
               score += weight != null ? weight : 1;
            }
         }

         ConfigSource source = new ConfigSource();
         source.count = score;
         source.ids = ids;
         source.flags = categoryIds;
         source.options = names;
         source.tags = signals;
         source.names = errors;
         // ids and flags receive the 60-64 and 50-56 codes, options the provider names, tags every
         // collected code and names the error messages; the assignment publishes the snapshot and
         // returns it.
         return this.result = new ImmutableConfig(source);
      }
   }

   public final byte[] decryptPayload(byte[] payload, String keyId) {
      SessionKeyCache cache = this.sessionCache;
      // remove makes each key single-use: the entry leaves the cache even when it turns out to be
      // expired, so a second call with the same keyId fails.
      SessionKeyEntry key = cache.entries.remove(keyId);
      // An expired key counts as missing
      if (key == null || System.currentTimeMillis() - key.createdAt > cache.maxAgeMillis) {
         key = null;
      }

      if (key == null) {
         // A missing or expired key ends in IllegalStateException naming keyId, never in a null
         // result.
         throw new IllegalStateException(FormatUtils.format("", "", new StringBuilder(), keyId));
      } else {
         return PayloadDecrypter.decrypt(payload, key, this.crypto);
      }
   }
}
