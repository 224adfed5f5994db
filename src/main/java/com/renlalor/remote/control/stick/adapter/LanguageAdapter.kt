/*
 * Lists languages with their icon and name, and highlights the row at selected. Callers fill the
 * list with updateData and move the highlight with updatePosition; both rebind every row. When
 * Common.getLightMode is true, rows use the radio button, an orange or white name, and the dark
 * backgrounds. Otherwise names are black and only the light backgrounds change; the radio button
 * is not touched. A tap reports the row's position, key, icon and name to the OnClickListener.
 */
package com.renlalor.remote.control.stick.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.model.LanguageModel

class LanguageAdapter(val onClickListener: OnClickListener, val context: Context) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    var languageList: ArrayList<LanguageModel> = ArrayList()
    /**
     * -1 matches no position, so every row uses the unselected style until updatePosition is
     * called.
     */
    var selected = -1

    fun updateData(data: ArrayList<LanguageModel>) {
        languageList.clear()
        languageList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only stores the index and rebinds all rows; it does not call the click listener.
     */
    fun updatePosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rcv_language, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languageList[position]

        if (Common.getLightMode(context)) {
            if (selected == position) {
                holder.radioBtn.isChecked = true
                holder.backgr.setBackgroundResource(R.drawable.bg_choselanguage)
                // Selected row in this mode: checked radio, highlight background and orange name.
                holder.name.setTextColor(Color.parseColor("#F74B2A"))
            } else {
                holder.radioBtn.isChecked = false
                holder.backgr.setBackgroundResource(R.drawable.bg_language_df)
                holder.name.setTextColor(Color.parseColor("#ffffff"))
            }
        } else {
            // Text colour is the same for every row in this mode; only the background marks the
            // selection.
            holder.name.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            if (selected == position) {
                holder.backgr.setBackgroundResource(R.drawable.bg_choselanguage_light)
            } else {
                holder.backgr.setBackgroundResource(R.drawable.bg_language_df_light)
            }
        }

        holder.img.setImageResource(item.img)
        holder.name.text = item.name
        holder.name.setHorizontallyScrolling(true)
        // A TextView runs a marquee only while it is selected, so long names can scroll if the
        // layout enables marquee.
        holder.name.isSelected = true
        // The click captures the position and item from bind time.
        holder.itemView.setOnClickListener {
            onClickListener.onClickListener(position, item.key, item.img, item.name)
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at 12, so languageList must hold at least 12 entries before binding.
        // With fewer entries, languageList[position] throws IndexOutOfBoundsException.
        return 12
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.language_icon)
        var name: TextView = itemView.findViewById(R.id.language_name)
        var backgr: RelativeLayout = itemView.findViewById(R.id.language)
        var radioBtn: RadioButton = itemView.findViewById(R.id.rdbSelect)
    }

    interface OnClickListener {
        fun onClickListener(position: Int, lang: String, img: Int, name: String)
    }
}
