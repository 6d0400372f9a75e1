/*
 * Shows one tutorial page: an image and a line of text passed in through fragment arguments, with
 * smaller text when the screen is not big. newInstance packs the drawable id, the text and a
 * big-screen flag into a Bundle. onCreateView inflates the layout, and onViewCreated then reads
 * the Bundle back and fills the views.
 */
package com.cc.grameenphone.common.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cc.grameenphone.R

class TutorialFragment : Fragment() {
    var image:Int=0
    lateinit var text:String

    companion object {

        @JvmStatic
        fun newInstance(image: Int,text:String,screen_size: Boolean) =
            TutorialFragment().apply {
                // These keys must match the ones read back in onViewCreated.
                val b = Bundle()
                b.putBoolean("big_screen",screen_size)
                b.putInt("image",image)
                b.putString("text",text)
                arguments =b
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are filled again each time the view is created, so a recreated view shows the
        // same page.
        val tv = requireView().findViewById<TextView>(R.id.mText)
        val iv = requireView().findViewById<ImageView>(R.id.mImage)
        val image = requireArguments().getInt("image")
        val text = requireArguments().getString("text")
        // A missing flag reads as false, so the smaller text size is the default.
        if(!requireArguments().getBoolean("big_screen")){
            // The pixel unit is used because getDimension already returns pixels.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small));
        }
        iv.setImageResource(image)
        tv.text = text

    }
}
