/*
 * Lists transactions, and each row combines a transaction's fields with the name and optional
 * profile image of the customer it references. setData replaces the backing list. onBindViewHolder
 * then looks up the customer by customerID in a coroutine on the main dispatcher, and fills the
 * row and sets its tap handler only after that customer is found. The row view's tag holds the
 * transaction it was last bound to, so a lookup that finishes for an outdated transaction is
 * discarded. A tap passes the transaction id to the listener registered through
 * setOnClickListener.
 */
package org.obdador.decieptandroid.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.TransactionRecyclerRowBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions

class TransactionsRecyclerAdapter : RecyclerView.Adapter<TransactionsRecyclerAdapter.TransactionsRecyclerViewHolder>(){
    /**
     * getItemCount, onBindViewHolder and the row tap handlers all read this list.
     */
    var arrayList = ArrayList<Transactions>()
    var listener :OnItemClickListener? = null

    class TransactionsRecyclerViewHolder(private val itemBinding : TransactionRecyclerRowBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bind(transaction: Transactions, customer:Customers){
            itemBinding.apply { 
                tvCustomerName.text = customer.name
                tvTransactionDate.text = transaction.date
                tvTransactionID.text = transaction.id
                transactionPrice.text = transaction.total.toString()

                // A paymentType other than these three strings changes neither the text nor the
                // background of tvTransactionType.
                when (transaction.paymentType) {
                    "paid" -> {
                        tvTransactionType.text = root.context.getString(R.string.paid)
                        tvTransactionType.background = ContextCompat.getDrawable(root.context, R.drawable.paid_border_background)
                    }
                    "halfpaid" -> {
                        tvTransactionType.text = root.context.getString(R.string.half_paid)
                        tvTransactionType.background = ContextCompat.getDrawable(root.context, R.drawable.halfpaid_border_background)
                    }
                    "unpaid" -> {
                        tvTransactionType.text = root.context.getString(R.string.un_paid)
                        tvTransactionType.background = ContextCompat.getDrawable(root.context, R.drawable.unpaid_border_background)
                    }
                }

                // A null imgPath makes !! throw, which this catch swallows, so a customer without
                // an image shows none.
                imgCustomerProfile.setImageDrawable(null)
                try {
                    val imgFile = File(customer.imgPath!!)
                    // A path whose file does not exist also leaves the image cleared by the line
                    // above.
                    if (imgFile.exists()) {
                        val uri = Uri.fromFile(imgFile)
                        imgCustomerProfile.setImageURI(uri)
                    }
                }catch (e: Exception){
                    // Customer image is optional
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsRecyclerViewHolder {
        val itemBinding = TransactionRecyclerRowBinding.inflate(LayoutInflater.from(parent.context))
        return TransactionsRecyclerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TransactionsRecyclerViewHolder, position: Int) {
        val currentItem = arrayList[position]
        // The customer lookup runs after bind returns, so a row can show briefly empty or with a
        // recycled row's data; a lookup that ends after the holder was bound again is dropped.
        holder.itemView.tag = currentItem
        GlobalScope.launch(Dispatchers.Main) {
            val dao = ObdadorDatabase.getDatabase(holder.itemView.context).customerDao()
            // When no customer matches, the coroutine returns early, so the row is never bound and
            // gets no new tap handler for this transaction.
            val customer = dao.getSpecificCustomer(currentItem.customerID!!) ?: return@launch
            // The check compares references. For example, if a holder bound to A is rebound to B
            // before A's lookup returns, the tag is B, so A's result is dropped.
            if (holder.itemView.tag !== currentItem) return@launch
            holder.bind(currentItem, customer)

            // listener is read when the tap happens, so a listener registered after binding still
            // receives it.
            holder.itemView.setOnClickListener {
                // position is the one captured for this bind. The id comes from arrayList as it
                // stands at tap time.
                listener?.onClickListener(arrayList[position].id)
            }

        }
    }

    fun setData(list: List<Transactions>) {
        // The list passed in is kept as is rather than copied, so getItemCount and binding read
        // that same object.
        this.arrayList = list as ArrayList<Transactions>
    }

    fun setOnClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun onClickListener(transactionID:String)
    }
}
