/*
 * Serves a fixed list of fragment instances to ViewPager2 by position, with optional titles read
 * at the same index.
 */
package com.mt.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size

    fun getPageFragment(position: Int) = fragments[position]

    /**
     * Null when no titles list was passed.
     */
    fun getPageTitle(position: Int) = titles?.get(position)
}
