/*
 * Inflates the controller layout, keeps its binding, and returns the root as the fragment's view;
 * it sets up no listeners or other state.
 */
package com.renlalor.remote.control.stick.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.databinding.FragmentControllerBinding

class ControllerFragment : Fragment() {
    private lateinit var binding: FragmentControllerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentControllerBinding.inflate(layoutInflater)
        return binding.root
    }
}
