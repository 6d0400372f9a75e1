/*
 * Empty class carrying the BindingBuildInfo annotation for data-binding processing.
 */
package com.cc.grameenphone;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
