// Stand-in for the ad network SDK's AdContainer (com.inmobi.ads): plain, holds what it is given.
package com.inmobi.ads;

public class AdContainer {
    Object dataModel;

    public void setDataModel(Object dataModel) { this.dataModel = dataModel; }
    public Object getDataModel() { return dataModel; }
    public static class RenderingProperties {
        public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN }
    }
}
