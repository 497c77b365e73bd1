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

    fun setData(aryList: ArrayList<String>) {
        arrayList = aryList
    }

    fun setItemData(itemAryList: List<InventoryItems>) {
        // The cast keeps the caller's list; a List that is not an ArrayList throws
        // ClassCastException.
        itemAry = itemAryList as ArrayList<InventoryItems>
    }

    fun setOnClickListener(listener1: OnItemClickListener) {
        listener = listener1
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

        // Each row is one category name, and the items shown are those whose category matches it
        // ignoring case. For example, "Shoes" matches "shoes". Items with no match in any name
        // never appear.
        val s = arrayList[position]
        val list: ArrayList<InventoryItems> = ArrayList()
        for (items in itemAry) {
            // A null category on any item throws for every row, not just the matching one.
            if (items.category!!.equals(s, true)) {
                list.add(items)
            }
        }
        holder.bind(s, list)
    }


    class InventoryCategoryRecyclerViewHolder(private val itemBinding: ParticularCategoryRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String, ary: ArrayList<InventoryItems>) {
            // A new child adapter is built on every bind, so nested lists are not reused across
            // recycling.
            val adapter = ProductItemRecyclerAdapter()
            adapter.setData(ary)
            itemBinding.tvCategoryTitle.text = item
            itemBinding.productItemRecyclerView.adapter = adapter

            itemBinding.btnSeeAll.setOnClickListener {
                val intent = Intent(itemBinding.root.context, CustomActivity::class.java)
                // CustomActivity reads these extras to choose its screen; the key and value
                // strings must match what it expects.
                intent.putExtra("fragment_name", "items_by_category_fragment")
                intent.putExtra("category_name", item)
                itemBinding.root.context.startActivity(intent)
            }


        }


    }

    /**
     * This listener is stored but never called by this adapter.
     */
    interface OnItemClickListener {
        fun onClickListener(customerID: Int)

    }
}
