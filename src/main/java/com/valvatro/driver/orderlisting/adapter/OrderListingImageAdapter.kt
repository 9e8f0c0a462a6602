/*
 * Shows one image per order item in the horizontal strip that OrderListingAdapter installs in each
 * order row. Each bind gives the container and the image view fixed sizes, then passes the item's
 * image to Global.loadImagesUsingGlide. The context must be an Activity, because it is cast to one
 * for Global.getDimension.
 */
package com.valvatro.driver.orderlisting.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvatro.driver.R
import com.valvatro.driver.databinding.LvItemOrderlistingImageBinding
import com.valvatro.driver.helper.Global
import com.valvatro.driver.orderlisting.model.OrderListingItemsItemModel

class OrderListingImageAdapter(private val dataList: ArrayList<OrderListingItemsItemModel?>, private val context: Context) : RecyclerView.Adapter<OrderListingImageAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemOrderlistingImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemOrderlistingImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_orderlisting_image, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The container is 64 units wide by Global.getDimension and fills the parent's height. Its
        // _5sdp end margin spaces neighbouring images. The cast throws if the context is not an
        // Activity.
        var layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(Global.getDimension(context as Activity, 64),RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.marginEnd = context.resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
        holder.binding.relImage.layoutParams = layoutParams

        // The image view gets new params of 64 by 88 units rather than sharing the container's
        // params.
        layoutParams = RelativeLayout.LayoutParams(Global.getDimension(context as Activity, 64),Global.getDimension(context as Activity, 88))
        holder.binding.imgOrder.layoutParams = layoutParams

        // A null item or image is passed to the loader unchanged.
        Global.loadImagesUsingGlide(context,dataList[position]?.image,holder.binding.imgOrder)
    }

    override fun getItemCount(): Int {
        return  dataList.size
    }
}
