// Stand-in for the ad network SDK's Ad (com.explorestack.protobuf.adcom): plain, holds what it is given.
package com.explorestack.protobuf.adcom;

public class Ad {
    java.util.List extProtoList;
    String id;
    Object video;

    private final java.util.List<String> adomain = new java.util.ArrayList<>();
    public void addAdomain(String domain) { adomain.add(domain); }
    public String getAdomain(Integer index) { return adomain.get(index); }
    public void setExtProtoList(java.util.List extProtoList) { this.extProtoList = extProtoList; }
    public java.util.List getExtProtoList() { return extProtoList; }
    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public void setVideo(Object video) { this.video = video; }
    public Object getVideo() { return video; }
    public static class Display {
        private Banner banner;
        public void setBanner(Banner banner) { this.banner = banner; }
        public Banner getBanner() { return banner; }
        public static class Banner {
            private java.util.List extProtoList;
            public void setExtProtoList(java.util.List list) { extProtoList = list; }
            public java.util.List getExtProtoList() { return extProtoList; }
        }
    }
}
