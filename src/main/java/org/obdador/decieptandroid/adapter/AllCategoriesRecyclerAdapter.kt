/*
 * Shows inventory items as a flat list with one row per item. Each row holds the item's id, name,
 * price, size and stock, plus an image loaded from a local file path. The owner supplies the items
 * with setData and a tap handler with setOnClickListener, and a row tap passes that item's id to
 * the handler.
 */
package org.obdador.decieptandroid.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.obdador.decieptandroid.databinding.CategoryRecyclerRowBinding
import org.obdador.decieptandroid.entities.InventoryItems

class AllCategoriesRecyclerAdapter :
    RecyclerView.Adapter<AllCategoriesRecyclerAdapter.AllCategoriesRecyclerViewHolder>() {

    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    var listener: OnItemClickListener? = null
    var arrayList: ArrayList<InventoryItems> = arrayListOf()

    /**
     * Keeps the given list itself rather than a copy, and raises no change notification. The list
     * must be an ArrayList at runtime, or the cast throws.
     */
    fun setData(list: List<InventoryItems>) {
        arrayList = list as ArrayList<InventoryItems>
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
    ): AllCategoriesRecyclerViewHolder {
        val binding = CategoryRecyclerRowBinding.inflate(LayoutInflater.from(parent.context))
        return AllCategoriesRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllCategoriesRecyclerViewHolder, position: Int) {
        holder.bind(arrayList[position])
        // The position is captured at bind time, but the id is read from whatever list is current
        // when the tap happens. A null id throws.
        holder.itemView.setOnClickListener { listener?.onClickListener(arrayList[position].id!!) }
    }

    class AllCategoriesRecyclerViewHolder(private val itemBinding: CategoryRecyclerRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: InventoryItems) {
            itemBinding.tvProductID.text = "Product ID -  ${item.id}"
            itemBinding.tvProductName.text = item.name
            itemBinding.tvProductPrice.text = "${item.price}"
            itemBinding.tvProductSize.text = "${item.size}"
            itemBinding.tvProductStock.text = "${item.stock}"

            // A null imgPath, a missing file or any failure leaves the layout's empty image, not
            // the one the recycled view last showed.
            itemBinding.imgProduct.setImageDrawable(null)
            try {
                val imgPath = item.imgPath!!
                val file = File(imgPath)
                // A missing file is skipped silently, so the row keeps its empty image.
                if (file.exists()) {
                    itemBinding.imgProduct.setImageURI(Uri.fromFile(file))
                }
            } catch (e: Exception) {
            }
        }
    }

    interface OnItemClickListener {
        fun onClickListener(itemID: Int)

    }
}
