/*
 * Parses one expression from a system property, evaluates it against JSON data, and prints the
 * result and the tree's describe() text. It then registers ClickTable for ClickEvent, records two
 * events through the manager that EventFacade builds, asks for an upload and waits on the table's
 * latch. ClickTable prints what reaches uploadEvents and reports success, and its insert rebuilds
 * events from stored bytes, so both the storing and the reading side of the store run.
 */
package example;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.fm.ro.ExpressionEngine;
import com.bytedance.event.AppEvent;
import com.bytedance.event.EventFacade;
import com.bytedance.event.EventManager;
import com.bytedance.event.EventTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/** The expression engine and the event store of the ad SDK, called as the app would. */
public class BytedanceExample {

  /**
   * serialize gives the data's bytes in the platform charset, and ClickTable.insert turns them
   * back into a String.
   */
  static class ClickEvent extends AppEvent<String> {
    ClickEvent(String id, String data) { super(id, data); }
    @Override public byte[] serialize() { return getData().getBytes(); }
    @Override public int getDataType() { return 1; }
  }

  /**
   * Returns fixed values: up to 2 retries and batches of 10.
   */
  static class ClickTable extends EventTable<ClickEvent> {
    /**
     * Released by the first uploadEvents call, so the wait in runExpressionAndEvents returns after
     * one batch.
     */
    final CountDownLatch uploaded = new CountDownLatch(1);
    @Override public int getMaxRetry() { return 2; }
    @Override public int getCount() { return 0; }
    @Override public boolean isCompressed() { return false; }
    @Override public long getTotalSize() { return 0; }
    @Override public long getOldestTime() { return 0; }
    @Override public long getMaxRows() { return 1000; }
    @Override public int getBatchSize() { return 10; }
    @Override public EventFacade.EventUploadState getUploadState() { return null; }
    @Override public String getTableName() { return "click_events"; }
    /**
     * id and data come from the stored row; type and priority are not used.
     */
    @Override public ClickEvent insert(String id, byte[] data, int type, int priority) {
      return new ClickEvent(id, new String(data));
    }
    @Override public void uploadEvents(ArrayList<ClickEvent> events, EventFacade.EventUploadCallback<ClickEvent> callback) {
      for (ClickEvent event : events) {
        System.out.println("uploadEvents received: id=" + event.getId() + " data=" + event.getData()
            + " retries=" + event.getUploadRetryCount());
      }
      // Reports the whole batch as uploaded, so the manager drops those rows instead of counting a
      // retry.
      callback.onUploadFinished(events, true);
      uploaded.countDown();
    }
  }

  public static void run(android.app.Activity activity) {
    try {
      runExpressionAndEvents(activity);
    } catch (Exception e) {
      // Wraps the checked exceptions of parsing and waiting, so run needs no throws clause.
      throw new RuntimeException(e);
    }
  }

  private static void runExpressionAndEvents(android.app.Activity activity) throws Exception {
    // In the default, + binds tighter than < and the ternary splits last, giving ((a.b[1] + 2) <
    // 10) ? 'yes' : 'no'.
    String expr = System.getProperty("expr", "a.b[1] + 2 < 10 ? 'yes' : 'no'");
    JSONObject data = new JSONObject(System.getProperty("data", "{\"a\":{\"b\":[1,5]}}"));
    ExprNode node = ExpressionEngine.parse(expr);
    // The JSON is handed over as the only entry, under the key default_key.
    System.out.println("expression result: " + node.evaluate(Collections.singletonMap("default_key", data)));
    System.out.println("expression describe(): " + node.describe());

    ClickTable table = new ClickTable();
    // isValid returns true, because DefaultEventManager ignores record and upload otherwise;
    // registerTable returns the config, so the call chains.
    EventFacade.EventConfig config = new EventFacade.EventConfig("example") {
      @Override public boolean isValid() { return true; }
    }.registerTable(ClickEvent.class, table);
    EventManager manager = EventFacade.createManager(activity, config);
    // Only events whose class has a registered table are stored, which is why both are ClickEvent.
    manager.record(new ClickEvent("click-1", "{\"x\":10}"));
    manager.record(new ClickEvent("click-2", "{\"x\":20}"));
    manager.upload();
    // Waits at most 10 s and prints false if no batch reached uploadEvents by then.
    System.out.println("upload finished: " + table.uploaded.await(10, TimeUnit.SECONDS));
  }
}
