/*
 * Supplies one FragmentRemoteGallery page per id in its own list and grows that list the same way
 * as the gallery adapter. submitList must run first, because it stores the pager used for posting
 * the growth step. Each page's selection callback is routed to the listener set through
 * onSelectListener.
 */
package com.renlalor.remote.control.stick.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.activities.choose_remote.FragmentRemoteGallery

class ChooseRemoteViewPager(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    private val remotesGallery = ArrayList<Int>()
    private var viewPager2: ViewPager2? = null


    private var onSelected: (() -> Unit)? = null

    /**
     * Copies the given ids into the adapter's own list, so later changes to the caller's list have
     * no effect here. This call does not notify the adapter.
     */
    fun submitList(remotesGallery: List<Int>, viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        this.remotesGallery.clear()
        this.remotesGallery.addAll(remotesGallery)
    }

    override fun getItemCount(): Int {

        return remotesGallery.size
    }

    override fun createFragment(position: Int): Fragment {
        if (position == remotesGallery.size - 1) {
            // Before submitList, viewPager2 is null and nothing is posted, so the list never
            // grows.
            viewPager2?.post(runnable)
        }
        // The lambda reads onSelected only when it is invoked, so a listener registered after this
        // page was created still receives its selection.
        return FragmentRemoteGallery.newInstance(
            remotesGallery[position]
        ) { this@ChooseRemoteViewPager.onSelected?.invoke() }
    }

    // Appends the list to itself so the pager keeps scrolling past the last page
    private val runnable = Runnable {
        remotesGallery.addAll(remotesGallery)
        notifyDataSetChanged()
    }

    fun onSelectListener(onSelected: () -> Unit) {
        this.onSelected = onSelected
    }

}
