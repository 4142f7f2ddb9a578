/*
 * Public entry point for the event library. It sets the global debug flag, and it creates a
 * manager after initializing the shared context holder with the given Context. EventConfig
 * collects settings through chained setters that do nothing once lock(true) has been called, so
 * all configuration has to happen before locking, and lock(false) opens it again. The callback,
 * codec, executor and upload-state interfaces are hooks that the caller implements.
 */
package com.bytedance.event;

import android.content.Context;

import com.bytedance.event.internal.ContextInitializer;
import com.bytedance.event.internal.DebugSwitch;
import com.bytedance.event.internal.DefaultEventManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public class EventFacade {

  /**
   * 设置Debug
   */
  public static void setDebug(boolean debug) {
    DebugSwitch.setDebug(debug);
  }

  public static EventManager createManager(Context context, EventConfig eventConfig) {
    // The context holder is initialized before the manager is built, so it is already set up while
    // the manager is being constructed.
    ContextInitializer.init(context);
    return new DefaultEventManager(context, eventConfig);
  }

  /**
   * 任务上传回调
   */
  public interface EventUploadCallback<T extends AppEvent> {

    void onUploadFinished(ArrayList<T> result, boolean uploadSuccess);
  }

  /**
   * 数据加密接口
   */
  public interface EventCodec {

    byte[] encrypt(byte[] input);

    byte[] decrypt(byte[] input);
  }

  public interface ExecutorProvider {

    /**
     * 默认线程池
     */
    ExecutorService getDefaultExecutor();

    /**
     * 上传线程池
     */
    ExecutorService getUploadExecutor();
  }

  public static abstract class EventConfig {

    private final String appId; // 应用ID
    /**
     * Maps each event class to the table that stores it. Registering an already mapped class under
     * a new table name replaces the earlier table, but the old name stays in tableNames.
     */
    private final HashMap<Class<? extends AppEvent>, EventTable<? extends AppEvent>> tables = new HashMap<>();
    /**
     * While this is true, every setter returns without changing any value.
     */
    private boolean locked = false; // 锁定后不再接受修改
    private final HashSet<String> tableNames = new HashSet<>();
    private long timeout = 3000; // 超时时间
    private int retryCount = 2;
    private EventCodec encryptor;
    private boolean forceUpload;
    private boolean logEnabled; // 日志是否开启
    private boolean backgroundUpload;
    private boolean compressEnabled = false;
    private ExecutorProvider executorProvider;

    public EventConfig(String appId) {
      this.appId = appId;
    }

    public boolean isCompressEnabled() {
      return compressEnabled;
    }

    /**
     * 配置日志开关
     */
    public final EventConfig setLogEnabled(boolean logEnabled) {
      if (locked) return this;
      this.logEnabled = logEnabled;
      return this;
    }

    /**
     * 设置超时时间
     */
    public EventConfig setTimeout(long timeout) {
      if (locked) return this;
      this.timeout = timeout;
      return this;
    }

    public final boolean isForceUpload() {
      return forceUpload;
    }

    public final EventConfig setForceUpload(boolean forceUpload) {
      if (locked) return this;
      this.forceUpload = forceUpload;
      return this;
    }

    /**
     * 添加上传表，表名重复时忽略
     */
    public final EventConfig registerTable(Class<? extends AppEvent> event,
        EventTable<? extends AppEvent> table) {
      // A null argument or a locked config is ignored without an error. Because names are checked
      // through getTableName, a second table with an existing name is dropped, and the first one
      // is kept.
      if (locked || event == null || table == null) return this;
      String tableName = table.getTableName();
      if (tableNames.contains(tableName)) return this;
      tableNames.add(tableName);
      tables.put(event, table);
      return this;
    }

    /**
     * 数据加密器
     */
    public final EventConfig setEncryptor(EventCodec encryptor) {
      if (locked) return this;
      this.encryptor = encryptor;
      return this;
    }

    /**
     * 可以自己设置线程池
     */
    public final EventConfig setExecutorProvider(ExecutorProvider provider) {
      if (locked) return this;
      this.executorProvider = provider;
      return this;
    }

    public abstract boolean isValid();

    /**
     * 设置后台上传
     */
    public EventConfig setBackgroundUpload(boolean enable) {
      if (locked) return this;
      this.backgroundUpload = enable;
      return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot be chained.
     */
    public void setCompressEnabled(boolean compressEnabled) {
      if (locked) return;
      this.compressEnabled = compressEnabled;
    }

    /**
     * Returns the internal map itself rather than a copy, so changes made through it show up in
     * the config.
     */
    public final HashMap<Class<? extends AppEvent>, EventTable<? extends AppEvent>> getTables() {
      return tables;
    }

    public final String getAppId() {
      return appId;
    }

    public ExecutorProvider getExecutorProvider() {
      return executorProvider;
    }

    /**
     * The lock can be set and cleared; each setter reads only its current value.
     */
    public final void lock(boolean locked) {
      this.locked = locked;
    }

    public boolean isBackgroundUpload() {
      return backgroundUpload;
    }

    public long getTimeout() {
      return timeout;
    }

    public int getRetryCount() {
      return retryCount;
    }

    /**
     * 设置失败重试次数
     */
    public EventConfig setRetryCount(int retryCount) {
      if (locked) return this;
      this.retryCount = retryCount;
      return this;
    }

    public final EventCodec getEncryptor() {
      return encryptor;
    }
  }

  public interface EventUploadState {

    void setUploadToken(String token);

    long getLastUploadTime();
  }
}
