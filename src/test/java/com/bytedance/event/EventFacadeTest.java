/*
 * Drives EventFacade's manager with fake tables that record each upload batch, and with a
 * same-thread executor, so every record and upload finishes before the next line. One test checks
 * batching, deletion and the retry limit. The other checks that a config stops changing once a
 * manager is made from it.
 */
package com.bytedance.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventFacadeTest {

  /**
   * A minimal event whose id doubles as its string data; serialize returns the data's bytes.
   */
  static class Ev extends AppEvent<String> {
    Ev(String id) { super(id, id); }
    @Override public byte[] serialize() { return getData().getBytes(); }
    @Override public int getDataType() { return 0; }
  }

  /**
   * A subclass so it can have its own table; the test shows OtherEv events reach only that table
   * even though they are Ev.
   */
  static class OtherEv extends Ev {
    OtherEv(String id) { super(id); }
  }

  static class Table extends EventTable<Ev> {
    final String name;
    final int batchSize;
    /**
     * Set to false to make uploadEvents report failure to the callback.
     */
    boolean success = true;
    final List<ArrayList<Ev>> received = new ArrayList<>();
    Table(String name, int batchSize) { this.name = name; this.batchSize = batchSize; }
    /**
     * A max retry of 1 is what lets the third upload drop the failed event.
     */
    @Override public int getMaxRetry() { return 1; }
    @Override public int getCount() { return 0; }
    @Override public boolean isCompressed() { return false; }
    @Override public long getTotalSize() { return 0; }
    @Override public long getOldestTime() { return 0; }
    @Override public long getMaxRows() { return 100; }
    @Override public int getBatchSize() { return batchSize; }
    @Override public EventFacade.EventUploadState getUploadState() { return null; }
    @Override public String getTableName() { return name; }
    /**
     * Rebuilds an event from its bytes, so the data becomes the id again.
     */
    @Override public Ev insert(String id, byte[] data, int type, int priority) { return new Ev(new String(data)); }
    @Override public void uploadEvents(ArrayList<Ev> events, EventFacade.EventUploadCallback<Ev> callback) {
      received.add(events);
      // The callback runs before uploadEvents returns, so the outcome is known synchronously.
      callback.onUploadFinished(events, success);
    }
  }

  /**
   * Runs each task at once on the caller's thread; the shutdown methods do nothing.
   */
  static class Direct extends AbstractExecutorService {
    @Override public void execute(Runnable r) { r.run(); }
    @Override public void shutdown() { }
    @Override public List<Runnable> shutdownNow() { return null; }
    @Override public boolean isShutdown() { return false; }
    @Override public boolean isTerminated() { return false; }
    @Override public boolean awaitTermination(long t, TimeUnit u) { return true; }
  }

  static EventFacade.EventConfig config(String appId) {
    ExecutorService direct = new Direct();
    return new EventFacade.EventConfig(appId) {
      @Override public boolean isValid() { return true; }
    }.setExecutorProvider(new EventFacade.ExecutorProvider() {
      @Override public ExecutorService getDefaultExecutor() { return direct; }
      @Override public ExecutorService getUploadExecutor() { return direct; }
    });
  }

  @Test public void uploadsBatchesDeletesSuccessesAndDropsPastMaxRetry() {
    Table t1 = new Table("t1", 2);
    Table t2 = new Table("t2", 5);
    EventManager manager = EventFacade.createManager(RuntimeEnvironment.getApplication(),
        config("upload").registerTable(Ev.class, t1).registerTable(OtherEv.class, t2));
    for (String id : new String[] {"a", "b", "c"}) manager.record(new Ev(id));
    manager.record(new OtherEv("d"));
    t2.success = false;
    manager.upload();
    // With a batch size of 2, three events need at least two batches.
    assertTrue(t1.received.size() >= 2);
    int count = 0;
    for (ArrayList<Ev> batch : t1.received) {
      assertTrue(batch.size() <= 2);
      count += batch.size();
    }
    // All three Ev events reach t1, and d goes only to t2.
    assertEquals(3, count);
    assertEquals("d", t2.received.get(0).get(0).getId());

    t1.received.clear();
    t2.received.clear();
    manager.upload(); // t1's events were deleted; t2's failed one is kept with one retry counted
    assertTrue(t1.received.isEmpty());
    assertEquals(1, t2.received.get(0).get(0).getUploadRetryCount());

    t2.received.clear();
    manager.upload(); // its second failure is past getMaxRetry() = 1: dropped
    assertTrue(t2.received.isEmpty());
  }

  @Test public void lockedConfigIgnoresSettersAndTakenTableNames() {
    EventFacade.EventConfig config = config("lock").registerTable(Ev.class, new Table("t1", 1))
        .registerTable(OtherEv.class, new Table("t1", 1));
    // The second table has the same name, t1, so registering it is ignored and only one table
    // remains.
    assertEquals(1, config.getTables().size());
    EventFacade.createManager(RuntimeEnvironment.getApplication(), config);
    // After createManager the config is locked: these setters change nothing and the new table is
    // not added.
    config.setTimeout(1).setRetryCount(9).registerTable(OtherEv.class, new Table("t2", 1));
    // 3000 and 2 are the values the config kept, since setTimeout(1) and setRetryCount(9) were
    // ignored.
    assertEquals(3000, config.getTimeout());
    assertEquals(2, config.getRetryCount());
    assertEquals(1, config.getTables().size());
  }
}
