/*
 * Refreshes the screen for a customer reloaded by id; a null context keeps the current customer,
 * while an unknown id returns without updating.
 */
package org.obdador.decieptandroid

import android.content.Context
import org.obdador.decieptandroid.database.ObdadorDatabase

internal suspend fun CreateReceiptFragment.reloadCustomerAndUpdate(context: Context?, customerID:Int) {
    if (context != null){
        val customerDao = ObdadorDatabase.getDatabase(context).customerDao()
        this.customer = customerDao.getSpecificCustomer(customerID) ?: return
    }
    getDataAndUpdateUI(this.customer)
}
