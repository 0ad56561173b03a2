package com.galtevel.energy.view.maintenance.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.obsatro.netlibrary.net.HttpClient
import java.io.File

/**
 * Photo attachments of a survey or install row: the photos of the comma-separated file ids given
 * to setFileKeys, then an "add" tile while the row is editable and holds fewer than maxCount.
 * The add tile tells the listeners which row and list it belongs to and lets the user take a
 * photo (request cameraRequestCode, the photo path kept in lastPhotoPath) or pick one (request albumRequestCode);
 * the host uploads the result and adds the returned file id with addData.
 */
class AccessoryAdapter @JvmOverloads constructor(
    private val maxCount: Int,
    private val editable: Boolean,
    private val activity: Activity?,
    private val cameraRequestCode: Int = REQUEST_CAMERA,
    private val albumRequestCode: Int = REQUEST_ALBUM
) : BaseQuickAdapter<AccessoryFileBean, BaseViewHolder>(R.layout.basis_adapter_photo_item, ArrayList()) {

    /**
     * Told when the add tile is tapped; attachFileId is the last file id of the list, if any.
     */
    interface OnAddDelListener {
        fun addImageUrl(attachFileId: String?)
    }

    /**
     * Told when the add tile is tapped: the list's row (setItemPosition) and its photo count.
     */
    interface OnSelectListener {
        fun onSelect(position: Int, type: Int)
    }

    private var selectedPosition = 0
    private var itemPosition = 0
    private var listener: OnAddDelListener? = null
    private var fileActionListener: OnSelectListener? = null

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setItemPosition(position: Int) {
        itemPosition = position
    }

    fun setListener(listener: OnAddDelListener?) {
        this.listener = listener
    }

    fun setOnFileActionListener(listener: OnSelectListener?) {
        fileActionListener = listener
    }

    /**
     * Replaces the photos with those of the comma-separated ids; empty ids are skipped.
     */
    fun setFileKeys(keys: String?) {
        val list = ArrayList<AccessoryFileBean>()
        keys?.split(",")?.filter { it.isNotEmpty() }?.forEach { list.add(AccessoryFileBean(fileId = it)) }
        setNewData(list)
    }

    private fun showAdd() = editable && data.size < maxCount

    override fun getItemCount(): Int = super.getItemCount() + if (showAdd()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (showAdd() && position == data.size) TYPE_ADD else super.getItemViewType(position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) != TYPE_ADD) {
            super.onBindViewHolder(holder, position)
            return
        }
        val imageView = holder.getView<ImageView>(R.id.iv)
        imageView.setImageResource(R.drawable.nx_operation_photo)
        imageView.setOnClickListener { onAddClick() }
        imageView.setOnLongClickListener(null)
    }

    override fun convert(helper: BaseViewHolder, item: AccessoryFileBean?) {
        val imageView = helper.getView<ImageView>(R.id.iv)
        imageView.setOnClickListener(null)
        val uri = item?.fileUri ?: item?.localFilePath?.let { Uri.fromFile(File(it)) }
            ?: Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item?.fileId + "&serviceId=1")
        Glide.with(mContext).load(uri).into(imageView)
    }

    private fun onAddClick() {
        listener?.addImageUrl(data.lastOrNull()?.fileId)
        fileActionListener?.onSelect(itemPosition, data.size)
        val host = activity ?: return
        AlertDialog.Builder(host)
            .setItems(arrayOf(host.getString(R.string.nx_camera), host.getString(R.string.select_image))) { _, which ->
                if (which == 0) takePhoto(host) else pickPhoto(host)
            }.show()
    }

    private fun takePhoto(host: Activity) {
        val dir = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: host.filesDir
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        lastPhotoPath = file.absolutePath
        val uri = FileProvider.getUriForFile(host, host.packageName, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        host.startActivityForResult(intent, cameraRequestCode)
    }

    private fun pickPhoto(host: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        host.startActivityForResult(intent, albumRequestCode)
    }

    companion object {
        private const val TYPE_ADD = 0x0A0D
        const val REQUEST_CAMERA = 5000
        const val REQUEST_ALBUM = 5001

        /**
         * Path of the last photo the camera was asked to take.
         */
        @JvmStatic
        var lastPhotoPath: String? = null
    }
}
