/*
 * Shows one row per category name, and each row holds a nested product list of the items in that
 * category. Callers pass the names with setData and the full item list with setItemData. On every
 * bind, the adapter filters the items for that row's category and hands them to a new
 * ProductItemRecyclerAdapter. The row's btnSeeAll opens CustomActivity with the fragment name and
 * category name as extras.
 */
package org.obdador.decieptandroid.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obdador.decieptandroid.CustomActivity
import org.obdador.decieptandroid.databinding.ParticularCategoryRowBinding
import org.obdador.decieptandroid.entities.InventoryItems

class InventoryCategoryRecyclerAdapter :
    RecyclerView.Adapter<InventoryCategoryRecyclerAdapter.InventoryCategoryRecyclerViewHolder>() {

    var listener: OnItemClickListener? = null
    var arrayList: ArrayList<String> = arrayListOf()
    private var itemAry: ArrayList<InventoryItems> = arrayListOf()

    /**
     * Keeps the caller's list by reference, so later changes to it appear at the next bind.
     */
    fun setData(aryList: ArrayList<String>) {
        arrayList = aryList
    }

    fun setItemData(itemAryList: List<InventoryItems>) {
        // Must be an ArrayList at runtime, or the cast throws. These items are read only during
        // bind, so set them before rows bind.
        itemAry = itemAryList as ArrayList<InventoryItems>
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InventoryCategoryRecyclerViewHolder {
        val binding: ParticularCategoryRowBinding =
            ParticularCategoryRowBinding.inflate(LayoutInflater.from(parent.context))
        return InventoryCategoryRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InventoryCategoryRecyclerViewHolder, position: Int) {

        val category = arrayList[position]
        val list: ArrayList<InventoryItems> = ArrayList()
        // Scans every item for each bound row. Matching ignores case, so an item in "shoes" lands
        // in the "Shoes" row. An item with a null category throws.
        for (item in itemAry) {
            if (item.category!!.equals(category, true)) {
                list.add(item)
            }
        }
        holder.bind(category, list)
    }


    class InventoryCategoryRecyclerViewHolder(private val itemBinding: ParticularCategoryRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(category: String, items: ArrayList<InventoryItems>) {
            // A new nested adapter is built on every bind, so a recycled row never keeps the
            // previous category's products.
            val adapter = ProductItemRecyclerAdapter()
            adapter.setData(items)
            itemBinding.tvCategoryTitle.text = category
            itemBinding.productItemRecyclerView.adapter = adapter

            itemBinding.btnSeeAll.setOnClickListener {
                val intent = Intent(itemBinding.root.context, CustomActivity::class.java)
                intent.putExtra("fragment_name", "items_by_category_fragment")
                intent.putExtra("category_name", category)
                itemBinding.root.context.startActivity(intent)
            }


        }


    }

    interface OnItemClickListener {
        fun onClickListener(customerID: Int)

    }
}
