// Stand-in for the ad network SDK's MediationConfig (com.fyber.fairbid.mediation.config): plain, holds what it is given.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
    java.util.List adapterConfigurations;

    public void setAdapterConfigurations(java.util.List adapterConfigurations) { this.adapterConfigurations = adapterConfigurations; }
    public java.util.List getAdapterConfigurations() { return adapterConfigurations; }
}
