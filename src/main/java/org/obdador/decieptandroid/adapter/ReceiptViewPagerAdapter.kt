/*
 * Builds the pages of a dialog's pager: each page previews one receipt template drawable and has a
 * select button. onBindViewHolder passes each holder its drawable, its position and the dialog.
 * bind reads the saved template number from the private preference file named by
 * R.string.share_pref to mark the current choice. A click writes the page's number under the same
 * key, sends a local broadcast and then dismisses the dialog.
 */
package org.obdador.decieptandroid.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.databinding.ViewPagerItemContainerBinding

/**
 * Shows one page per drawable in receiptLayoutList; choosing a page stores its 1-based number
 * and closes the dialog passed in.
 */
class ReceiptViewPagerAdapter(private val dialog: Dialog): RecyclerView.Adapter<ReceiptViewPagerAdapter.ReceiptViewPagerViewHolder>() {
    /**
     * List order sets the template numbers: index 0 is saved as 1, so r_template_2 is saved as 2.
     * Adding an entry adds a page, because getItemCount returns this list's size.
     */
    private val receiptLayoutList = listOf(
        R.drawable.r_template_1,
        R.drawable.r_template_2,
        R.drawable.r_template_3
    )

    var listener : OnItemClickListener? = null

    open class ReceiptViewPagerViewHolder(private val viewPagerItemContainerBinding: ViewPagerItemContainerBinding):RecyclerView.ViewHolder(viewPagerItemContainerBinding.root){
        /**
         * Both preference fields are set again on every bind before the click handler uses them,
         * so a recycled holder always writes through the editor from its latest bind.
         */
        private lateinit var sharedPreferences: SharedPreferences
        private lateinit var prefEditor: SharedPreferences.Editor
        fun bind(templateImageRes:Int, position: Int, dialog: Dialog){
            viewPagerItemContainerBinding.apply {
                receiptImageSample.setImageResource(templateImageRes)

                sharedPreferences = btnSelect.context.getSharedPreferences(btnSelect.context.getString(R.string.share_pref), Context.MODE_PRIVATE)
                prefEditor = sharedPreferences.edit()

                // Stored template numbers are 1-based
                var prefReceiptNum = sharedPreferences.getInt(btnSelect.context.getString(R.string.receipt_design_pref_key), 0)
                if (prefReceiptNum == position + 1){
                    // Only the matching page shows the check icon and selected text; any other
                    // page gets the layout's plain button back, also in a recycled holder.
                    btnSelect.icon = ContextCompat.getDrawable(btnSelect.context.applicationContext, R.drawable.ic_check_circle_24)
                    btnSelect.text = btnSelect.context.getString(R.string.selected_txt)
                } else {
                    btnSelect.icon = null
                    btnSelect.text = "Select"
                }

                btnSelect.setOnClickListener {
                    // position is the value captured when this holder was bound; for example, the
                    // page at index 2 saves 3.
                    prefEditor.putInt(btnSelect.context.getString(R.string.receipt_design_pref_key), position + 1)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in this process already sees the new number.
                    prefEditor.apply()

                    // Only receivers registered with LocalBroadcastManager in this process for
                    // this action string get the intent; the "action" extra tells them a template
                    // was chosen.
                    val broadcastIntent = Intent("receipt_design_bottom_sheet_action")
                    broadcastIntent.putExtra("action", "template_selected")
                    LocalBroadcastManager.getInstance(receiptImageSample.context).sendBroadcast(broadcastIntent)

                    dialog.dismiss()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewPagerAdapter.ReceiptViewPagerViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding = ViewPagerItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptViewPagerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ReceiptViewPagerAdapter.ReceiptViewPagerViewHolder, position: Int) {
        holder.bind(receiptLayoutList[position], position, dialog)
    }

    override fun getItemCount(): Int {
        return receiptLayoutList.size
    }

    fun setOnClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun onClickListener(position: Int)
    }

}
