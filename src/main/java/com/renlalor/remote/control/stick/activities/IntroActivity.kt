/*
 * Intro pager whose pages move forward through nextPage until the last page hands off to remote
 * selection.
 */
package com.renlalor.remote.control.stick.activities

import android.content.Intent
import android.os.Bundle
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.choose_remote.ChooseRemoteActivity
import com.renlalor.remote.control.stick.adapter.SlideAdapter
import com.renlalor.remote.control.stick.databinding.ActivityIntro2Binding

class IntroActivity : BaseActivity() {
    lateinit var binding: ActivityIntro2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntro2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenViewpager.adapter = SlideAdapter(this)
    }

    /**
     * Moves to the next page; after the last one the remote style is chosen, with the intro
     * cleared from the back stack.
     */
    fun nextPage() {
        // With numberPage 3 the pages are 0 to 2. From page 0 or 1 it steps forward, and from page
        // 2 it starts ChooseRemoteActivity in a fresh task.
        val current = binding.screenViewpager.currentItem
        if (current < numberPage - 1) {
            binding.screenViewpager.currentItem = current + 1
        } else {
            startActivity(
                Intent(this, ChooseRemoteActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    companion object {
        /**
         * Sets where nextPage treats the pager as ended, so any page past index 2 is never reached
         * through nextPage.
         */
        const val numberPage = 3
    }
}
