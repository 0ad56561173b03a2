/*
 * Shows a panorama scene in a WebView and, in pick mode, returns a position the user picked on it
 * to the calling screen. initView reads the launch extras, sets up the WebView and its request
 * handling, and then does one of two things: it loads a single scene directly, or it asks the
 * presenter for the project's scenes, which arrive in showPanoramas. showPanoramas fills the
 * shared scenes list, which the thumbnail adapter and the spacing decoration both read, and
 * chooses the first scene to show. Every scene load goes through loadScene, which builds the page
 * URL from the current flags.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.solarsafe.MyHttpsUtils
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.GlobalConstants
import com.huawei.solarsafe.databinding.ActivityPanoramaWebBinding
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.obsatro.baselibrary.utils.HttpsUtils
import com.obsatro.netlibrary.net.HttpClient

import java.net.URL
import java.util.ArrayList
import java.util.HashMap

import javax.net.ssl.HttpsURLConnection

class PanoramaWebActivity : NxBaseActivityViewBinding<ActivityPanoramaWebBinding, DefaultGroupShowPresenter>(), PanoramaListModel {
    /**
     * Read from isShowPickUp. It shows the pick button and thumbnail strip, is sent negated as
     * unpickable, and forces the scene list to load.
     */
    private var showPickUp: Boolean = false
    /**
     * When true, loadScene sends the stored tag position for the starting scene and never sends
     * surveyId.
     */
    private var changeTagPosition: Boolean = false
    /**
     * Replaced in showPanoramas. The adapter indexes into it, and the decoration uses its size to
     * find the last item.
     */
    private var scenes = ArrayList<SceneBean>()
    /**
     * Set in initView with Uri.encode so it can be put straight into the query string.
     */
    private var devName = ""
    private var devId: String? = ""
    private var projectId: Int = -1
    private var showMarkers: Boolean = true
    /**
     * JSON that is parsed into ScenePosition when loading the starting scene in tag-position mode.
     */
    private var tagLocation: String? = ""
    /**
     * Passed as the extra headers of every loadUrl call in loadScene.
     */
    private val extraHeaders = HashMap<String, String>()
    /**
     * Its socket factory is set on every connection opened in shouldInterceptRequest.
     */
    val sslParams: MyHttpsUtils.SSLParams = MyHttpsUtils.getInstance().sslSocketFactory
    private val requestClient = HttpsUtils.getSslSocketFactory(null, null, null)
    /**
     * Set to -1 when the launch extra is absent, which means no starting scene was requested.
     */
    private var sceneId: Int? = null

    /**
     * JavaScript must be on because the pick button calls a page function through
     * evaluateJavascript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        vb.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8"
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = false
        }
    }

    /**
     * For example, with id 5, devName "A", showMarkers true and showPickUp false, the URL ends
     * with "/mobile/scene/5?name=A&showMarkers=true&unpickable=true".
     */
    private fun loadScene(id: Int?) {
        var loadUrl =
            "${HttpClient.apiUrl}/digest/energy/#/mobile/scene/$id?name=$devName" +
                "&showMarkers=$showMarkers" +
                "&unpickable=${!showPickUp}"
        // The position applies only to the starting scene. Scenes chosen later from the strip load
        // without it, and the early return skips surveyId.
        if (changeTagPosition && !tagLocation.isNullOrEmpty() && id == sceneId) {
            // A tagLocation of {"posX":1.0,"posY":2.0,"posZ":3.0} becomes "&position=1.0,2.0,3.0".
            // A coordinate missing from the JSON is printed as "null".
            val rx = Gson().fromJson<ScenePosition>(tagLocation, object : TypeToken<ScenePosition>() {}.type)
            loadUrl += "&position=${rx.formatPosition()}"
            vb.webView.loadUrl(loadUrl, extraHeaders)
            return
        }
        if (!devId.isNullOrEmpty() && !changeTagPosition) {
            loadUrl += "&surveyId=$devId"
        }
        vb.webView.loadUrl(loadUrl, extraHeaders) //加载远程 URL
    }

    /**
     * Only the first panorama's scenes are used. A null or empty list changes nothing.
     */
    override fun showPanoramas(listBean: List<PanoramaBean>?) {
        listBean?.firstOrNull()?.let { panoramaBean ->
            scenes.clear()
            panoramaBean.scenes?.forEach { sceneBean ->
                scenes.add(sceneBean)
            }
            // A new adapter starts with selectedPosition 0, so the first thumbnail is highlighted
            // unless a match is found below.
            photoListAdapter = PhotoListAdapter()
            // With sceneId -1 the first scene is loaded. Otherwise the requested id is loaded even
            // if no listed scene has that id, and the highlight then stays on 0.
            if (sceneId != -1) {
                loadScene(sceneId)
                scenes.forEachIndexed { index, sceneBean ->
                    if (sceneBean.id == sceneId) {
                        photoListAdapter?.selectedPosition = index
                    }
                }
            } else {
                scenes.firstOrNull()?.let { loadScene(it.id) }
            }
            vb.recyclerView.adapter = photoListAdapter
            vb.recyclerView.addItemDecoration(SpaceItemDecoration())
        }
    }

    private var photoListAdapter: PhotoListAdapter? = null

    /**
     * Inflates the layout and attaches it to parent.
     */
    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityPanoramaWebBinding {
        return ActivityPanoramaWebBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView() {
        projectId = intent.getIntExtra("projectId", -1)
        devName = Uri.encode(intent.getStringExtra("devName") ?: "")
        devId = intent.getStringExtra("devId")
        // Defaults to -1, which the checks in showPanoramas and below treat as no starting scene.
        sceneId = intent.getIntExtra("sceneId", -1)
        showPickUp = intent.getBooleanExtra("isShowPickUp", false)
        changeTagPosition = intent.getBooleanExtra("isChangeTagPosition", false)
        tagLocation = intent.getStringExtra("tagLocation")
        tv_title.text = if (showPickUp) "标记设备位置" else "查看设备位置"
        if (devName.contains("#")) {
            devName = devName.replace("#", "%23")
        }
        var baseUrl = HttpClient.apiUrl
        if (baseUrl.contains("https://")) {
            baseUrl = baseUrl.replace("https://", "")
        }

        initWebView()
        vb.webView.webViewClient = object : WebViewClient() {
            // Any certificate error cancels the load instead of proceeding.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
                handler?.cancel()
            }

            // Fetches each request itself over HttpsURLConnection with the app's socket factory
            // and headers. Any exception, such as a failed cast for a plain http URL, falls
            // through to the WebView's default handling.
            override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {

                try {
                    val url1 = URL(url)
                    val conn = url1.openConnection() as HttpsURLConnection
                    conn.sslSocketFactory = sslParams.sSLSocketFactory
                    conn.setRequestProperty("appDeviceType", "ANDROID")
                    conn.setRequestProperty("language", "zh_CN")
                    conn.setRequestProperty("Prefer_Lang", "ANDROID")
                    // Whole hours only, because integer division truncates. For example, an offset
                    // of +5:30 gives 19800000 / 3600000 = 5.
                    conn.setRequestProperty("Timezone", (java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000)).toString())
                    // The token and session cookies go only to the same host as the API URL.
                    if (url1.host == Uri.parse(HttpClient.apiUrl).host) {
                        val csrfCookie = GlobalConstants.token
                        conn.setRequestProperty("XSRF-TOKEN", csrfCookie)
                        val cookies = HttpClient.cookies
                        val cookieStringBuilder = StringBuilder()
                        // Each cookie is followed by ";", so two cookies give "a=1;b=2;".
                        for (cookie in cookies) {
                            cookieStringBuilder.append(cookie).append(";")
                        }
                        conn.setRequestProperty("Cookie", cookieStringBuilder.toString())
                    }
                    if (conn.inputStream != null) {
                        val inputStream = conn.inputStream
                        val contentType = conn.contentType
                        // Strips exactly "; charset=utf-8", so "text/html; charset=utf-8" becomes
                        // "text/html". The charset is then fixed to UTF-8.
                        return WebResourceResponse(contentType.replace("; charset=utf-8", ""), "UTF-8", inputStream)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return super.shouldInterceptRequest(view, url)
            }
        }
        vb.webView.webChromeClient = WebChromeClient()

        vb.tvFlag.visibility = if (showPickUp) View.VISIBLE else View.GONE
        vb.recyclerView.visibility = if (showPickUp) View.VISIBLE else View.GONE
        // The page result arrives as a JSON-encoded string and is returned unchanged as the
        // "position" extra before the screen closes.
        vb.tvFlag.setOnClickListener {
            vb.webView.evaluateJavascript("_getScenePickedPosition()") {
                val intent = Intent()
                intent.putExtra("position", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Pick mode always needs the list to fill the thumbnail strip. Otherwise the requested
        // scene loads directly and the strip stays hidden.
        if (sceneId == -1 || showPickUp) {
            // 加载所有场景列表
            presenter.loadDefaultGroupShow(mapOf("projectId" to projectId.toString()))
        } else {
            loadScene(sceneId)
        }

    }

    override fun setPresenter(): DefaultGroupShowPresenter {
        return DefaultGroupShowPresenter()
    }

    /**
     * selectedPosition marks the highlighted thumbnail. Tapping a different item moves the
     * highlight, redraws every row and loads that scene.
     */
    inner class PhotoListAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var selectedPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(layoutInflater.inflate(R.layout.item_panorama_photo_list, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val scene = scenes[holder.adapterPosition]
            // Thumbnails are loaded from the API URL plus the scene's relative path,
            // center-cropped with 3dp rounded corners.
            Glide.with(mContext).load(Uri.parse(HttpClient.apiUrl + scene.thumbnailFileUrl))
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(ConvertUtils.dp2px(3f)))
                        .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(3f)))
                ).into(holder.thumbnail)
            holder.backgroundView.isSelected = selectedPosition == holder.adapterPosition
            // Shown only when entrance is true; null or false hides the icon.
            holder.homeIcon.visibility = if (scene.entrance == true) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // Tapping the item that is already selected does nothing, so the current scene is
                // not reloaded.
                if (selectedPosition != holder.adapterPosition) {
                    selectedPosition = holder.adapterPosition
                    notifyDataSetChanged()
                    loadScene(scene.id)
                }
            }
        }

        override fun getItemCount(): Int {
            return scenes.size
        }


    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.ivImg)
        val backgroundView: View = itemView.findViewById(R.id.vBg)
        val homeIcon: View = itemView.findViewById(R.id.ivHome)
    }

    inner class SpaceItemDecoration() : RecyclerView.ItemDecoration() {

        /**
         * The first item gets a 15dp left margin. The last item gets 5dp left and 15dp right. All
         * others get 5dp left. A single item counts as first, so it gets no right margin.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state);
            val itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == 0) {
                outRect.left = ConvertUtils.dp2px(15f);
                outRect.right = 0
            } else if (itemPosition == (scenes.size - 1)) {
                outRect.left = ConvertUtils.dp2px(5f);
                outRect.right = ConvertUtils.dp2px(15f);
            } else {
                outRect.left = ConvertUtils.dp2px(5f);
                outRect.right = 0
            }
        }
    }

    /**
     * Gson fills these private fields by reflection, and formatPosition joins them as "x,y,z" for
     * the position parameter.
     */
    inner class ScenePosition {
        private var posX: Double? = null
        private var posY: Double? = null
        private var posZ: Double? = null

        fun formatPosition(): String {
            return "$posX,$posY,$posZ"
        }
    }

}
