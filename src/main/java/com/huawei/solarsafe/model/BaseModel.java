/*
 * Empty marker interface that request models such as CleaningSuggestModel implement.
 */
package com.huawei.solarsafe.model;

public interface BaseModel {
}
