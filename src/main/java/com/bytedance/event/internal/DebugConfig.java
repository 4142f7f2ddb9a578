/*
 * A single global debug flag, volatile so that a value set by DebugSwitch on one thread is seen by
 * reads on other threads.
 */
package com.bytedance.event.internal;

public class DebugConfig {

  public static volatile boolean DEBUG = false;
}
