/*
 * Shows one remote image and reports a tap on it to a callback supplied by the caller. newInstance
 * puts the image resource id in the argument Bundle and keeps the callback in a plain field.
 * onCreateView inflates the binding, then onViewCreated loads the image and attaches the click
 * listener.
 */
package com.renlalor.remote.control.stick.activities.choose_remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.databinding.FragmentRemoteGalleryBinding
import com.renlalor.remote.control.stick.utils.applyClickShrink
import com.renlalor.remote.control.stick.utils.setGlideSrc

class FragmentRemoteGallery : Fragment() {
    /**
     * Read once, on first access. It is 0 when there are no arguments or no REMOTE_RES entry.
     */
    private val remoteRes: Int by lazy {
        arguments?.getInt(REMOTE_RES) ?: 0
    }
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: FragmentRemoteGalleryBinding
    private var onSelectedRemote: (() -> Unit)? = null

    companion object {
        const val REMOTE_RES = "remoteRes"
        fun newInstance(remoteRes: Int, onSelectedRemote: (() -> Unit)): FragmentRemoteGallery {
            val fragment = FragmentRemoteGallery()
            fragment.arguments = Bundle().apply {
                putInt(REMOTE_RES, remoteRes)
            }
            fragment.onSelectedRemote = onSelectedRemote
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoteGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
    }

    private var pos = 1


    private fun listener() {
        binding.imgRemote.applyClickShrink {
            // Because of the safe call, a tap does nothing when no callback was set.
            onSelectedRemote?.invoke()
        }
    }

    private fun initView() {
        pos = Common.getSelectRemote(requireContext())
        binding.imgRemote.setGlideSrc(remoteRes)
    }

}
