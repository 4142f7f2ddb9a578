// Stand-in for the ad SDK's own service locator: hands out the services the bid-token providers read,
// made over the running application's context.
package com.moloco.sdk.service_locator;

import android.app.ActivityThread;
import android.content.Context;

import com.moloco.sdk.internal.ilrd.IlrdTracker;
import com.moloco.sdk.internal.services.AudioService;
import com.moloco.sdk.internal.services.BatteryService;
import com.moloco.sdk.internal.services.ConnectionStatusService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.ScreenInfoService;
import com.moloco.sdk.internal.services.ServiceDependencies;
import com.moloco.sdk.internal.services.UserInfoService;

public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static final class IlrdModule {
        public static final IlrdModule INSTANCE = new IlrdModule();
        private final IlrdComponent component = new IlrdComponent(new IlrdTracker());

        public IlrdComponent getIlrdComponent() {
            return component;
        }
    }

    public static final class IlrdComponent {
        private final IlrdTracker tracker;

        IlrdComponent(IlrdTracker tracker) {
            this.tracker = tracker;
        }

        public IlrdTracker getTracker() {
            return tracker;
        }
    }

    public static final class DeviceModule {
        public static final DeviceModule INSTANCE = new DeviceModule();

        public DeviceInfoService getDeviceInfoService() {
            return new DeviceInfoService();
        }

        public ScreenInfoService getScreenInfoService() {
            return new ScreenInfoService(ServiceLocator.INSTANCE.getContext());
        }
    }

    public static final class UserModule {
        public static final UserModule INSTANCE = new UserModule();

        public UserInfoService getUserInfoService() {
            return new UserInfoService(ServiceLocator.INSTANCE.getContext());
        }
    }

    public static final class AppModule {
        public static final AppModule INSTANCE = new AppModule();

        public NetworkInfoService getNetworkInfoService() {
            return new NetworkInfoService(ServiceLocator.INSTANCE.getContext());
        }

        public ServiceDependencies getServiceDependencies() {
            return new ServiceDependencies(ServiceLocator.INSTANCE.getContext());
        }

        public ConnectionStatusService getConnectionStatusService() {
            return new ConnectionStatusService(getServiceDependencies());
        }

        public AudioService getAudioService() {
            return new AudioService(ServiceLocator.INSTANCE.getContext());
        }

        public BatteryService getBatteryService() {
            return new BatteryService(ServiceLocator.INSTANCE.getContext());
        }
    }
}
