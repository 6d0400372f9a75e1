/*
 * Single-method callback through which the model returns its results.
 */
package com.cc.grameenphone.common.contact_picker.model;

public interface DataInterchange<T> {
    void onSuccess(T t);

}
