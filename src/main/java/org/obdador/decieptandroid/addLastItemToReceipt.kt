/*
 * Adds the latest stored inventory item to the receipt as a one-unit sold entry with its own
 * clickable table row, unless it is already there, in which case a toast appears instead. The
 * subtotal and total are refreshed in both cases.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.model.SoldItemData

internal suspend fun CreateReceiptFragment.addLastItemToReceipt(context: Context) {
    val inventoryItemsDao = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao()
    val lastItem = inventoryItemsDao.getLastItem()
    val soldItem = SoldItemData().apply {
        itemID = lastItem.id
        itemPrice = lastItem.price
        itemNum = 1
        itemName = "${lastItem.name} , ${lastItem.size}"
    }
    // The id list runs parallel to orderItems, so this check keeps each inventory item to a single
    // row.
    if (lastItem.id !in orderItemsID){
        orderItemsID.add(lastItem.id!!)
        orderItems.add(soldItem)
        val row = layoutInflater.inflate(R.layout.receipt_table_row_layout, binding.orderItemsTableLayout, false)
        row.findViewById<AppCompatTextView>(R.id.tvRowItemNum).text ="${soldItem.itemNum}x"
        row.findViewById<AppCompatTextView>(R.id.tvRowItemName).text = soldItem.itemName
        // Shows unit price × count to two places, e.g. 3.456 × 1 → "3.46".
        row.findViewById<AppCompatTextView>(R.id.tvRowItemPrice).text = String.format(Locale.ENGLISH,"%.2f", (soldItem.itemPrice!! * soldItem.itemNum!!)).toDouble().toString()
        binding.orderItemsTableLayout.addView(row)
        // The dialog gets the same soldItem and row, so it acts on this line's entry.
        row.setOnClickListener {
            showDialog(requireContext(), soldItem, row)
        }
    }else{
        Toast.makeText(context, getString(R.string.item_already_added), Toast.LENGTH_LONG).show()
    }
    updateSubtotalAndTotal()
}
