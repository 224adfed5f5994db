/*
 * Supplies the intro pages. The page count is read from IntroActivity.numberPage each time the
 * pager asks, and each position gets a new IntroFragment built from that index.
 */
package com.renlalor.remote.control.stick.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlalor.remote.control.stick.activities.IntroActivity
import com.renlalor.remote.control.stick.fragment.IntroFragment

class SlideAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return IntroActivity.numberPage
    }

    override fun createFragment(position: Int): Fragment {
        return IntroFragment.newInstance(position)
    }
}
