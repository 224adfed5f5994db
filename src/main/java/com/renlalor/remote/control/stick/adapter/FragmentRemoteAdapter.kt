/*
 * Backs a two-page pager: the controller fragment at position 0 and the navigation fragment at
 * position 1. Both instances are made once, with the adapter, and returned again whenever a page
 * is requested.
 */
package com.renlalor.remote.control.stick.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlalor.remote.control.stick.fragment.ControllerFragment
import com.renlalor.remote.control.stick.fragment.NavigationFragment

class FragmentRemoteAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    private var fragmentController = ControllerFragment()
    private var fragmentNavigation = NavigationFragment()
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0-> fragmentController
            // Any other position also gets the navigation instance.
            1-> fragmentNavigation
            else->fragmentNavigation
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
