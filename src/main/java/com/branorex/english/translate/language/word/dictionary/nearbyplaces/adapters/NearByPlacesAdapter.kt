/*
 * Fills a RecyclerView with place results and reports a tapped item through a callback.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its four views once.
 * onBindViewHolder then writes the item at that position into those views and attaches the click
 * handler. The adapter only reads the list it was given and never changes it.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.ResultX

class NearByPlacesAdapter(
    private val onClickListener: OnClickListener,
    private val mList: List<ResultX>,
) : RecyclerView.Adapter<NearByPlacesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getDataModel = mList[position]

        // Whatever distance holds is printed with a " KM" suffix, so a distance of 3 shows as "3
        // KM".
        holder.txtKM.text = "${getDataModel.distance} KM"

        holder.txtTitle.text = getDataModel.name
        holder.txtDescription.text = getDataModel.formatted_address


        // The handler is set again on every bind, so a recycled row reports the item it now shows,
        // not the one it showed first.
        holder.clMain.setOnClickListener {
            onClickListener.onClick(getDataModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.nearest_places_list_row, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clMain: ConstraintLayout = itemView.findViewById(R.id.clMain)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtKM: TextView = itemView.findViewById(R.id.txtKM)
        val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
    }

    /**
     * Wraps a lambda so callers can pass a plain function, and onClick forwards the item to it
     * unchanged.
     */
    class OnClickListener(val clickListener: (ResultX) -> Unit) {
        fun onClick(meme: ResultX) = clickListener(meme)
    }
}
