/*
 * Shows photos in a three-column grid of square cells sized from the screen width. setPhotoKeys
 * turns a comma-separated list of file ids into server download URIs and can append a placeholder
 * URI after them. convert loads each URI with Glide and forwards clicks and long clicks on the
 * image to the adapter's child listeners.
 */
package com.galtevel.energy.view.maintenance.adapter

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.obsatro.netlibrary.net.HttpClient

class PhotoAdapter(data: MutableList<Uri>?, context: Context) :
    BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.basis_adapter_photo_item, data) {

    /**
     * Replaces all items. For example, "a,,b" gives two download URIs plus the placeholder, three
     * items in all.
     */
    fun setPhotoKeys(keys: String, emptyDrawable: Uri?) {
        mData.clear()
        val keyArr = keys.split(",")
        if (keyArr.isNotEmpty()) {
            for (key in keyArr) {
                // Skips the blanks left by doubled or trailing commas. An empty keys string splits
                // to a single blank, so it yields no photos.
                if (key.isEmpty()) continue
                val imageUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=$key&serviceId=1"
                mData.add(Uri.parse(imageUrl))
            }
        }
        // The placeholder is added only while fewer than five photos are present, so five or more
        // keys leave no placeholder.
        if (mData.size < 5 && emptyDrawable != null) {
            mData.add(emptyDrawable)
        }
        super.setNewData(mData)
    }

    private val columnCount = 3
    private val horizontalMargin = ConvertUtils.dp2px(16f)
    private val spacing = ConvertUtils.dp2px(16f)
    /**
     * For example, on a 1080px screen where 16dp is 48px: (1080 - 96 - 96) / 3 = 296px per cell.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - horizontalMargin * 2 - spacing * (columnCount-1)) / columnCount
    private val itemHeight = itemWidth

    init {
        // convert passes mContext to Glide, so it must be set here.
        mContext = context
    }

    override fun convert(helper: BaseViewHolder?, item: Uri?) {
        helper?.let {
            val imageView = helper.getView<ImageView>(R.id.iv)
            imageView?.let {
                val layoutParams = imageView.layoutParams
                // 设置宽高
                layoutParams.height = itemHeight
                layoutParams.width = itemWidth
                Glide.with(mContext).load(item).into(imageView)

                helper.addOnClickListener(imageView.id)
                helper.addOnLongClickListener(imageView.id)
            }
        }
    }

    companion object
}
