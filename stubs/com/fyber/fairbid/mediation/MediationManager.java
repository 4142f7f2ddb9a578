// Stand-in for the ad network SDK's MediationManager (com.fyber.fairbid.mediation): plain, holds what it is given.
package com.fyber.fairbid.mediation;

public class MediationManager {
    Object placementsHandler;

    public void setPlacementsHandler(Object placementsHandler) { this.placementsHandler = placementsHandler; }
    public Object getPlacementsHandler() { return placementsHandler; }
    public static final Companion Companion = new Companion();
    public static final class Companion {
        private MediationManager instance;
        public MediationManager getInstance() { synchronized (this) { if (instance == null) instance = new MediationManager(); return instance; } }
    }
}
