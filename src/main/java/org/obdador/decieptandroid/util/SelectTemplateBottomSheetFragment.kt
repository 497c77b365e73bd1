/*
 * Shows the receipt templates as ViewPager pages in a bottom sheet, with a close button. The pager
 * adapter is given this sheet's dialog. requireDialog returns it only once the dialog exists, so
 * the adapter is built in onViewCreated rather than in a field initialiser.
 */
package org.obdador.decieptandroid.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.obdador.decieptandroid.adapter.ReceiptViewPagerAdapter
import org.obdador.decieptandroid.databinding.FragmentSelectTemplateBottomSheetBinding

class SelectTemplateBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSelectTemplateBottomSheetBinding

    companion object {
        @JvmStatic
        fun newInstance() = SelectTemplateBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set here; onViewCreated reads it right after.
        binding = FragmentSelectTemplateBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A page's select button stores the template, broadcasts "template_selected" and
        // dismisses this sheet's dialog.
        binding.viewPagerLayout.adapter = ReceiptViewPagerAdapter(requireDialog())

        // Closing here only dismisses the sheet; it broadcasts nothing and selects no template.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
