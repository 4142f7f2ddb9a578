/*
 * Assembles every bid token component provider from the service locator's modules and wraps them
 * in a single composite provider. Factory.create pulls each dependency from ServiceLocator's app,
 * device and user modules and its shared context. It builds twelve providers and hands them, as a
 * list, to CompositeBidTokenComponentsProvider.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.ilrd.IlrdTracker;
import com.moloco.sdk.internal.services.ConnectionStatusService;
import com.moloco.sdk.internal.services.ServiceDependencies;
import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsSource;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import kotlin.collections.CollectionsKt;

public interface BidTokenComponentsProvider extends ComponentProvider<BidTokenComponents> {

    /**
     * Exposes the single Factory instance, so callers reach it as
     * BidTokenComponentsProvider.FACTORY.create().
     */
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Builds the provider that combines all bid token component providers.
     */
    final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * Passed as a method reference to IlrdInfoProvider, so the tracker is looked up from
         * IlrdModule only when that provider invokes it, not while create runs.
         */
        public static final IlrdTracker getIlrdTracker() {
            return ServiceLocator.IlrdModule.INSTANCE.getIlrdComponent().getTracker();
        }

        /**
         * Each call builds a fresh set of providers and a fresh composite; nothing here is cached
         * between calls.
         */
        public final BidTokenComponentsProvider create() {
            SdkInfoProvider sdkInfoProvider = new SdkInfoProvider();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // Privacy data comes from a new InternalMolocoPrivacySettingsImpl built on the
            // locator's context and wrapped in a PrivacySettingsSource.
            PrivacyInfoProvider privacyInfoProvider = new PrivacyInfoProvider(
                    new PrivacySettingsSource(new InternalMolocoPrivacySettingsImpl(serviceLocator.getContext())));
            // The device module is read once into a local and then reused for both the device info
            // and screen info services.
            ServiceLocator.DeviceModule deviceModule = ServiceLocator.DeviceModule.INSTANCE;
            DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(deviceModule.getDeviceInfoService());
            AppInfoProvider appInfoProvider = new AppInfoProvider(serviceLocator.getContext());
            UserInfoProvider userInfoProvider = new UserInfoProvider(ServiceLocator.UserModule.INSTANCE.getUserInfoService());
            // The app module likewise supplies the network, connection, audio and battery
            // services, plus the service dependencies.
            ServiceLocator.AppModule appModule = ServiceLocator.AppModule.INSTANCE;
            NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider(appModule.getNetworkInfoService());
            ScreenInfoProvider screenInfoProvider = new ScreenInfoProvider(deviceModule.getScreenInfoService());
            ConnectionStatusService connectionStatusService = appModule.getConnectionStatusService();
            ServiceDependencies serviceDependencies = appModule.getServiceDependencies();
            // The order of this array becomes the order of the list the composite receives.
            ComponentProvider[] providers = {sdkInfoProvider, privacyInfoProvider, deviceInfoProvider, appInfoProvider,
                    userInfoProvider, networkInfoProvider, screenInfoProvider,
                    new ConnectionInfoProvider(connectionStatusService, serviceDependencies),
                    new AudioInfoProvider(appModule.getAudioService()),
                    new BatteryInfoProvider(appModule.getBatteryService()),
                    new IlrdInfoProvider(Factory::getIlrdTracker),
                    new AdvertisingInfoProvider(serviceLocator.getContext(), null, null, 6, null)};
            // listOf keeps the array order, so the composite sees the providers from sdk info
            // first to advertising info last.
            return new CompositeBidTokenComponentsProvider(CollectionsKt.listOf(providers));
        }
    }
}
