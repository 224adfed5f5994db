/*
 * Shows a bottom sheet whose whole content is the inflated FragmentDialogDisconnectBinding layout,
 * with no listeners or logic attached.
 */
package com.renlalor.remote.control.stick.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlalor.remote.control.stick.databinding.FragmentDialogDisconnectBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogDisconnectFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentDialogDisconnectBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container go unused.
        binding = FragmentDialogDisconnectBinding.inflate(layoutInflater)
        return binding.root
    }
}
