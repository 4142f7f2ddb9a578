// Stand-in for the ad network SDK's InneractiveAdSpot (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    AdContent adContent;
    InneractiveAdRequest currentProcessedRequest;
    InneractiveUnitController selectedUnitController;

    public void setAdContent(AdContent adContent) { this.adContent = adContent; }
    public AdContent getAdContent() { return adContent; }
    public void setCurrentProcessedRequest(InneractiveAdRequest currentProcessedRequest) { this.currentProcessedRequest = currentProcessedRequest; }
    public InneractiveAdRequest getCurrentProcessedRequest() { return currentProcessedRequest; }
    public void setSelectedUnitController(InneractiveUnitController selectedUnitController) { this.selectedUnitController = selectedUnitController; }
    public InneractiveUnitController getSelectedUnitController() { return selectedUnitController; }
    public static class AdContent {
        private String clickThroughUrl;
        public void setClickThroughUrl(String url) { clickThroughUrl = url; }
        public String getClickThroughUrl() { return clickThroughUrl; }
    }
}
