/*
 * record and upload only queue work. record encodes an event into a row of its table. upload reads
 * every table into batches, hands each batch to that table's uploadEvents, and applies the result
 * when the callback fires. With the single-thread fallback executor, all database reads and writes
 * run one at a time in call order. The callback hops back from the upload executor to the default
 * one before it touches the database.
 */
package com.bytedance.event.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.event.AppEvent;
import com.bytedance.event.EventFacade;
import com.bytedance.event.EventManager;
import com.bytedance.event.EventTable;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the events of each registered table in SQLite and uploads them in batches. Writes run on
 * the default executor, uploads on the upload executor.
 */
public class DefaultEventManager implements EventManager {

  private final EventFacade.EventConfig config;
  private final SQLiteDatabase db;
  private final ExecutorService defaultExecutor;
  private final ExecutorService uploadExecutor;

  public DefaultEventManager(Context context, EventFacade.EventConfig config) {
    this.config = config;
    config.lock(true);
    // One database file per app id, under the context's database directory.
    db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_event_" + config.getAppId() + ".db"), null);
    for (EventTable<? extends AppEvent> table : config.getTables().values()) {
      // Runs every table's create statement on each construction; the columns used here are _id,
      // data_id, data, priority, upload_retry_count and create_time.
      db.execSQL(table.createTableSql());
    }
    EventFacade.ExecutorProvider provider = config.getExecutorProvider();
    ExecutorService executor = provider != null ? provider.getDefaultExecutor() : null;
    // When the provider or its executor is missing, the manager makes a new single-thread executor
    // of its own.
    defaultExecutor = executor != null ? executor : Executors.newSingleThreadExecutor();
    executor = provider != null ? provider.getUploadExecutor() : null;
    uploadExecutor = executor != null ? executor : Executors.newSingleThreadExecutor();
  }

  @Override public void record(AppEvent<?> event) {
    // Looked up by the exact runtime class, so a subclass of a registered event class finds no
    // table; such events, and any recorded while the config is invalid, are dropped without
    // notice.
    EventTable<? extends AppEvent> table = config.getTables().get(event.getClass());
    if (table == null || !config.isValid()) return;
    defaultExecutor.execute(() -> {
      ContentValues values = new ContentValues();
      values.put("data_id", event.getId());
      // Stored encrypted when the config has a codec.
      values.put("data", encode(event.serialize(), true));
      values.put("priority", event.getPriority());
      values.put("upload_retry_count", event.getUploadRetryCount());
      values.put("create_time", event.getCreateTime());
      db.insert(table.getTableName(), null, values);
    });
  }

  /**
   * Queued behind earlier record calls, so with a single-thread default executor their rows are
   * written before the tables are read.
   */
  @Override public void upload() {
    if (!config.isValid()) return;
    defaultExecutor.execute(() -> {
      for (EventTable<? extends AppEvent> table : config.getTables().values()) {
        upload(table);
      }
    });
  }

  // The batch shrinks as free memory runs low (MemoryUtils.getMemoryScale), never below 1.
  private <T extends AppEvent<?>> void upload(EventTable<T> table) {
    // With batch size 10 and a scale of 0.5 this is round(5.0) = 5; a scale of 0.04 gives
    // round(0.4) = 0, which max raises to 1.
    int batchSize = Math.max(1, Math.round(table.getBatchSize() * MemoryUtils.getMemoryScale(true)));
    ArrayList<ArrayList<T>> batches = new ArrayList<>();
    try (Cursor c = db.query(table.getTableName(), new String[] {"data_id", "data", "priority", "upload_retry_count"},
        null, null, null, null, "priority DESC, _id ASC")) {
      while (c.moveToNext()) {
        // A new batch starts when the last one is full, so 23 rows in batches of 10 give 10, 10
        // and 3.
        if (batches.isEmpty() || batches.get(batches.size() - 1).size() == batchSize) batches.add(new ArrayList<>());
        // Every row is read and rebuilt through the table's insert, with decrypted data and type
        // 0, before any batch is handed on.
        T event = table.insert(c.getString(0), encode(c.getBlob(1), false), 0, c.getInt(2));
        event.setUploadRetryCount(c.getInt(3));
        batches.get(batches.size() - 1).add(event);
      }
    }
    for (ArrayList<T> events : batches) {
      // Each batch becomes a separate uploadEvents call on the upload executor.
      uploadExecutor.execute(() -> table.uploadEvents(events, (result, success) ->
          defaultExecutor.execute(() -> onUploaded(table, result, success))));
    }
  }

  // Uploaded events are deleted; failed ones count a retry and are dropped past getMaxRetry().
  private void onUploaded(EventTable<?> table, ArrayList<? extends AppEvent> events, boolean success) {
    for (AppEvent event : events) {
      String[] id = {event.getId()};
      // With getMaxRetry 2, failures move the stored count from 0 to 1 and from 1 to 2, and the
      // third failure gives 3, which deletes the row, so an event gets three failed uploads.
      int retry = event.getUploadRetryCount() + 1;
      if (success || retry > table.getMaxRetry()) {
        // Deletes by data_id, so rows that share an id go together.
        db.delete(table.getTableName(), "data_id = ?", id);
      } else {
        ContentValues values = new ContentValues();
        values.put("upload_retry_count", retry);
        db.update(table.getTableName(), values, "data_id = ?", id);
      }
    }
  }

  private byte[] encode(byte[] data, boolean encrypt) {
    EventFacade.EventCodec codec = config.getEncryptor();
    // Without a codec, or with null data, the bytes pass through unchanged.
    if (codec == null || data == null) return data;
    return encrypt ? codec.encrypt(data) : codec.decrypt(data);
  }
}
