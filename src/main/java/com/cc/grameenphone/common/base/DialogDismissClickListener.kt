/*
 * A click listener that dismisses its dialog on any click; every classId value, including 0 and 1,
 * takes the same dismiss path.
 */
package com.cc.grameenphone.common.base

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(private val dialog: Dialog,private val classId:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
       when(classId){
          0->dialog.dismiss()
          1->dialog.dismiss()
          else ->{
              dialog.dismiss()
          }
       }
    }

}
