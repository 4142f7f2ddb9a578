package com.bytedance.event;

/**
 * 事件管理：记录事件并上传
 */
public interface EventManager {

  /**
   * 存入事件所属类注册的表，未注册的事件忽略
   */
  void record(AppEvent<?> event);

  /**
   * 把各表中存着的事件分批上传
   */
  void upload();
}
