/*
 * Shows inventory items as rows with id, name, price, stock and an optional image from a local
 * file path. It is filled through setData, which InventoryCategoryRecyclerAdapter calls with the
 * items of one category. Tapping a row opens CustomActivity on the product detail fragment for
 * that item's id, and the holder starts it directly.
 */
package org.obdador.decieptandroid.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.obdador.decieptandroid.CustomActivity
import org.obdador.decieptandroid.databinding.ProductItemRowBinding
import org.obdador.decieptandroid.entities.InventoryItems

class ProductItemRecyclerAdapter :
    RecyclerView.Adapter<ProductItemRecyclerAdapter.ProductItemRecyclerViewHolder>() {

    var listener: OnItemClickListener? = null
    var arrayList: ArrayList<InventoryItems> = arrayListOf()

    fun setData(aryList: ArrayList<InventoryItems>) {
        // Keeps the caller's ArrayList by reference; no cast is needed, and no change notification
        // is raised.
        arrayList = aryList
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
    ): ProductItemRecyclerViewHolder {
        val binding: ProductItemRowBinding =
            ProductItemRowBinding.inflate(LayoutInflater.from(parent.context))
        return ProductItemRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductItemRecyclerViewHolder, position: Int) {
        // Only binds; the holder attaches the row's click behaviour itself.
        holder.bind(arrayList[position])
    }


    class ProductItemRecyclerViewHolder(private val itemBinding: ProductItemRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InventoryItems) {
            itemBinding.tvProductCode.text = "Product ID - ${item.id}"
            itemBinding.tvProductName.text = item.name
            itemBinding.tvProductPrice.text = "${item.price}"
            itemBinding.tvProductStock.text = "${item.stock}"


            // A null imgPath or a missing file leaves the layout's empty image, not the one the
            // recycled view last showed.
            itemBinding.imgProduct.setImageDrawable(null)
            try {
                val imgPath = item.imgPath!!
                val file = File(imgPath)
                if (file.exists()) {
                    itemBinding.imgProduct.setImageURI(Uri.fromFile(file))
                }
            } catch (e: Exception) {
            }

            // Replaced on every bind, so a recycled row opens the item it now shows, not the one
            // it held before.
            itemBinding.root.setOnClickListener {
                val intent = Intent(itemBinding.root.context, CustomActivity::class.java)
                intent.putExtra("fragment_name", "product_detail_fragment")
                // The item's own id is passed, not its position, so the detail screen gets the
                // right product even if the list order changes.
                intent.putExtra("item_id", item.id)
                itemBinding.root.context.startActivity(intent)
            }

        }


    }

    interface OnItemClickListener {
        fun onClickListener(itemID: Int)
    }
}
