/*
 * Lists customers, one row each, showing id, name, phone, city, a purchase count and an optional
 * image from a local file. setData supplies the customers, and setOnClickListener supplies the
 * handler that receives a tapped customer's id. On bind, the adapter queries the transactions DAO
 * for the purchase count inside a coroutine, then fills the row through the holder's bind. The
 * row's view tag ties each pending load to the customer it was started for.
 */
package org.obdador.decieptandroid.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.CustomerRecyclerRowBinding
import org.obdador.decieptandroid.entities.Customers

class CustomerRecyclerAdapter :
    RecyclerView.Adapter<CustomerRecyclerAdapter.CustomerRecyclerViewHolder>() {


    var listener: OnItemClickListener? = null
    var arrayList: ArrayList<Customers> = arrayListOf()
    /**
     * Stores the given list as is, with no change notification. It must be an ArrayList at
     * runtime, or the cast throws.
     */
    fun setData(aryList: List<Customers>) {
        arrayList = aryList as ArrayList<Customers>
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
    ): CustomerRecyclerViewHolder {
        val binding: CustomerRecyclerRowBinding =
            CustomerRecyclerRowBinding.inflate(LayoutInflater.from(parent.context))
        return CustomerRecyclerViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: CustomerRecyclerViewHolder,
        position: Int,
    ) {
        val customer = arrayList[position]

        // Overwritten by the query result before bind is ever called, so this default is never
        // shown.
        var purchased = 0
        // The count is loaded in a coroutine on the main dispatcher, so bind runs later. If the
        // holder is recycled meanwhile, the older load is dropped, and the click handler is only
        // set once the load finishes.
        holder.itemView.tag = customer
        GlobalScope.launch(Dispatchers.Main) {
            purchased = ObdadorDatabase.getDatabase(holder.itemView.context).transactionsDao()
                .getCustomerPurchasedCount(customer.id!!).toInt()
            // This is an identity check, so a different Customers object counts as a newer bind
            // even if its fields are equal. Example: the holder is bound to A, then recycled to B
            // before A's count returns; the tag is now B, so A's result is dropped.
            if (holder.itemView.tag !== customer) return@launch
            holder.bind(customer, purchased)
            holder.itemView.setOnClickListener {
                // The id is read at tap time from the current list, at the position captured when
                // this bind began. A null id throws.
                listener?.onClickListener(arrayList[position].id!!)
            }
        }


    }


    class CustomerRecyclerViewHolder(private val itemBinding: CustomerRecyclerRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(customer: Customers, purchased: Int) {

            itemBinding.tvCustomerID.text = "Customer ID - ${customer.id}"
            itemBinding.tvCustomerName.text = customer.name
            itemBinding.tvCustomerPhone.text = customer.phone
            itemBinding.tvCustomerAddress.text = customer.city
            itemBinding.tvCustomerPurchased.text = "$purchased"


            // Any failure, including a null path, is swallowed and leaves no image.
            itemBinding.imgCustomer.setImageDrawable(null)
            try {
                val imgPath = customer.imgPath!!
                val file = File(imgPath)
                if (file.exists()) {
                    itemBinding.imgCustomer.setImageURI(Uri.fromFile(file))
                }
            } catch (e: Exception) {
            }
        }


    }

    interface OnItemClickListener {
        fun onClickListener(customerID: Int)

    }
}
