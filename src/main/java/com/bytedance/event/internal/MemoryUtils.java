/*
 * Estimates free heap as a percentage of the maximum heap and maps that percentage to a scale
 * factor.
 */
package com.bytedance.event.internal;

/**
 * 内存检查工具类
 */
public class MemoryUtils {

  /**
   * 内存尺度，内存情况未知时返回1.f
   */
  public static float getMemoryScale(boolean ignoreError) {
    int mem = getFreeMemoryPercent();
    // A negative value means the maximum heap is zero, which falls back to the neutral 1.
    if (mem < 0) {
      return 1.f;
    } else if (mem < 30) {
      return ignoreError ? 0.1f : 2.f;
    } else if (mem < 60) {
      return ignoreError ? 0.5f : 1.5f;
    } else {
      return 1.f;
    }
  }

  /**
   * 返回相对最大内存的剩余百分比，最大内存为0时返回-1
   */
  public static int getFreeMemoryPercent() {
    int percent;
    long max = Runtime.getRuntime().maxMemory();
    long total = Runtime.getRuntime().totalMemory();
    long free = Runtime.getRuntime().freeMemory();
    if (max == 0) {
      percent = -1;
    } else {
      // Example: a max of 100 MB, total of 80 and free of 20 means 60% is used, so this returns
      // 40. getMemoryScale then gives 1.5, or 0.5 with ignoreError.
      percent = 100 - (int) (100f * (total - free) / max);
    }
    return percent;
  }
}
