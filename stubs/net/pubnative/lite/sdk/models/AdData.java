// Stand-in for the ad network SDK's AdData (net.pubnative.lite.sdk.models): plain, holds what it is given.
package net.pubnative.lite.sdk.models;

public class AdData {
    String html;
    String jS;
    String uRL;

    public void setHtml(String html) { this.html = html; }
    public String getHtml() { return html; }
    public void setJS(String jS) { this.jS = jS; }
    public String getJS() { return jS; }
    public void setURL(String uRL) { this.uRL = uRL; }
    public String getURL() { return uRL; }
}
