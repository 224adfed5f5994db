/*
 * Shows a swipeable gallery of image resource ids, each loaded into its page by setGlideSrc. When
 * the last page is bound, a runnable posted to the pager appends the list to itself and refreshes
 * the adapter. The gallery therefore doubles in length each time its end is reached: 3 ids become
 * 6, then 12.
 */
package com.renlalor.remote.control.stick.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.databinding.LayoutRemoteGalleryBinding
import com.renlalor.remote.control.stick.utils.setGlideSrc

class ChooseRemoteAdapter(
    private val imageList: MutableList<Int>,
    private val viewPager2: ViewPager2
) : RecyclerView.Adapter<ChooseRemoteAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: LayoutRemoteGalleryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutRemoteGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.imgRemote.setGlideSrc(imageList[position])
        if (position == imageList.size - 1) {
            // Posting defers the list change until after the current bind, so the data set is not
            // altered while RecyclerView is still binding this row.
            viewPager2.post(runnable)
        }


    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    // Appends the list to itself so the gallery keeps scrolling past the last item
    private val runnable = Runnable {
        // The new last position comes from the doubled size, for example index 7 after 4 ids
        // become 8. Binding that position starts the next doubling.
        imageList.addAll(imageList)
        notifyDataSetChanged()
    }
}
