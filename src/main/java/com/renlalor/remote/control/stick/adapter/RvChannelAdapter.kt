/*
 * Shows channel icons in a ListAdapter, whose inherited submitList diffs each new list against the
 * current one on a background thread. Each row loads the app's small icon URI with Glide. Tapping
 * the icon passes the App at that row's current position to clickAction. DiffCallback matches rows
 * by appId and uses App's equals to decide whether a matched row needs rebinding.
 */
package com.renlalor.remote.control.stick.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlalor.remote.control.stick.api.App
import com.renlalor.remote.control.stick.databinding.ItemChannelBinding

class RvChannelAdapter(val clickAction: (channel: App) -> Unit) :
    ListAdapter<App,RvChannelAdapter.MainViewHolder>(DiffCallback()) {
    inner class MainViewHolder(val mBinding: ItemChannelBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder =
        MainViewHolder(
            ItemChannelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        /**
         * Glide.with(view) ties the request to that view, and into() replaces any earlier load on
         * a recycled holder, so an old icon does not land in a reused row.
         */
        Glide.with(holder.mBinding.ivChannel).load(getItem(position).iconArtSmallUri)
            .into(holder.mBinding.ivChannel)
        holder.mBinding.ivChannel.setOnClickListener {
            // getItem is read at click time, at the row's position then.
            clickAction(getItem(holder.bindingAdapterPosition))
        }
    }
    private class DiffCallback : DiffUtil.ItemCallback<App>() {

        /**
         * Two entries with the same appId count as one item, so a change between them is an update
         * or a move, not an insert.
         */
        override fun areItemsTheSame(oldItem: App, newItem: App): Boolean =
            oldItem.appId == newItem.appId

        /**
         * Relies on App's equals; if it is reference equality, every new list rebinds all matched
         * rows.
         */
        override fun areContentsTheSame(oldItem: App, newItem: App) = (oldItem == newItem)
    }
}
