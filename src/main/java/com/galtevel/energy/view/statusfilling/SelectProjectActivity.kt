/*
 * Lets the user pick one project from a tree and returns it to the caller. initView asks the
 * presenter for the tree, and onProjectTreeLoaded flattens it through buildNodeTree and hands the
 * nodes to a ProjectTreeAdapter. The confirm button returns the first checked node's bean under
 * "child", and its parent's bean under "parent" when there is one, in a bundle extra named
 * "bundle". Cancel, or confirm with nothing checked, finishes without setting a result.
 */
package com.galtevel.energy.view.statusfilling

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.solarsafe.databinding.ActivitySelectProjectBinding
import com.huawei.solarsafe.view.customviews.treelist.Node
import com.galtevel.energy.base.NxBaseActivityViewBinding

class SelectProjectActivity : NxBaseActivityViewBinding<ActivitySelectProjectBinding, StatusFillingPresenter>(), ProjectSelectView {
    var projectAdapter: ProjectTreeAdapter? = null
        private set
    private var rootCanSelected: Boolean = false

    override fun getLayoutViewBinding(parent: ViewGroup?): ActivitySelectProjectBinding {
        return ActivitySelectProjectBinding.inflate(layoutInflater, parent, true)
    }

    override fun setPresenter(): StatusFillingPresenter {
        return StatusFillingPresenter()
    }

    override fun initView() {
        tv_title.text = "选择项目"
        vb.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.button1.setOnClickListener { finish() }
        vb.button2.setOnClickListener {
            // A missing adapter, or a node list of another type, gives an empty list, so confirm
            // then just finishes.
            val nodes = projectAdapter?.allNodes as? MutableList<Node<*, *>> ?: mutableListOf()
            for (value in nodes) {
                val bean = value.bean as ProjectTreeBean
                if (!value.isChecked) {
                    continue
                }
                val intent = Intent()
                val bundle= Bundle()
                bundle.putParcelable("child",bean)
                if(value.parent!=null && value.parent.bean!=null){
                    bundle.putParcelable("parent",value.parent.bean as ProjectTreeBean)
                }
                intent.putExtra("bundle", bundle)
                setResult(RESULT_OK, intent)
                // Only the first checked node is returned; any later checked nodes are ignored.
                break
            }
            finish()
        }
        val para = mapOf("isRetain" to "true")
        presenter.loadProjectTree(para)

    }

    override fun onProjectTreeLoaded(projectTreeList: MutableList<ProjectTreeBean>?) {
        // A null or empty tree leaves projectAdapter null, so confirm returns nothing.
        if (projectTreeList != null && projectTreeList.size > 0) {
            projectAdapter = ProjectTreeAdapter(vb.rv,this)
            projectAdapter!!.setRootCanSelected(rootCanSelected)
            vb.rv.adapter = projectAdapter
            projectAdapter?.addDataAll(buildNodeTree(projectTreeList), 0)
        }
    }

    /**
     * Flattens the tree depth first. A type 11 bean is added and then its children recursively. A
     * type 2 bean is added but its children are not visited. Any other type is dropped along with
     * its subtree. Parent links come from id and pid.
     */
    private fun buildNodeTree(dataBeanList: List<ProjectTreeBean>): ArrayList<Node<Any,Any>> {
        var nodes2: ArrayList<Node<Any,Any>> = ArrayList()
        var node: Node<Any,Any>
        for (dataBean in dataBeanList) {
            if (dataBean.type != null && dataBean.type == 11) {
                node = Node(dataBean.id, dataBean.pid, dataBean.name, dataBean)
                node.isRoot
                nodes2.add(node)
                if (dataBean.children != null && dataBean.children!!.size > 0) {
                    nodes2.addAll(buildNodeTree(dataBean.children!!))
                }
            } else if (dataBean.type != null && dataBean.type == 2) {
                nodes2.add(Node(dataBean.id, dataBean.pid, dataBean.name, dataBean))
            }
        }
        return nodes2
    }
}
