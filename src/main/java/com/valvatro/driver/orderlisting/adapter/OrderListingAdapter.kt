/*
 * Binds each order to a row showing its number, a formatted date, a status label coloured by
 * status, and a horizontal strip of item images. On every bind, a fresh OrderListingImageAdapter
 * is built from the order's items and installed on the row's nested RecyclerView. A tap on the
 * row's clickable view reports "orderdetail" and the bound position to the OrderListingInterface
 * given at construction. The list is read by index on each bind, so any change to it needs the
 * matching notify call before rows show it.
 */
package com.valvatro.driver.orderlisting.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvatro.driver.R
import com.valvatro.driver.databinding.LvItemOrderListBinding
import com.valvatro.driver.helper.Global
import com.valvatro.driver.orderlisting.interfaces.OrderListingInterface
import com.valvatro.driver.orderlisting.model.OrderListingDataItemModel
import com.valvatro.driver.orderlisting.model.OrderListingItemsItemModel

class OrderListingAdapter(private val dataList: ArrayList<OrderListingDataItemModel>, private val context: Context, var orderListingInterface: OrderListingInterface) : RecyclerView.Adapter<OrderListingAdapter.MyViewHolder>() {

    /**
     * Both fields are overwritten on every bind, so they hold the image adapter and item list of
     * whichever row was bound last, not of any particular row.
     */
    private var orderListingImageAdapter: OrderListingImageAdapter? = null
    private var arrListImage: ArrayList<OrderListingItemsItemModel?> = ArrayList(0)

    class MyViewHolder(var binding: LvItemOrderListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemOrderListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_order_list, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // order_id is the single format argument to the hash_order_no string resource.
        holder.binding.txtOrderNumber.text = String.format(context.resources.getString(R.string.hash_order_no),dataList[position]?.order_id)
        // created_at is parsed with the pattern "yyyy-MM-dd HH:mm:ss", so the server value must
        // match it, for example "2021-03-04 10:15:00".
        holder.binding.txtOrderDate.text =  Global.getFormattedDateWithoutSuffix("yyyy-MM-dd HH:mm:ss",dataList[position]?.created_at.toString())
        // These six status values have their own label and color. Any other value is shown as
        // the server sent it, in the layout's color, so a recycled holder keeps nothing.
        when (dataList[position]?.status) {
            "closed" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_delivered))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.closed)
            }
            "pending" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_received))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.pending)
            }
            "complete" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_delivered))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.complete)
            }
            "canceled" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_cancelled))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.cancelled)
            }
            "processing" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_inprogress))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.in_progress)
            }
            "out_for_delivery" -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.status_out_for_delivery))
                holder.binding.txtOrderStatus.text = context.resources.getString(R.string.out_for_delivery)
            }
            else -> {
                holder.binding.txtOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                holder.binding.txtOrderStatus.text = dataList[position]?.status ?: ""
            }
        }
        // OR-ing the flag keeps any flags already set, and applying it again to a recycled holder
        // changes nothing.
        holder.binding.txtViewOrderDetails.paintFlags = holder.binding.txtViewOrderDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // An order must carry a non-null items list, because the !! throws otherwise. The items
        // are copied into a new list that is handed to the image adapter.
        arrListImage = ArrayList(dataList[position]?.items!!)
        // A new layout manager and image adapter are set on each bind, because a recycled row may
        // have shown another order's images. Setting the adapter replaces the old one.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.rvOrderListImage.setLayoutManager(layoutManager)
        orderListingImageAdapter = OrderListingImageAdapter(arrListImage, context)
        holder.binding.rvOrderListImage.setAdapter(orderListingImageAdapter)

        // Typefaces come from Global and are set again on every bind rather than once in
        // onCreateViewHolder.
        holder.binding.txtOrderNumberLabel.setTypeface(Global.getFontRegular())
        holder.binding.txtOrderNumber.setTypeface(Global.getFontMedium())
        holder.binding.txtOrderStatus.setTypeface(Global.getFontBold())
        holder.binding.txtOrderDateLabel.setTypeface(Global.getFontRegular())
        holder.binding.txtOrderDate.setTypeface(Global.getFontMedium())
        holder.binding.txtViewOrderDetails.setTypeface(Global.getFontMedium())

        // The listener keeps the position passed to this bind. The reported index matches the row
        // only until the list shifts without this holder being bound again.
        holder.binding.viewClickable.setOnClickListener {
            orderListingInterface.onOrderClick("orderdetail",position)
        }
    }

    /**
     * The row count is the current size of the shared list, so it reflects changes made to that
     * list elsewhere.
     */
    override fun getItemCount(): Int {
        return  dataList.size
    }
}
