/*
 * Lets the driver draw a signature and hands it back through the shared Global.signatureImage
 * field, not through the result intent. onCreate sets the binding first, since the toolbar, font
 * and listener steps all read it. OK stores the drawn bitmap, or null when nothing was drawn, then
 * sets result code 102 with an empty intent and finishes. The caller must therefore read the image
 * from Global after the result arrives.
 */
package com.valvatro.driver.orderdetail.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.valvatro.driver.R
import com.valvatro.driver.databinding.ActivityDrawSignatureBinding
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Global

class DrawSignatureActivity : BaseActivity() {
    private lateinit var binding: ActivityDrawSignatureBinding
    /**
     * Used as the result code passed to setResult, not as a request code.
     */
    private val REQUEST_SIGNATURE = 102
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_signature)
        initializeToolbar()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.apply {
            layoutToolbar.txtToolbarHeader.text = getString(R.string.draw_signature)
        }
        Global.setBackArrowColor(
            this,
            binding.layoutToolbar.ivArrow,
            binding.layoutToolbar.linBackArrow,
            binding.layoutToolbar.ivToolbarHeader,
            binding.layoutToolbar.txtToolbarHeader
        )
    }

    private fun setFonts() {
        binding.apply {
            layoutToolbar.txtToolbarHeader.typeface = Global.fontNavBar
            txtSignatureHeader.typeface = Global.fontRegular
            txtClear.typeface = Global.fontButton
            txtOk.typeface = Global.fontButton
        }
    }

    private fun onClickListeners() {
        // Back finishes without calling setResult, so the caller gets the default cancelled result
        // and Global keeps its old value.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding.apply {
            txtOk.setOnClickListener {
                if (!signatureView.isBitmapEmpty) {
                    Global.signatureImage = binding.signatureView.signatureBitmap
                }else{
                    // Storing null means a signature from an earlier visit is not handed back when
                    // the pad is empty.
                    Global.signatureImage = null
                }
                val intent = Intent()
                setResult(REQUEST_SIGNATURE, intent)
                finish()
            }
            txtClear.setOnClickListener{
                if(!binding.signatureView.isBitmapEmpty) {
                    binding.signatureView.clearCanvas()
                }
            }
        }
    }

    /**
     * Paints the view's background, or white when it has none, then the view itself onto a bitmap
     * of the view's size. The bitmap is returned the same way as OK.
     */
    private fun getBitmapFromView(view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.apply {
            draw(canvas)
        } ?: canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        Global.signatureImage = bitmap
        val intent = Intent()
        setResult(REQUEST_SIGNATURE, intent)
        finish()
    }
}
