/*
 * Shows a paged, searchable and filterable list of site-survey records, and launches screens to
 * add, view or edit a record. initView wires every listener and starts the first refresh. Each
 * refresh or load-more sets page and calls loadData, which sends keyword, projectId, statusSet and
 * page to the presenter; the presenter answers through onPageResult. The search box, clear button
 * and filter popup only change that shared state and then call autoRefresh, so the next request
 * carries the new criteria. Deletion is confirmed in a dialog, sent through the presenter and
 * answered in onDeleteResult, while loadProjects separately fills the filter popup with projects.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.solarsafe.R
import com.huawei.solarsafe.databinding.ActivitySiteSurveyBinding
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.utils.LocalData
import com.huawei.solarsafe.utils.customview.DialogUtil
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.utils.PermissionChecker
import com.galtevel.energy.view.home.station.adapter.StationFilter
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailActivity
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.bean.common.ResultListBean
import com.obsatro.netlibrary.net.HttpClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SiteSurveyActivity: NxBaseActivityViewBinding<ActivitySiteSurveyBinding, SiteSurveyPresenter>(),
    SiteSurveyView {
    /**
     * Name filter sent as projectName. It is null until a search action sets it, and the clear
     * button sets it back to null.
     */
    private var keyword: String? = null
    /**
     * One-based page counter. Refresh resets it to 1 and load-more adds one, so two load-mores
     * after a refresh request page 3. onPageResult reads it to choose between replacing the list
     * and appending to it.
     */
    private var page = 1
    /**
     * The add launch and the edit launch both use this code, so onActivityResult reloads the list
     * after either screen returns RESULT_OK.
     */
    val requestCode = 1

    private val adapter by lazy {
        SiteSurveyListAdapter()
    }

    private var projectId: Int? = null
    /**
     * Null means no status filter; otherwise it holds exactly one status parsed from the popup.
     */
    private var statusSet: Array<Int>? = null
    private var filterPopup: SiteSurveyFilterPopup? = null

    /**
     * Removes the row only when the server returns data == true. The position is the one captured
     * when the delete button was tapped.
     */
    override fun onDeleteResult(result: BaseResult<Boolean>?, position: Int?) {
        if (result?.data == true) {
            // The list may have been reloaded since the tap, so rows beyond the current size are
            // not removed.
            if (position != null && adapter.data.size > position) {
                adapter.remove(position)
            }
        } else {
            ToastUtils.showShort("删除失败")
        }
    }

    /**
     * The first page replaces the adapter contents and later pages are appended. Either way the
     * matching refresh or load-more indicator is finished.
     */
    override fun onPageResult(result: BaseResult<ResultListBean<SiteSurveyPageItem>>?) {
        if (result?.data != null) {
            // handled takes the value of whichever branch runs, and the check below returns early
            // only when that value is not null.
            val handled: Any? = if (result.data?.data.isNullOrEmpty()) {
                // An empty first page clears the list so the empty view appears. An empty later
                // page only stops the load-more spinner.
                if (page == 1) {
                    vb?.srl?.finishRefresh()
                    adapter.setNewData(null)
                } else {
                    vb?.srl?.finishLoadMore()
                }
            } else if (page == 1) {
                vb?.srl?.finishRefresh()
                adapter.setNewData(result.data?.data)
                vb?.rv?.smoothScrollToPosition(0)
            } else {
                vb?.srl?.finishLoadMore()
                result.data?.data?.let {
                    adapter.addData(it)
                }
            }
            // When a step above did not complete, fall through to the reset below
            if (handled != null) {
                return
            }
        }
        // Reached when result or its data is null, or when handled is null. The first page is
        // cleared, and for later pages only loading stops.
        if (page == 1) {
            vb?.srl?.finishRefresh()
            adapter.setNewData(null)
        } else {
            vb?.srl?.finishLoadMore()
        }
        // Both indicators are finished again here, so neither stays active whichever branch ran.
        vb?.srl?.finishRefresh()
        vb?.srl?.finishLoadMore()
    }

    override fun initView() {
        tv_title.setText(R.string.ce_home_sitesurvey)
        // 是否有权限：新增现场调查表填报
        iv_right_base_two.visibility = if (PermissionChecker.getInstance().hasAuth("engineering_survey_filling")) View.VISIBLE else View.GONE
        iv_right_base_two.setImageResource(R.drawable.nx_waring_add)
        iv_right_base_two.setOnClickListener {
            ActivityUtils.startActivityForResult(
                this@SiteSurveyActivity, SiteSurveyDetailActivity::class.java, requestCode)
        }
        // 筛选
        iv_right_base.visibility = View.VISIBLE
        iv_right_base.setImageResource(R.drawable.nx_filter)
        // 筛选
        filterPopup = SiteSurveyFilterPopup(this@SiteSurveyActivity)
        filterPopup?.setListener(object : SiteSurveyFilterPopup.OnFilterSelectListener {
            override fun onFilterSelected(statusText: String?, projectIdText: String?) {
                // A project text that is missing or not numeric becomes null, which drops the
                // project filter.
                projectId = projectIdText?.toIntOrNull()
                // Both the popup's ALL_VALUE choice and a null or empty choice remove the status
                // filter. For example, "3" becomes arrayOf(3), while non-numeric text yields null
                // through toIntOrNull.
                statusSet = if (statusText == StationFilter.ALL_VALUE || statusText.isNullOrEmpty()) {
                    null
                } else {
                    statusText.toIntOrNull()?.let { arrayOf(it) }
                }
                // Triggers onRefresh, which resets page to 1 and reloads with the new filter.
                vb?.srl?.autoRefresh()
            }
        })
        iv_right_base.setOnClickListener(View.OnClickListener { v: View ->
            filterPopup?.show(v)
        })
        vb?.apply {
            adapter.bindToRecyclerView(rv)
            adapter.setEmptyView(R.layout.nx_empty_view)
            adapter.setOnItemChildClickListener(object :
                BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int,
                ) {
                    val bundle = Bundle()
                    when (view.id) {
                        // Tapping the row body opens the record read-only (isDetails = true)
                        // without waiting for a result, so returning from it does not refresh the
                        // list.
                        R.id.ll_main -> {
                            bundle.putString("id", (this@SiteSurveyActivity.adapter.data[position] as SiteSurveyPageItem).id)
                            bundle.putBoolean("isDetails", true)
                            ActivityUtils.startActivity(
                                bundle, SiteSurveyDetailActivity::class.java
                            )
                        }

                        R.id.stv_edit -> {
                            bundle.putString("id", (this@SiteSurveyActivity.adapter.data[position] as SiteSurveyPageItem).id)
                            // A null status is passed as -1. The edit screen is started for a
                            // result so that a successful save reloads the list.
                            bundle.putInt("status", (this@SiteSurveyActivity.adapter.data[position] as SiteSurveyPageItem).status ?: -1)
                            ActivityUtils.startActivityForResult(bundle, this@SiteSurveyActivity,
                                SiteSurveyDetailActivity::class.java, requestCode)
                        }
                        R.id.stv_delete -> {
                            DialogUtil.showChooseDialog(this@SiteSurveyActivity, "", getString(R.string.confirm_delete_records), "", "") {
                                // The delete request runs only after the user confirms. The
                                // position is forwarded so onDeleteResult can remove the matching
                                // row.
                                presenter?.deleteItem((this@SiteSurveyActivity.adapter.data[position] as SiteSurveyPageItem).id, position)
                            }
                        }
                    }
                }
            })
            // Both listeners get the binding and the activity so they can write keyword and
            // trigger a refresh.
            et.setOnEditorActionListener(SearchEditorActionListener(this, this@SiteSurveyActivity))
            et.setOnDelClickListener(ClearClickListener(this, this@SiteSurveyActivity))
            srl.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    loadData()
                }
            })
        }
        // The first load goes through the refresh listener, which sets page to 1 before calling
        // loadData.
        vb.srl.autoRefresh()
        // 加载项目列表
        loadProjects()
    }

    private fun loadData() {
        // Hides the keyboard before each request, including those started by the search action.
        KeyboardUtils.hideSoftInput(this)
        // Criteria that are not set are sent as null values, and the page size is fixed at 15.
        presenter?.fetchPage(mapOf(
            "userId" to LocalData.getInstance().userId,
            "projectName" to keyword,
            "projectId" to projectId,
            "statusSet" to statusSet,
            "page" to page,
            "pageSize" to 15
        ))
    }
    
    /**
     * Runs independently of the list loads, and its result only affects the filter popup's project
     * choices.
     */
    private fun loadProjects() {
        val url = HttpClient.apiUrl +
            "/digest-energy/digest-energy/digest/system/init/projects"
        // Posts with a null body. The response text is parsed with Gson into a typed list of
        // TwinsProjectItem.
        HttpClient.refreshUrls().postJsonWithToken(url, null, object : StringCallback() {
            override fun onResponse(response: Any?, id: Int) {
                response?.let {
                    try {
                        val typeToken = object : TypeToken<ResultListBean<TwinsProjectItem>>() {}
                        val result: ResultListBean<TwinsProjectItem>? = Gson().fromJson(
                            it.toString(),
                            typeToken.type
                        )
                        result?.data?.let { projects ->
                            if (projects.isNotEmpty()) {
                                val projectItems = projects.map { project ->
                                    project.convertToItembean()
                                }
                                filterPopup?.setProjects(projectItems)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures are only logged, so the filter still works without a
                        // project list.
                        Log.e("requestProjectInfo", "onResponse: $e")
                    }
                }
            }
        })
    }

    override fun getLayoutViewBinding(parent: ViewGroup?): ActivitySiteSurveyBinding {
        // Inflates with attachToParent set to true, which adds the layout to parent.
        return ActivitySiteSurveyBinding.inflate(layoutInflater, parent, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled detail screen does not
        // reload the list.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            vb?.srl?.autoRefresh()
        }
    }

    override fun setPresenter(): SiteSurveyPresenter {
        return SiteSurveyPresenter()
    }

    /**
     * 搜索输入框监听
     * 清空搜索内容
     */
    private class ClearClickListener(
        private val binding: ActivitySiteSurveyBinding,
        private val activity: SiteSurveyActivity,
    ): View.OnClickListener {
        /**
         * Clears only the stored keyword and reloads the list unfiltered by name.
         */
        override fun onClick(view: View?) {
            activity.keyword = null
            binding.srl.autoRefresh()
        }
    }

    /**
     * 搜索输入框监听
     */
    private class SearchEditorActionListener(
        private val binding: ActivitySiteSurveyBinding,
        private val activity: SiteSurveyActivity,
    ): TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the keyboard's search action is handled. It returns true to consume the event,
            // while other actions return false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity.keyword = textView.text.toString()
                binding.srl.autoRefresh()
                return true
            }
            return false
        }
    }
}
