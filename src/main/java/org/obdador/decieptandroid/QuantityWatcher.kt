/*
 * Recomputes a receipt line's total whenever the quantity field changes, reading the price field
 * alongside it and writing price × quantity to the total label.
 */
package org.obdador.decieptandroid

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.util.Locale

class QuantityWatcher (private val edtQuantity:AppCompatEditText, private val edtItemPrice:AppCompatEditText,
                       private val tvTotal:AppCompatTextView,) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The field's input type admits digits only. An empty or zero quantity, or a price that
        // is not a number, shows 0.0.
        if (!(edtQuantity.text.isNullOrEmpty() || edtQuantity.text.toString().toDouble() <= 0.0)) {
            try {
                tvTotal.text = BigDecimal(String.format(Locale.ENGLISH,"%.2f", ((edtItemPrice.text.toString().trim().toDouble() * edtQuantity.text.toString().trim().toInt() ))).toDouble().toString()).toPlainString()
            } catch (e: Exception) {
                tvTotal.text = "0.0"
            }
        } else tvTotal.text = "0.0"
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
