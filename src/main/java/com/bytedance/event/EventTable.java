/*
 * Defines storage for one event type. Subclasses name the table, report its row count, size and
 * limits, insert rows, and upload batches, reporting the result through the callback.
 */
package com.bytedance.event;

import java.util.ArrayList;

public abstract class EventTable<T extends AppEvent<?>> {

  public EventTable() {
  }

  /**
   * 最大重试次数
   */
  public abstract int getMaxRetry();

  public abstract int getCount();

  public abstract boolean isCompressed();

  public abstract long getTotalSize();

  public abstract long getOldestTime();

  public abstract long getMaxRows();

  public abstract int getBatchSize();

  /**
   * 获得上传状态
   */
  public abstract EventFacade.EventUploadState getUploadState();

  public abstract String getTableName();

  /**
   * Builds the create statement from getTableName. IF NOT EXISTS makes repeated calls harmless,
   * and the UNIQUE data_id column refuses a second row with the same event id.
   */
  public final String createTableSql() {
    return "CREATE TABLE IF NOT EXISTS " + getTableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + "data_id TEXT UNIQUE, data BLOB, priority INTEGER DEFAULT 0, upload_retry_count INTEGER DEFAULT 0, create_time INTEGER);";
  }

  public abstract void uploadEvents(ArrayList<T> events, EventFacade.EventUploadCallback<T> callback);

  public abstract T insert(String id, byte[] data, int type, int priority);
}
