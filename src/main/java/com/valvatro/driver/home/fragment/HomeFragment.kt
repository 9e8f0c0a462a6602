/*
 * Loads the logged-in driver's orders from the order listing API and shows them in a list, or
 * shows an empty page when there are none. onCreateView registers a refresh hook on the host
 * HomeActivity, and onViewCreated links the adapter to arrListOrder and starts the first load.
 * orderListing makes the request on the io scheduler, handles the reply on the main thread,
 * refills arrListOrder and switches between the list and the empty layout. The isFromRefresh flag
 * is set by a swipe and cleared in hideLoading, and it picks either the skeleton and progress
 * dialog or the swipe spinner. Tapping an order opens its detail screen, and an OK result from
 * that screen shows its message and reloads the list.
 */
package com.valvatro.driver.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.FragmentHomeBinding
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.orderdetail.activity.OrderDetailActivity
import com.valvatro.driver.orderlisting.adapter.OrderListingAdapter
import com.valvatro.driver.orderlisting.interfaces.OrderListingInterface
import com.valvatro.driver.orderlisting.model.OrderListingDataItemModel
import com.valvatro.driver.orderlisting.model.OrderListingRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/*  driver: Home fragment  */
class HomeFragment: Fragment() {

    /* Global vars */
    private lateinit var mActivity: HomeActivity
    private lateinit var binding: FragmentHomeBinding
    private var orderListingAdapter: OrderListingAdapter? = null
    /**
     * Cleared and refilled in place, never reassigned, because this same instance is handed to the
     * adapter in initializeFields.
     */
    private var arrListOrder: ArrayList<OrderListingDataItemModel> = ArrayList()

    // disposable
    private var disposable: Disposable? = null

    // refresh
    private var isFromRefresh: Boolean = false
    private val ORDER_DETAILS_REQUEST = 100

    // overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be HomeActivity, or this cast throws; onCreate runs before onCreateView,
        // so mActivity is set before anything uses it.
        mActivity = activity as HomeActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Any listener set earlier on the activity is replaced. A reload from the activity leaves
        // isFromRefresh unchanged, so after a finished swipe it shows the skeleton.
        mActivity.fragmentRefreshListener = (object : HomeActivity.FragmentRefreshListener {
            override fun onRefresh() {
                orderListing()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFields()
        setFonts()
        onClickListeners()
    }

    // initialize
    private fun initializeFields() {
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvOrderListing.layoutManager = layoutManager
        // orderListingInterface is declared further down, but property initializers run when the
        // fragment is constructed, so it is already set here.
        orderListingAdapter =
            OrderListingAdapter(arrListOrder, mActivity, orderListingInterface)
        binding.rvOrderListing.adapter = orderListingAdapter

        // APIs
        orderListing()
    }

    // set fonts
    private fun setFonts() {
        binding.emptyLayout.txtEmptyMsgTitle.typeface = Global.fontSemiBold
        binding.emptyLayout.txtEmptyMsgNote.typeface = Global.fontRegular
    }

    // click events
    private fun onClickListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Set before the load, so orderListing skips the skeleton and hideLoading stops the
            // spinner instead of hiding the progress dialog.
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            orderListing()
        }
    }

    // start skeleton
    private fun showAppSkeleton() {
        binding.shimmerOrderListing.visibility = View.VISIBLE
        binding.rvOrderListing.visibility = View.GONE
        binding.shimmerOrderListing.startShimmer()
        mActivity.showSkeletonDialog()
    }

    // hide skeleton
    private fun hideAppSkeleton() {
        binding.shimmerOrderListing.visibility = View.GONE
        binding.shimmerOrderListing.stopShimmer()
        mActivity.hideSkeletonProgressDialog()
    }

    // API: order listing
    private fun orderListing() {
        // A status of 0 means no connection. Then nothing is requested, and only a swipe's spinner
        // is stopped.
        if (NetworkUtil.getConnectivityStatus(mActivity) != NetworkUtil.NOT_CONNECTED) {

            if (!isFromRefresh) {
                showAppSkeleton()
            }

            val driverID = Global.getUserID(mActivity)
            val orderListingRequestModel = OrderListingRequestModel(driverID)

            val observable = Global.apiService.orderListing(WebServices.OrderListingWs, orderListingRequestModel).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // A load still running is dropped, so that only the newest one can touch the views.
            disposable?.dispose()
            disposable = observable.subscribe({ orderListingResponseModel ->

                if (!orderListingResponseModel.isNullOrEmpty()) {

                    hideLoading()
                    hideAppSkeleton()

                    // Only status 200 counts as success; any other status shows the empty page
                    // with the server's message.
                    if (orderListingResponseModel[0].status != null && orderListingResponseModel[0].status == 200) {

                        // Cleared before the data check, so a successful reply with no orders also
                        // removes the orders shown before.
                        arrListOrder.clear()

                        if (!orderListingResponseModel[0].data.isNullOrEmpty()) {

                            binding.rvOrderListing.visibility = View.VISIBLE
                            binding.emptyLayout.linNoResult.visibility = View.GONE

                            orderListingResponseModel[0].data?.let { arrListOrder.addAll(it) }
                            Global.arrListOrderGlobal.addAll(orderListingResponseModel[0].data!!)

                        } else {
                            emptyPage()
                        }
                        // Called on both branches, so an empty reply also empties the list on
                        // screen.
                        orderListingAdapter?.notifyDataSetChanged()
                    } else {
                        emptyPage()
                        // A missing message becomes an empty snackbar text.
                        val message = orderListingResponseModel[0].message ?: ""
                        Global.showSnackBar(mActivity, message, binding.linMain)
                    }
                } else {
                    // A null or empty reply list is treated as a failure with the generic error
                    // text.
                    emptyPage()
                    hideLoading()
                    hideAppSkeleton()
                    val message = resources.getString(R.string.error)
                    Global.showSnackBar(mActivity, message, binding.linMain)
                }
            }, { onError: Throwable? ->
                hideLoading()
                // On error emptyPage is not called, so any list already on screen stays visible.
                hideAppSkeleton()
                val message = resources.getString(R.string.error)
                Global.showSnackBar(mActivity, message, binding.linMain)
            })
        } else {
            // Offline, this only stops the spinner or hides the progress dialog, and the current
            // list stays as it is.
            hideLoading()
        }
    }

    // empty page
    private fun emptyPage() {
        binding.rvOrderListing.visibility = View.GONE
        binding.emptyLayout.linNoResult.visibility = View.VISIBLE
        binding.emptyLayout.txtEmptyMsgTitle.text = resources.getString(R.string.empty_order_title)
        binding.emptyLayout.txtEmptyMsgNote.text = resources.getString(R.string.empty_order_message)
    }

    /* listeners */
    private val orderListingInterface: OrderListingInterface = object : OrderListingInterface {
        override fun onOrderClick(type: String, position: Int) {
            // Only the "orderdetail" type opens a screen; other types are ignored.
            if (type == "orderdetail") {
                // open activity
                val intent = Intent(mActivity, OrderDetailActivity::class.java)
                // position indexes arrListOrder directly, so it must match the adapter's positions
                // for the same list.
                intent.putExtra("order_id", arrListOrder[position]?.order_id)
                resultLauncher.launch(intent)
            }
        }
    }

    // getting a result back from the intent
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val request = result.data
                // toString on a null extra yields the text "null", which is then shown in the
                // snackbar.
                val messageToShow = request?.getStringExtra("messageToShow").toString()
                Global.showSnackBar(mActivity, messageToShow, binding.linMain)
                // Reloads so that changes made on the detail screen appear in the list.
                orderListing()
            }
        }

    // hide loading
    private fun hideLoading() {
        // Example: a swipe sets the flag to true, so this stops the spinner and resets the flag,
        // and the next non-swipe load uses the progress dialog again. If the spinner has already
        // stopped, the flag stays true.
        if (!isFromRefresh) {
            mActivity.hideProgressDialog()
        } else if (binding.swipeRefreshLayout.isRefreshing && isFromRefresh) {
            binding.swipeRefreshLayout.isRefreshing = false
            isFromRefresh = false
        }
    }

    // destroy
    override fun onDestroy() {
        // Disposing here keeps a reply that arrives late from running its callbacks after the
        // fragment is destroyed.
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
