// Stand-in for the ad network SDK's InneractiveUnitController (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    InneractiveContentController selectedContentController;

    public void setSelectedContentController(InneractiveContentController selectedContentController) { this.selectedContentController = selectedContentController; }
    public InneractiveContentController getSelectedContentController() { return selectedContentController; }
}
