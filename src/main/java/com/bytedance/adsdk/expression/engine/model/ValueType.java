package com.bytedance.adsdk.expression.engine.model;

/**
 * 节点值的类型
 */
public interface ValueType {
}
