/*
 * Base type for a queued event that carries an id, a creation time taken at construction, a
 * priority and a count of failed uploads. Its payload is either passed in directly or produced on
 * demand by a DataSupplier the first time getData is called. Subclasses supply the byte
 * serialization and a numeric data type.
 */
package com.bytedance.event;

import com.bytedance.event.internal.DebugConfig;

public abstract class AppEvent<D> {

  private final String id;
  private final long createTime;
  private D data;
  /**
   * 上报失败次数
   */
  private int uploadRetryCount;
  // 优先级
  private int priority;
  // 数据提供者
  private DataSupplier<D> dataSupplier;

  public AppEvent(String id, D data) {
    this.id = id;
    this.data = data;
    this.createTime = System.currentTimeMillis();
  }

  public String getId() {
    return id;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public int getUploadRetryCount() {
    return uploadRetryCount;
  }

  /**
   * Leaves data null so that getData fetches it from the supplier when it is first needed.
   */
  public AppEvent(String id, DataSupplier<D> supplier) {
    this.id = id;
    this.dataSupplier = supplier;
    this.createTime = System.currentTimeMillis();
  }

  public D getData() {
    // The result is cached only when the supplier returns non-null; a null result makes each later
    // call run the supplier again.
    if (data == null && dataSupplier != null) {
      data = dataSupplier.get();
    }
    return data;
  }

  public interface DataSupplier<T> {

    T get();
  }

  // 序列化数据
  public abstract byte[] serialize();

  public abstract int getDataType();

  public int getPriority() {
    return priority;
  }

  public void setUploadRetryCount(int uploadRetryCount) {
    this.uploadRetryCount = uploadRetryCount;
  }

  @Override public String toString() {
    if (DebugConfig.DEBUG) {
      return "AppEvent{" +
          ", createTime=" + createTime +
          ", id=" + id +
          ", uploadRetryCount=" + uploadRetryCount +
          '}';
    }
    return super.toString();
  }
}
