/*
 * Shows one onboarding page. instance packs a picture resource and two strings into the fragment's
 * arguments, arguments reads them back into fields, and main binds them to the image and the two
 * text views. Each key read must equal the key written for the same field.
 */
package com.mt.ui

import android.os.Bundle
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.base.BaseFragment
import com.mt.databinding.FragmentWelcomeBinding

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, Any>(FragmentWelcomeBinding::inflate) {

    private var pic = R.drawable.pic_welcome_1
    private var title = ""
    private var text = ""

    override fun arguments(arguments: Bundle) {
        // If a key is missing, getInt yields 0 and the string reads fall back to their given
        // default.
        pic = arguments.getInt(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        title = arguments.getString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), "")
        text = arguments.getString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), "")
    }

    override suspend fun main() {
        binding.picture.setImageResource(pic)
        binding.titleText.text = title
        binding.bodyText.text = text
    }

    companion object {

        /**
         * Values go through the arguments bundle rather than constructor parameters, so they
         * survive when the system recreates the fragment.
         */
        fun instance(pic: Int, title: String, text: String): WelcomeFragment {
            val fragment = WelcomeFragment()
            val bundle = Bundle()
            bundle.putInt(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), pic)
            bundle.putString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), title)
            bundle.putString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), text)
            fragment.arguments = bundle
            return fragment
        }

    }

}
