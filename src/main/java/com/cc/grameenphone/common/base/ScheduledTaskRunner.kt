/*
 * A Runnable to post, for example through a Handler, that runs the callback on the given
 * activity's UI thread. Every classId value takes the same path, so the thread the Runnable runs
 * on never matters.
 */
package com.cc.grameenphone.common.base

import android.app.Activity

import com.cc.grameenphone.common.interfaces.ScheduleCallback

class ScheduledTaskRunner(private val activity: Activity,private val callback: ScheduleCallback,private val classId:Int) :
    Runnable {
    override fun run() {
       when(classId){
           0->activity.runOnUiThread {
               callback.runTask()
           }
           1->activity.runOnUiThread {
               callback.runTask()
           }
           else ->{
               activity.runOnUiThread {
                   callback.runTask()
               }
           }
       }
    }
}
