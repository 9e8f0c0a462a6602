/*
 * Shows a nullable list of CheckItemStockItemModel entries as RecyclerView rows built from the
 * data-bound lv_item_ordered_list layout. onCreateViewHolder inflates a binding and wraps it in
 * MyViewHolder. onBindViewHolder fills each row's brand, name, quantity, price, up to two
 * configurable options, image and fonts, using Global helpers for formatting and loading. A null
 * list counts as zero rows. showBottomView decides whether the last row's bottom line is hidden.
 */
package com.valvatro.driver.orderdetail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvatro.driver.R
import com.valvatro.driver.databinding.LvItemOrderedListBinding
import com.valvatro.driver.helper.Global
import com.valvatro.driver.orderdetail.model.CheckItemStockItemModel

/**
 * When showBottomView is true, binding never touches viewBottomLine, so each row keeps the
 * layout's visibility for that line.
 */
class ItemsListAdapter(private val arrListCart: ArrayList<CheckItemStockItemModel>?, private val showBottomView:Boolean) :
    RecyclerView.Adapter<ItemsListAdapter.MyViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        val binding: LvItemOrderedListBinding = DataBindingUtil.inflate(
            inflater, R.layout.lv_item_ordered_list, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        // getItemCount returns 0 for a null list, so binding only runs with a non-null list; the
        // safe call and the empty-string fallbacks below also cover null fields in a model.
        val model: CheckItemStockItemModel? = arrListCart?.get(position)
        holder.binding.txtBrand.text = model?.brand?:""
        holder.binding.txtName.text = model?.name?:""
        holder.binding.txtQty.text = Global.setQuantity(model?.qty?:"")
        // The cast requires the row's context to be an Activity.
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(context as Activity, model?.final_price)


        // Both branches set visibility because recycled holders keep the state of the row they
        // showed before.
        if (model?.brand?.isNotEmpty()==true){
            holder.binding.txtBrand.visibility  = View.VISIBLE
        }else{
            holder.binding.txtBrand.visibility  = View.GONE
        }

        // Only the last row hides its divider when no bottom view follows the list
        if (!showBottomView) {
            // With 3 items, position 2 hides its line and positions 0 and 1 show theirs.
            if (arrListCart != null && position == arrListCart.size - 1) {
                holder.binding.viewBottomLine.visibility = View.GONE
            } else {
                holder.binding.viewBottomLine.visibility = View.VISIBLE
            }
        }



        // Only the first two options are shown: a list of 3 fills option rows from indices 0 and 1
        // and ignores the rest.
        if (model?.configurable_option != null && model.configurable_option.isNotEmpty()){
            if (model.configurable_option.size==1){
                holder.binding.linOption1.visibility = View.VISIBLE
                holder.binding.linOption2.visibility = View.GONE
                holder.binding.txtOption1Lablel.text = "${model.configurable_option[0]?.attribute_code} :"
                holder.binding.txtOption1Value.text = model.configurable_option[0]?.attributes?.value
            }
            else{
                holder.binding.linOption1.visibility = View.VISIBLE
                holder.binding.linOption2.visibility = View.VISIBLE

                holder.binding.txtOption1Lablel.text = "${model.configurable_option[0]?.attribute_code} :"
                holder.binding.txtOption1Value.text = model.configurable_option[0]?.attributes?.value

                holder.binding.txtOption2Lablel.text = "${model.configurable_option[1]?.attribute_code} :"
                holder.binding.txtOption2Value.text = model.configurable_option[1]?.attributes?.value
            }
        }else{
            holder.binding.linOption1.visibility = View.GONE
            holder.binding.linOption2.visibility = View.GONE
        }


        // A null image is passed to the loader as an empty string.
        val image: String = model?.image?:""
        Global.loadImagesUsingGlide(context, image, holder.binding.imgProduct)


        // Fonts are set on every bind, not once at creation.
        holder.binding.txtBrand.typeface = Global.fontBold
        holder.binding.txtName.typeface = Global.fontMedium
        holder.binding.txtOption1Lablel.typeface = Global.fontRegular
        holder.binding.txtOption1Value.typeface = Global.fontMedium

        holder.binding.txtOption2Lablel.typeface = Global.fontRegular
        holder.binding.txtOption2Value.typeface = Global.fontMedium

        holder.binding.txtQtyNote.typeface = Global.fontRegular
        holder.binding.txtQty.typeface = Global.fontMedium
        holder.binding.txtPrice.typeface = Global.fontBold

    }


    /**
     * A null list reports 0 rows, so no bind happens.
     */
    override fun getItemCount(): Int = arrListCart?.size ?:0

    class MyViewHolder(var binding: LvItemOrderedListBinding) : RecyclerView.ViewHolder(binding.root)


}
