/*
 * Builds and shows dialogs: bottom sheets of list items, confirm dialogs and a picture-source
 * chooser. The list builders form a chain. createArrayDialog fills in defaults for
 * createArrayListDialog, which copies the array into an ArrayList for
 * createArrayListDialogFromList. That method wraps the items in an ArrayAdapter with a fixed row
 * layout and hands it to createAdapterDialog, which sets bottom gravity and height on the
 * DialogPlus. showConfirmDialog and showTakePictureDialog stand alone and show their dialog at
 * once.
 */
package com.obsatro.baselibrary.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.OnItemClickListener
import com.obsatro.baselibrary.R
import com.obsatro.baselibrary.widget.AlertDialogBuilder

object DialogHelper {
    /**
     * Builds a bottom DialogPlus from any adapter and returns it without showing it, so showing it
     * is left to the caller.
     */
    fun createAdapterDialog(
        context: Context?, isCancelable: Boolean,
        isExpanded: Boolean,
        adapter: BaseAdapter?, clickListener: OnItemClickListener?,
        dismissListener: OnDismissListener?
    ): DialogPlus {
        // With more than 10 items setContentHeight gets half of ScreenUtils.getAppScreenHeight(), e.g. 11 items and 1800 give 900; a null
        // adapter counts as 0 items and gets WRAP_CONTENT.
        return DialogPlus.newDialog(context).setGravity(Gravity.BOTTOM)
            .setCancelable(isCancelable)
            .setContentHeight(
                if ((adapter?.count ?: 0) > 10
                ) ScreenUtils.getAppScreenHeight() / 2 else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setExpanded(isExpanded)
            .setAdapter(adapter)
            .setOnDismissListener(dismissListener)
            .setOnItemClickListener(clickListener).create()
    }

    //确认对话框
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveBtnTxt: String?,
        negativeBtnTxt: String?,
        positiveClickListener: View.OnClickListener?,
        negativeClickListener: View.OnClickListener?
    ) {
        // Any exception while building or showing is logged and swallowed, so the caller gets no
        // sign that the dialog failed.
        try {
            // A null or empty button text falls back to the string resources basis_confirm and
            // basis_cancel.
            val shouldPositiveBtnTxt =
                if (TextUtils.isEmpty(positiveBtnTxt)) context.getString(R.string.basis_confirm) else positiveBtnTxt
            val shouldNegativeBtnTxt =
                if (TextUtils.isEmpty(negativeBtnTxt)) context.getString(R.string.basis_cancel) else negativeBtnTxt
            // With no title, setTitle is not called; the two branches are otherwise the same, and
            // both make the dialog not cancelable.
            if (TextUtils.isEmpty(title)) {
                AlertDialogBuilder(context).build().setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(shouldPositiveBtnTxt, positiveClickListener)
                    .setNegativeButton(shouldNegativeBtnTxt, true, negativeClickListener).show()
            } else {
                AlertDialogBuilder(context).build().setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(shouldPositiveBtnTxt, positiveClickListener)
                    .setNegativeButton(shouldNegativeBtnTxt, true, negativeClickListener).show()
            }
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
    }


    /**
     * This shortcut always shows the dialog, which is cancelable and not expanded.
     */
    fun <T> createListDialog(
        context: Context?, objects: java.util.ArrayList<T>,
        clickListener: OnItemClickListener?, dismissListener: OnDismissListener? = null
    ): DialogPlus {
        return createArrayListDialogFromList(
            context,
            true,
            false,
            objects,
            clickListener,
            dismissListener,
            true
        )
    }

    /**
     * context must not be null here, because the ArrayAdapter gets context!!, so a null throws
     * before any dialog is built. Each item is shown as its toString text in the row layout.
     */
    fun <T> createArrayListDialogFromList(
        context: Context?, isCancelable: Boolean = true,
        isExpanded: Boolean = false,
        objects: java.util.ArrayList<T>, clickListener: OnItemClickListener?,
        dismissListener: OnDismissListener? = null, showIt: Boolean
    ):
            DialogPlus {
        val dialog = createAdapterDialog(
            context, isCancelable, isExpanded,
            ArrayAdapter<T>(
                context!!,
                R.layout.basis_item_list_dailog_default_tv, objects
            ), clickListener, dismissListener
        )
        // With showIt false, show is not called and the caller gets the dialog unshown.
        if (showIt) {
            dialog.show()
        }
        return dialog
    }

    /**
     * Copies the array into a new ArrayList so the list path can be reused; no dismiss listener is
     * set on this path.
     */
    fun <T : Any> createArrayListDialog(
        context: Context?, isCancelable: Boolean = true,
        isExpanded: Boolean = false,
        objects: Array<T>, clickListener: OnItemClickListener?, showIt: Boolean
    ):
            DialogPlus {
        return createArrayListDialogFromList(
            context,
            isCancelable,
            isExpanded,
            java.util.ArrayList(
                objects.asList()
            ),
            clickListener,
            null,
            showIt
        )
    }

    /**
     * Uses cancelable and not expanded as defaults, while showIt still decides whether the dialog
     * is shown.
     */
    fun <T : Any> createArrayDialog(
        context: Context?,
        objects: Array<T>,
        clickListener: OnItemClickListener?,
        showIt: Boolean
    ):
            DialogPlus {
        return createArrayListDialog(context, true, false, objects, clickListener, showIt)
    }

    /**
     * 拍照对话框
     *
     * @param context context
     * @param getFile 是否显示从文件获取
     * @param listener listener
     * @return Dialog
     */
    fun showTakePictureDialog(
        context: Context?, getFile: Boolean,
        listener: View.OnClickListener?
    ):
            Dialog {
        //加载布局
        val timeChooseLayout = LayoutInflater.from(context)
            .inflate(R.layout.basis_take_picture_dialog, null)
        //自拍 相册选择
        val take = timeChooseLayout.findViewById<TextView>(R.id.take)!!
        // Every lookup uses !!, so the layout must contain take, get, cancel, get_file and
        // v_get_file, or this throws.
        val get = timeChooseLayout.findViewById<TextView>(R.id.get)!!
        //cancle
        val cancel = timeChooseLayout.findViewById<TextView>(R.id.cancel)!!
        //get file
        val getFileView = timeChooseLayout.findViewById<TextView>(R.id.get_file)!!
        val vGetFile = timeChooseLayout.findViewById<View>(R.id.v_get_file)!!
        //添加点击事件
        take.setOnClickListener(listener)
        // One listener serves every option, so it has to tell them apart by view id.
        get.setOnClickListener(listener)
        cancel.setOnClickListener(listener)
        //show file select
        if (getFile) {
            // The file option and v_get_file keep their inflated visibility unless getFile is
            // true, and only then do they get the listener.
            getFileView.visibility = View.VISIBLE
            vGetFile.visibility = View.VISIBLE
            getFileView.setOnClickListener(listener)
            vGetFile.setOnClickListener(listener)
        }
        //创建底部弹出对话框
        val dialog = Dialog(context!!)
        //去掉顶部标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //填充对话框的布局
        dialog.setContentView(
            timeChooseLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The dialog is already shown when it is returned, so the caller needs the handle only to
        // dismiss it.
        dialog.show()
        return dialog
    }
}
