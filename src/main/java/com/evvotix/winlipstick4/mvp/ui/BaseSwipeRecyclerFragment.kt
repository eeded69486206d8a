/*
 * Hosts a pull-to-refresh list with paging for subclasses to fill. onCreateView inflates the
 * layout through initView and binds ButterKnife. initData then wires the swipe layout and the
 * recycler, and starts the first getData when firstLoad is set. getAdapter installs the adapter
 * and, when canLoadMore is set, a load-more listener that moves to the next page. Subclasses pass
 * each result to refreshAdapter, which uses the isRefresh and isLoadMore flags to either replace
 * or append the data.
 */
package com.evvotix.winlipstick4.mvp.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.evvotix.winlipstick4.R
import com.evvotix.winlipstick4.app.util.AppUtils
import com.evvotix.winlipstick4.mvp.ui.adapter.BaseModelAdapter

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BaseSwipeRecyclerFragment<MODEL,P : IPresenter> : Fragment(),SwipeRefreshLayout.OnRefreshListener,
    FragmentLifecycleable,IFragment, IBaseRecycler {
    private var mCache: Cache<String, Any>? = null

    @JvmField
    protected var mPresenter: P? = null

    protected val TAG = this::class.java.simpleName

    lateinit var ourActivity: AppCompatActivity

    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * Page number passed on to getData: onRefresh resets it to 1 and each load-more adds 1, so
     * after two load-mores it is 3.
     */
    var page: Int = 1
    /**
     * When false, initData skips the automatic first getData.
     */
    var firstLoad:Boolean = true
    var baseModelAdapter: BaseModelAdapter<MODEL>? = null
    /**
     * Read only inside initAdapter, so changing it after getAdapter leaves the listener as it was.
     */
    var canLoadMore: Boolean = true
    var alreadyLoad = false
    /**
     * Starts true so the first result from initData replaces the adapter data. refreshAdapter
     * clears both flags, and it ignores a list that arrives while both are false.
     */
    private var isRefresh: Boolean = true
    private var isLoadMore: Boolean = false

    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(activity!!).cacheFactory().build(CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        }
        return mCache as Cache<String, Any>
    }
    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject
    override fun useEventBus(): Boolean = true

    override fun
            onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = initView(inflater,container,savedInstanceState)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    /** The fragment's view; support-fragment 28 has no requireView of its own. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    /**
     * An override must still provide views with ids swipe_refresh and recycler, because the other
     * methods look them up by those ids.
     */
    open fun initView(inflater: LayoutInflater, container: ViewGroup?,
                 savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.layout_swipe_recycler,container,false)

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the host is not an AppCompatActivity. The layout manager and the empty view
        // both need ourActivity.
        ourActivity = activity as AppCompatActivity

        }
    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null)
            mPresenter!!.onDestroy()
        mPresenter = null
    }
    override fun onRefresh() {
        isRefresh = true
        isLoadMore = false
        page = 1
        getData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeResources(R.color.colorPrimary, R.color.white, R.color.colorPrimary,R.color.colorAccent)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(ourActivity)
        setData(null)
        if (firstLoad){
            getData()
        }
    }

    /**
     * Needs the view to exist, because initAdapter looks up the recycler through requireView.
     */
    fun getAdapter(adapter: BaseModelAdapter<MODEL>){
        baseModelAdapter = adapter
        initAdapter()
    }

    fun getAdapter(adapter: BaseModelAdapter<MODEL>,emptyInfo:String,img: Int){
        baseModelAdapter = adapter
        // The empty view uses resources and ourActivity, so it is built only while the fragment is
        // added.
        if (isAdded){
            setEmptyViewInfo(emptyInfo,img)}
        initAdapter()
    }

    private fun initAdapter() {
        if (canLoadMore) {
            // Registered only when canLoadMore is true. Each trigger switches to load-more mode
            // and requests the next page.
            baseModelAdapter?.setOnLoadMoreListener({
                isLoadMore = true
                isRefresh = false
                page += 1
                getData()
            }, requireView().findViewById(R.id.recycler))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = baseModelAdapter
    }

    /**
     * Builds a centered text with the image above it, pushed down by 150dp of top padding, and
     * shows it when the adapter is empty.
     */
    private fun setEmptyViewInfo(emptyString: String,img:Int) {
        val textView = TextView(ourActivity)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setPadding(0, AppUtils.dpToPx(ourActivity,150f), 0, 0)
        textView.text = emptyString
        textView.setTextColor(resources.getColor(R.color.colorPrimary))
        textView.compoundDrawablePadding=AppUtils.dpToPx(ourActivity,20f)
        textView.gravity = Gravity.CENTER

        val drawable = resources.getDrawable(img)
        // 调用setBounds设置图片的大小 setBounds(left,top,right,bottom)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, drawable, null, null)

        baseModelAdapter?.setEmptyView(textView)
    }

    fun refreshAdapter(modelList: List<MODEL>) {
        if (isRefresh) {
            baseModelAdapter?.setNewData(modelList)
            hideSwipeRefresh()
            baseModelAdapter?.setEnableLoadMore(true)
        } else if (isLoadMore) {
            // An empty page tells the adapter that no more pages follow.
            if (modelList.isEmpty())
                baseModelAdapter?.loadMoreEnd(true)
            baseModelAdapter?.addData(modelList)
            baseModelAdapter?.loadMoreComplete()
            // Turns the swipe layout back on after an append.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
        }
        isLoadMore = false
        isRefresh = false
    }

    fun startSwipeRefresh() {
        // Only switches the spinner on when it is not already running.
        if (!(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing))
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = true
    }

    protected fun hideSwipeRefresh() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
            // Hides the spinner after 500 ms. The lambda looks up view again, null-safely, because
            // the view may be gone by then.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).postDelayed({
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
            }, 500L)
        }
    }
}
