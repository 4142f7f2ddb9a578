/*
 * Reads a name, HTML, base URL, script and frame size from system properties, and prints whether a
 * web view and Custom Tabs can be used. Every call after that uses the same name. init comes
 * before the calls that name the view, and destroy comes last.
 */
package example;

import android.app.Activity;
import com.dralanix.uniwebview.UniWebViewInterface;

/**
 * Calls the web view plug-in as Unity's scripts do: a named web view gets a frame, HTML, a script
 * and some settings, then goes away. What reaches Unity is printed by UnitySendMessage.
 */
public class WebViewExample {

    public static void run(Activity activity) {
        String name = System.getProperty("uniwebview.name", "example");
        String html = System.getProperty("uniwebview.html", "<h1>Hello</h1>");
        String baseUrl = System.getProperty("uniwebview.baseUrl", "https://example.com/");
        String script = System.getProperty("uniwebview.script", "document.title");
        // Width and height default to 300 by 200 when the properties are absent or not integers.
        int width = Integer.getInteger("uniwebview.width", 300);
        int height = Integer.getInteger("uniwebview.height", 200);

        System.out.println("Web view available: " + UniWebViewInterface.isWebViewAvailable());
        System.out.println("Custom Tabs available: " + UniWebViewInterface.isCustomTabsAvailable());
        UniWebViewInterface.init(name);
        // The frame sits at the origin; the value setFrame returns is printed as it is.
        System.out.println("Frame changed: " + UniWebViewInterface.setFrame(name, 0, 0, width, height, 1f, 1f, baseUrl));
        UniWebViewInterface.loadHTMLString(name, html, baseUrl);
        UniWebViewInterface.setBackgroundColor(name, 1f, 1f, 1f, 0.5f);
        UniWebViewInterface.setCacheMode(name, 1);
        UniWebViewInterface.setTextZoom(name, 120);
        UniWebViewInterface.addBlockedHost(name, "ads.example.com");
        // The result comes back as name@EvaluateJavaScriptFinished@{...} once a real web view ran it.
        UniWebViewInterface.evaluateJavaScript(name, "title", script);
        UniWebViewInterface.destroy(name);
        // Printed once destroy returns; it does not check that the view is gone.
        System.out.println("Web view " + name + " destroyed");
    }
}
