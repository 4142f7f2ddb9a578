/*
 * Sets the global DebugConfig.DEBUG flag.
 */
package com.bytedance.event.internal;

public class DebugSwitch {

  public static void setDebug(boolean debug) {
    DebugConfig.DEBUG = debug;
  }
}
