/*
 * Lets the user pick a receipt template and a background colour, and shows a live preview of the
 * result. The template number and the colour resource id are both kept in one private
 * SharedPreferences file. loadReceiptDesignView reads the template number and inflates the
 * matching layout. After a short delay it swaps that layout into the preview container and calls
 * loadColor, which paints the template's background views from the stored colour. Swatch clicks
 * write the colour id, repaint and move the tick, and a local broadcast reloads the template. The
 * binding and preferences are created in onCreate, so every later method depends on onCreate
 * having run first.
 */
package org.obdador.decieptandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.makeramen.roundedimageview.RoundedImageView

import org.obdador.decieptandroid.databinding.FragmentInvoiceDesignBinding
import org.obdador.decieptandroid.util.EditInvoiceInfoBottomSheetFragment
import org.obdador.decieptandroid.util.SelectTemplateBottomSheetFragment

/**
 * Hosts the design screen; instances come from newInstance, and all user choices are read from and
 * written to SharedPreferences rather than held in arguments.
 */
class InvoiceDesignFragment : Fragment() {
    /**
     * Reacts only when the intent's "action" extra is "template_selected"; a null intent, a
     * missing extra or any other value falls through the when and does nothing. The handler
     * reloads the template from preferences, not from the intent, so the sender must store the new
     * template number before broadcasting.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra("action")) {
                "template_selected" -> {
                    loadReceiptDesignView()
                    // selectedTemplate is already current here, because loadReceiptDesignView
                    // reads the preference synchronously and only the view swap is delayed. For
                    // example, after template 2 is stored the toast shows the template string
                    // followed by " - 2".
                    Toast.makeText(context, "${getString(R.string.template)} - $selectedTemplate", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Inflated in onCreate instead of onCreateView, so one view tree lives for the fragment's
     * whole life and is what onCreateView hands back.
     */
    private lateinit var binding: FragmentInvoiceDesignBinding
    /**
     * Root of the binding, returned unchanged from onCreateView.
     */
    private lateinit var rootView: ViewGroup
    /**
     * The template view currently shown in the preview. loadColor looks up background views inside
     * it, so it has to come from the same case of the when that set selectedTemplate.
     */
    private lateinit var templateView: View
    /**
     * Template number from preferences: 0 (the default) means none chosen, and only 1, 2 and 3
     * have layouts and colour rules.
     */
    private var selectedTemplate = 0
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * A single editor is reused for every colour write. apply() updates the in-memory preferences
     * at once, so a read straight after it sees the new value.
     */
    private lateinit var prefEditor: SharedPreferences.Editor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentInvoiceDesignBinding.inflate(layoutInflater)
        rootView = binding.root
        // The file name comes from a string resource; both the template key and the colour key
        // live in this file.
        sharedPreferences = context!!.getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)
        prefEditor = sharedPreferences.edit()
        // First read of the template number; loadReceiptDesignView reads it again on every reload.
        selectedTemplate = sharedPreferences.getInt(getString(R.string.receipt_design_pref_key), 0)
        arguments?.let {
        }
    }

    /**
     * Ignores the inflater and container it is given and returns the view tree already built in
     * onCreate.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the lateinit field a blank value before the first load. With template 0 stored, no
        // case of the when assigns templateView, and the delayed block would otherwise read an
        // uninitialized property; instead this empty View is attached and loadColor paints
        // nothing.
        templateView = View(context)
        this.context?.let {
            // Listens only for the "receipt_design_bottom_sheet_action" local broadcast; this
            // registration is undone in onDestroy.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("receipt_design_bottom_sheet_action"))
        }
        // Builds the preview once at start; later rebuilds come only from the broadcast receiver.
        loadReceiptDesignView()
        // The stored colour is a colour resource id, not a colour value. With none stored, the
        // first start's default color_1 is ticked.
        setColorTick(sharedPreferences.getInt(getString(R.string.color_pref_key), R.color.color_1))
        // Opens the template picker on the activity's fragment manager under a fixed tag; the
        // choice comes back through the broadcast receiver, not through a callback.
        binding.btnTemplate.setOnClickListener {
            val selectTemplateBottomSheetFragment = SelectTemplateBottomSheetFragment.newInstance()
            selectTemplateBottomSheetFragment.show(requireActivity().supportFragmentManager, "select_receipt_template_bottom_sheet_fragment")
        }
        binding.btnBack.setOnClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        // Opens the invoice info editor as a bottom sheet; nothing in this fragment reacts when it
        // closes.
        binding.btnEdit.setOnClickListener {
            val editReceiptInfoBottomSheetFragment = EditInvoiceInfoBottomSheetFragment.newInstance()
            editReceiptInfoBottomSheetFragment.show(requireActivity().supportFragmentManager, "edit_invoice_info_bottom_sheet_fragment")
        }
        // Each swatch n pairs R.color.color_n with imgTickn in setColorTick. The first call stores
        // the id and repaints the preview, and the second moves the tick. Adding a swatch needs
        // both a listener here and a branch in setColorTick.
        binding.fColor1.setOnClickListener {
            colorButtonAction(R.color.color_1)
            setColorTick(R.color.color_1)
        }
        binding.fColor2.setOnClickListener {
            colorButtonAction(R.color.color_2)
            setColorTick(R.color.color_2)
        }
        binding.fColor3.setOnClickListener {
            colorButtonAction(R.color.color_3)
            setColorTick(R.color.color_3)
        }
        binding.fColor4.setOnClickListener {
            colorButtonAction(R.color.color_4)
            setColorTick(R.color.color_4)
        }
        binding.fColor5.setOnClickListener {
            colorButtonAction(R.color.color_5)
            setColorTick(R.color.color_5)
        }
        binding.fColor6.setOnClickListener {
            colorButtonAction(R.color.color_6)
            setColorTick(R.color.color_6)
        }
        binding.fColor7.setOnClickListener {
            colorButtonAction(R.color.color_7)
            setColorTick(R.color.color_7)
        }
        binding.fColor8.setOnClickListener {
            colorButtonAction(R.color.color_8)
            setColorTick(R.color.color_8)
        }
        binding.fColor9.setOnClickListener {
            colorButtonAction(R.color.color_9)
            setColorTick(R.color.color_9)
        }
        binding.fColor10.setOnClickListener {
            colorButtonAction(R.color.color_10)
            setColorTick(R.color.color_10)
        }
        binding.fColor11.setOnClickListener {
            colorButtonAction(R.color.color_11)
            setColorTick(R.color.color_11)
        }
        binding.fColor12.setOnClickListener {
            colorButtonAction(R.color.color_12)
            setColorTick(R.color.color_12)
        }
        binding.fColor13.setOnClickListener {
            colorButtonAction(R.color.color_13)
            setColorTick(R.color.color_13)
        }
        binding.fColor14.setOnClickListener {
            colorButtonAction(R.color.color_14)
            setColorTick(R.color.color_14)
        }
        binding.fColor15.setOnClickListener {
            colorButtonAction(R.color.color_15)
            setColorTick(R.color.color_15)
        }
        binding.fColor16.setOnClickListener {
            colorButtonAction(R.color.color_16)
            setColorTick(R.color.color_16)
        }
        binding.fColor17.setOnClickListener {
            colorButtonAction(R.color.color_17)
            setColorTick(R.color.color_17)
        }
        binding.fColor18.setOnClickListener {
            colorButtonAction(R.color.color_18)
            setColorTick(R.color.color_18)
        }
    }

    /**
     * Undoes the registration from onViewCreated; requireContext needs the fragment to still be
     * attached at this point.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Rebuilds the preview from the stored template number. It does the choice and inflation now
     * and defers the attach and paint to a posted task.
     */
    private fun loadReceiptDesignView() {
        // Read again so that a template stored by another screen before the broadcast is picked
        // up.
        selectedTemplate = sharedPreferences.getInt(getString(R.string.receipt_design_pref_key), 0)
        // Any value other than 1 to 3 leaves templateView as it was, either the blank placeholder
        // or the previously shown template, which is then attached again.
        when (selectedTemplate) {
            1 -> {
                // Inflating with a null parent drops the root's layout_ attributes from the XML;
                // the container gives the view default layout params when it is added.
                templateView = layoutInflater.inflate(R.layout.receipt_layout, null, false)
            }
            2 -> {
                // Same null-parent inflation as case 1, using the second layout.
                templateView = layoutInflater.inflate(R.layout.receipt_layout_2, null, false)
            }
            3 -> {
                // Same again for the third layout, whose background view is a LinearLayout (see
                // loadColor).
                templateView = layoutInflater.inflate(R.layout.receipt_layout_3, null, false)
            }
        }
        // Attach the template shortly after, then apply the stored colour to it
        Handler(Looper.getMainLooper()).postDelayed({
            // Clearing first keeps exactly one template in the container, so repeated reloads do
            // not stack previews. It also detaches templateView when the same view is re-added, as
            // with template 0 on a second load; addView would throw for a child that still has a
            // parent.
            binding.fLayoutContainer.removeAllViews()
            binding.fLayoutContainer.addView(templateView)
            // Painted only after the new view is attached, and it reads the same selectedTemplate
            // that chose the layout.
            loadColor()
        }, 100)
    }
    /**
     * colorNo is a colour resource id such as R.color.color_3, not an ARGB value; loadColor
     * resolves it later.
     */
    private fun colorButtonAction(colorNo: Int) {
        prefEditor.putInt(getString(R.string.color_pref_key), colorNo)
        // Because apply() updates memory immediately, the getInt inside loadColor on the next line
        // already returns colorNo.
        prefEditor.apply()
        loadColor()
    }

    /**
     * Paints the attached template with the stored colour. It resolves the resource id to a colour
     * through the context and wraps it in a ColorDrawable.
     */
    private fun loadColor() {
        // Uses the same color_1 default as onViewCreated, so on first start the painted colour and
        // the ticked swatch agree.
        val colorNo = sharedPreferences.getInt(getString(R.string.color_pref_key), R.color.color_1)
        // The template number picks which view id to look up inside templateView; for 0 or any
        // unknown number nothing is painted.
        when (selectedTemplate) {
            1 -> {
                // Each template layout gives its background view its own id, so the id and the
                // view type must match the layout inflated for that number.
                val bgLayout = templateView.findViewById<RelativeLayout>(R.id.bg_color_layout1)
                // If the fragment has no context, the let yields null and the background is set to
                // null, which removes it rather than keeping the old colour.
                bgLayout.background = context?.let { ColorDrawable(ContextCompat.getColor(it, colorNo)) }
            }
            2 -> {
                val bgLayout = templateView.findViewById<RelativeLayout>(R.id.bg_color_layout2)
                bgLayout.background = context?.let { ColorDrawable(ContextCompat.getColor(it, colorNo)) }
            }
            3 -> {
                // Template 3's background view is a LinearLayout, unlike the RelativeLayout used
                // by templates 1 and 2.
                val bgLayout = templateView.findViewById<LinearLayout>(R.id.bg_color_layout3)
                bgLayout.background = context?.let { ColorDrawable(ContextCompat.getColor(it, colorNo)) }
                // Template 3 also shows the colour as the image content of a rounded image, so
                // both its views change together on each repaint.
                val dateImage = templateView.findViewById<RoundedImageView>(R.id.date_img_color)
                dateImage.setImageDrawable(context?.let {
                    ColorDrawable(
                        ContextCompat.getColor(it, colorNo)
                    )
                })
            }
        }
    }

    /**
     * Shows the tick on exactly one swatch, the one whose colour resource id equals colorNo, and
     * clears all the others. Setting resource 0 removes the image. An id that matches no swatch
     * leaves every tick as it was.
     */
    private fun setColorTick(colorNo: Int) {
        // Every branch writes all eighteen tick images, and no tick keeps a leftover state from an
        // earlier call.
        when (colorNo) {
            R.color.color_1 -> {
                binding.imgTick1.setImageResource(R.drawable.ic_done_24)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            // Same shape as the color_1 branch, with the drawable moved to imgTick2; each later
            // branch n moves it to imgTickn.
            R.color.color_2 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(R.drawable.ic_done_24)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_3 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(R.drawable.ic_done_24)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_4 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(R.drawable.ic_done_24)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_5 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(R.drawable.ic_done_24)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_6 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(R.drawable.ic_done_24)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_7 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(R.drawable.ic_done_24)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_8 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(R.drawable.ic_done_24)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_9 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(R.drawable.ic_done_24)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_10 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(R.drawable.ic_done_24)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_11 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(R.drawable.ic_done_24)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_12 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(R.drawable.ic_done_24)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_13 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(R.drawable.ic_done_24)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_14 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(R.drawable.ic_done_24)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_15 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(R.drawable.ic_done_24)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_16 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(R.drawable.ic_done_24)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(0)
            }
            R.color.color_17 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(R.drawable.ic_done_24)
                binding.imgTick18.setImageResource(0)
            }
            // Last swatch: only imgTick18 gets the done drawable.
            R.color.color_18 -> {
                binding.imgTick1.setImageResource(0)
                binding.imgTick2.setImageResource(0)
                binding.imgTick3.setImageResource(0)
                binding.imgTick4.setImageResource(0)
                binding.imgTick5.setImageResource(0)
                binding.imgTick6.setImageResource(0)
                binding.imgTick7.setImageResource(0)
                binding.imgTick8.setImageResource(0)
                binding.imgTick9.setImageResource(0)
                binding.imgTick10.setImageResource(0)
                binding.imgTick11.setImageResource(0)
                binding.imgTick12.setImageResource(0)
                binding.imgTick13.setImageResource(0)
                binding.imgTick14.setImageResource(0)
                binding.imgTick15.setImageResource(0)
                binding.imgTick16.setImageResource(0)
                binding.imgTick17.setImageResource(0)
                binding.imgTick18.setImageResource(R.drawable.ic_done_24)
            }
        }
    }

    /**
     * Factory for the fragment; it attaches an empty argument bundle, and onCreate takes nothing
     * from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
                InvoiceDesignFragment().apply {
                    // The bundle carries no keys, so every setting this screen shows comes from
                    // SharedPreferences.
                    arguments = Bundle().apply {
                    }
                }
    }
}
