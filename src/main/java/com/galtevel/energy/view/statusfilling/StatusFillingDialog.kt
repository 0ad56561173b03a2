/*
 * Bottom-anchored dialog for picking a procedure, then a technology, then a product, and for
 * editing named value rows. Each level's options come from a GET keyed by the level above:
 * deviceId, then the picked procedure's id, then the picked technology's id. The three click
 * listeners read those lists, write the pick back here and trigger the next load. On confirm, a
 * writable dialog hands the picks and devData to listener.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.huawei.solarsafe.R
import com.huawei.solarsafe.net.StringCallback
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.netlibrary.net.HttpClient
import okhttp3.Call

/**
 * readOnly hides the add button and delete icons, blocks the pickers and edit fields, and skips
 * both the save callback and the procedure prefetch.
 */
class StatusFillingDialog(context: Context, private val deviceId: Int?, private val procedureName: String?, private val technologyName: String?, private val productName: String?, var devData: MutableList<Dev4m1eDataBean>?, override val readOnly: Boolean) : Dialog(context), TargetRowsDialog {

    /**
     * Public so the pick listeners can build their list dialogs on the same context.
     */
    val hostContext: Context? = context
    /**
     * Current picks start null even when names are passed in; the names are only displayed, so a
     * save without a new pick reports null for that level.
     */
    var procedure: ProcedureBean? = null
    var technology: TechnologyBean? = null
    var product: ProductBean? = null
    override var targetLayout: LinearLayout? = null
        private set
    /**
     * Reads and writes straight through to devData, so whatever is assigned here is what onConfirm
     * receives.
     */
    override var targetBeans: MutableList<Dev4m1eDataBean>?
        get() = devData
        set(value) { devData = value }
    /**
     * Filled asynchronously by the load methods; null or empty makes the matching click listener
     * load instead of opening a list.
     */
    var procedures: ArrayList<ProcedureBean>? = null
    var technologies: ArrayList<TechnologyBean>? = null
    var products: ArrayList<ProductBean>? = null

    var listener: OnConfirmListener? = null

    fun loadProcedures() {
        val param = HashMap<String, String>()
        // A missing deviceId is sent as 0; deviceId 57 sends 57.
        param["deviceId"] = (deviceId ?: 0).toString()
        HttpClient.getInstance().get(HttpClient.apiUrl + "/digest-energy/digest-energy/digest/device/getProceduresByDevice", param, object : StringCallback() {

            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            // If parsing throws, for example on a null body, procedures keeps its earlier value.
            override fun onResponse(response: Any?, id: Int) {
                try {
                    val result: BaseResult<ArrayList<ProcedureBean>> =
                        Gson().fromJson(
                            response?.toString(),
                            ProcedureListType().type
                        )
                    // Only the list is replaced; the picker is not reopened, so the user taps
                    // again to see it.
                    procedures = result.data
                } catch (e: Exception) {

                }
            }

        })
    }

    fun loadTechnologies() {
        val param = HashMap<String, String>()
        // Keyed by the picked procedure's id, e.g. id 12 sends procedureId=12; with no pick it
        // sends 0.
        param["procedureId"] = (procedure?.id ?: 0).toString()
        HttpClient.getInstance().get(HttpClient.apiUrl + "/digest-energy/digest-energy/digest/product/getTechnicsByProcedure", param, object : StringCallback() {

            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: Any?, id: Int) {
                try {
                    val result: BaseResult<ArrayList<TechnologyBean>> =
                        Gson().fromJson(
                            response?.toString(),
                            TechnologyListType().type
                        )
                    technologies = result.data
                } catch (e: Exception) {

                }
            }

        })
    }

    fun loadProducts() {
        val param = HashMap<String, String>()
        // Keyed by the picked technology's id, defaulting to 0 when none is picked.
        param["technicsId"] = (technology?.id ?: 0).toString()
        HttpClient.getInstance().get(HttpClient.apiUrl + "/digest-energy/digest-energy/digest/product/getProductsByTechnicsId", param, object : StringCallback() {

            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: Any?, id: Int) {
                try {
                    val result: BaseResult<ArrayList<ProductBean>> =
                        Gson().fromJson(
                            response?.toString(),
                            ProductListType().type
                        )
                    products = result.data
                } catch (e: Exception) {

                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_status_filling_input_method)
        // Clearing the decor background and padding lets the content span the full width at the
        // bottom instead of sitting inside the default inset frame.
        window?.apply {
            decorView.background = null
            decorView.setPadding(0, 0, 0, 0)
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        findViewById<TextView>(com.obsatro.push.R.id.tvTitle).text = "法(Methods)"
        // The confirm button doubles as a close button in read-only mode, so its label follows
        // readOnly.
        findViewById<TextView>(R.id.tvSure).text = if (readOnly) "关闭" else "保存"
        targetLayout = findViewById(R.id.layoutTarget)
        val tvAddTarget = findViewById<TextView>(R.id.tvAddTarget)
        tvAddTarget.visibility = if (readOnly) View.GONE else View.VISIBLE
        tvAddTarget.setOnClickListener(AddTargetClickListener(tvAddTarget, this))

        val tvProcedure = findViewById<TextView>(R.id.tvProcedure)
        tvProcedure.text = procedureName ?: ""
        tvProcedure.hint = if (readOnly) "" else "请选择"
        tvProcedure.setOnClickListener(ProcedureClickListener(tvProcedure, this))
        // Must follow setOnClickListener, which makes the view clickable again; in the other
        // order, read-only fields would still open the pickers.
        tvProcedure.isClickable = !readOnly

        val tvTechnology = findViewById<TextView>(R.id.tvTechnology)
        tvTechnology.text = technologyName ?: ""
        tvTechnology.hint = if (readOnly) "" else "请选择"
        tvTechnology.setOnClickListener(TechnologyClickListener(tvTechnology, this))
        tvTechnology.isClickable = !readOnly

        val tvProduct = findViewById<TextView>(R.id.tvProduct)
        tvProduct.text = productName ?: ""
        tvProduct.hint = if (readOnly) "" else "请选择"
        tvProduct.setOnClickListener(ProductClickListener(tvProduct, this))
        tvProduct.isClickable = !readOnly

        // One input row per existing bean, in list order; a null devData leaves the target layout
        // empty.
        devData?.apply {
            forEach {
                val row = layoutInflater.inflate(R.layout.item_common_input_target, null)
                val textViewName = row.findViewById<TextView>(R.id.tvKey)
                textViewName.text = it.name
                val editText = row.findViewById<EditText>(R.id.etValue)
                editText.setText(it.value ?: "")
                editText.hint = if (readOnly) "" else "请输入"
                editText.isEnabled = !readOnly
                // Each watcher writes into its own bean, so devData already holds the typed values
                // when save is pressed.
                editText.addTextChangedListener(DevDataTextWatcher(it, this@StatusFillingDialog))
                val ivDel = row.findViewById<AppCompatImageView>(R.id.ivDel)
                // INVISIBLE rather than GONE keeps the icon's space so rows line up; only beans
                // marked isEdit can show it.
                ivDel.visibility = if (it.isEdit && !readOnly) View.VISIBLE else View.INVISIBLE
                ivDel.setOnClickListener(DeleteTargetClickListener(it, row, this@StatusFillingDialog))
                targetLayout?.addView(row)
            }
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Read-only mode closes without calling listener.
                if (!readOnly) {
                    listener?.onConfirm(procedure, technology, product, devData)
                }
                this@StatusFillingDialog.dismiss()
            }
        })
        // Prefetches procedures so the first tap on that field can usually open the list directly;
        // technologies and products wait for the level above.
        if (!readOnly) {
            loadProcedures()
        }
    }
}
