/*
 * Keeps one static Context for later getContext calls, preferring the application context over the
 * one given so that an activity is not held; getContext returns null until init has run.
 */
package com.bytedance.event.internal;

import android.content.Context;

/**
 * 保存应用Context
 */
public class ContextInitializer {

  private static Context context;

  public static void init(Context ctx) {
    Context app = ctx.getApplicationContext();
    // getApplicationContext can return null, and then the given context is kept.
    context = app != null ? app : ctx;
  }

  public static Context getContext() {
    return context;
  }
}
