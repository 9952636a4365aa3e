/*
 * Shows each DetailBean as a row with cleaning time, temperature, drying time and title, followed
 * by one extra footer row. getItemCount adds one slot for the footer, and getItemViewType marks
 * the position equal to data.size as that footer. onCreateViewHolder inflates the footer or detail
 * layout by that type, and onBindViewHolder fills only detail holders.
 */
package com.smart.dishwasher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.smart.app.R
import com.smart.dishwasher.bean.DetailBean

class DetailsAdapter(val data: List<DetailBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes whose values only need to differ; getItemViewType returns one of them and
     * onCreateViewHolder checks for footType.
     */
    private val defaultType = 110
    private val footType = 120
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == footType){
            return FootViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_details_foot, parent, false
                )
            )
        }


        return DefaultViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_deatils, parent, false
            )
        )
    }

    class FootViewHolder( itemView: View):RecyclerView.ViewHolder(itemView)

    class DefaultViewHolder( itemView: View): RecyclerView.ViewHolder(itemView) {

        private val mTvCleaning: TextView = itemView.findViewById(R.id.tv_cleaning_time_detail)
        private val mTvTemperature: TextView = itemView.findViewById(R.id.tv_temperature_detail)
        private val mTvDryingTime: TextView = itemView.findViewById(R.id.tv_drying_time_detail)
        private val mTvTitle: TextView = itemView.findViewById(R.id.tv_title_details)


        fun setData(detail: DetailBean){

            mTvCleaning.text = getDetailText(detail.cleaningTimeText)
            mTvTemperature.text = getDetailText(detail.temperatureText,"°C")
            mTvDryingTime.text = getDetailText(detail.dryingTimeText)
            mTvTitle.text = detail.title

        }

        // If value is 0 , need to show "/"
        private fun getDetailText(value: Int, unitText:String = "min"):String{
            if(value == 0) return "/"
            // Example: 45 with the default unit gives "45min", and a temperature of 60 gives
            // "60°C".
            return value.toString() + unitText
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are skipped, and this matters: the footer sits at position data.size,
        // where data[position] would be out of range.
        when(holder){
            is DefaultViewHolder -> {
                holder.setData(data[position])
            }

            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three beans, positions 0 to 2 are detail rows and 3 is the footer; with an empty
        // list, position 0 is the only row and it is the footer.
        return if (position == data.size) footType else defaultType
    }

    override fun getItemCount(): Int {
        return data.size + 1
    }
}
