/*
 * Supplies a two-page ViewPager2, with the home page at position 0 and the user page at position
 * 1. Both are built lazily on first access, and the item count follows the list size.
 */
package com.galnofen.openwif.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnofen.openwif.activity.base.BaseFragment
import com.galnofen.openwif.activity.main.HomeFragment
import com.galnofen.openwif.activity.main.UserFragment

class MyPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * createFragment hands back these held instances rather than new ones, each with an empty
     * Bundle as arguments. A position outside 0..1 throws IndexOutOfBoundsException.
     */
    private val fragments: ArrayList<BaseFragment<*, *>> by lazy {
        arrayListOf(
            HomeFragment().apply {
                arguments = Bundle()
            },
            UserFragment().apply {
                arguments = Bundle()
            }
        )
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
