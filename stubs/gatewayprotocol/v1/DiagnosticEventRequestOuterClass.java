// Stand-in for the ad network SDK's DiagnosticEventRequestOuterClass (gatewayprotocol.v1): plain, holds what it is given.
package gatewayprotocol.v1;

public class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private final java.util.Map<String, String> stringTags = new java.util.HashMap<>();
        private String placementId;
        public void putStringTag(String key, String value) { stringTags.put(key, value); }
        public java.util.Map<String, String> getStringTagsMap() { return java.util.Collections.unmodifiableMap(stringTags); }
        public void setPlacementId(String id) { placementId = id; }
        public String getPlacementId() { return placementId; }
    }
}
