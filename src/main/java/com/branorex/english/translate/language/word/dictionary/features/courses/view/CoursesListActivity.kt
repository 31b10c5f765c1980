/*
 * Shows a list of courses that comes either from JSON in the launching intent or, failing that,
 * from a network fetch through the view model. Both sources end in homeCoursesModel, which
 * setCoursesData hands to a fresh adapter. A fetch shows the progress bar, and the view model's
 * state events, handled by handleCoursesEvent, hide it again and render the result. Tapping a
 * course opens a web view activity, but only when a network is present and the course URL passes a
 * web URL pattern check.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels

import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityCoursesListBinding
import com.branorex.english.translate.language.word.dictionary.features.courses.adapter.SeeAllCoursesListAdapter
import com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesEvent
import com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesViewModel
import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.CourseData
import com.branorex.english.translate.language.word.dictionary.features.home.model.coursesModel.HomeCoursesModel
import com.branorex.english.translate.language.word.dictionary.features.home.view.CoursesWebViewActivity
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoursesListActivity : Hilt_CoursesListActivity<ActivityCoursesListBinding>(),
    SeeAllCoursesListAdapter.OnItemCoursesClickListener {
    override fun setBinding(inflater: LayoutInflater): ActivityCoursesListBinding {
        return ActivityCoursesListBinding.inflate(inflater)
    }

    /**
     * Replaced by a new instance on every setCoursesData call.
     */
    private var seeAllCoursesListAdapter: SeeAllCoursesListAdapter? = null

    /**
     * Null until the intent JSON is parsed or a successful fetch stores its response.
     */
    private var homeCoursesModel: HomeCoursesModel? = null

    private val viewModel by viewModels<CoursesViewModel>()

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        onClickListener()
    }

    /**
     * Data from the intent takes priority, so the network is used only when the courses_data extra
     * is missing or empty.
     */
    fun init() {
        intent.extras?.let {
            // Consume data
            val patientInfo = it.getString("courses_data")
            if (!patientInfo.isNullOrEmpty()) {
                homeCoursesModel = Gson().fromJson(patientInfo, HomeCoursesModel::class.java)
            }
        }

        if (homeCoursesModel != null) {
            setCoursesData()
        } else {
            // A null capabilities result for the active network is treated as having no
            // connection.
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null) {
                Toast.makeText(
                    this,
                    getString(R.string.check_your_internet),
                    Toast.LENGTH_SHORT
                ).show()
                // The spinner is hidden here so it does not stay on screen when no request is
                // made.
                if (mBinding.idPBLoading.visibility != View.GONE) {
                    mBinding.idPBLoading.visibility = View.GONE
                }
            } else {
                // The spinner stays visible until handleCoursesEvent receives an error or a
                // success event.
                mBinding.idPBLoading.visibility = View.VISIBLE
                viewModel.getCoursesList(
                    APIBuilder.getGetBaseUrl(
                        getStringRes(R.string.courses_production_url)
                    )
                )
                // The observer is bound to this activity's lifecycle and is only registered on the
                // fetch path.
                viewModel.state.observe(this@CoursesListActivity) {
                    handleCoursesEvent(it)
                }

            }
        }
    }


    /**
     * An error hides the spinner and shows a long toast. A success always hides the spinner but
     * renders only when its response is non-null. Other event types are ignored.
     */
    private fun handleCoursesEvent(event: CoursesEvent) {
        when (event) {
            is CoursesEvent.ResponseError -> {
                mBinding.idPBLoading.visibility = View.GONE
                Toast.makeText(
                    this@CoursesListActivity,
                    R.string.something_went_wrong,
                    Toast.LENGTH_LONG
                ).show()
            }

            is CoursesEvent.GetCourseListSuccess -> {
                mBinding.idPBLoading.visibility = View.GONE
                event.response?.let {
                    homeCoursesModel = it
                    setCoursesData()
                }
            }

            else -> {}
        }
    }


    private fun onClickListener() {
        mBinding.ivBackArrow.setOnClickListener {
            super.onBackPressed()
        }
    }

    /**
     * The adapter is attached to the RecyclerView even when the model has no data, so an empty
     * model shows an empty list.
     */
    private fun setCoursesData() {
        seeAllCoursesListAdapter = SeeAllCoursesListAdapter(this, this)
        mBinding.coursesListRV.adapter = seeAllCoursesListAdapter
        homeCoursesModel?.let {
            // A null or empty data list skips updateCoursesList and leaves the adapter without
            // items.
            if (!it.data.isNullOrEmpty()) {
                seeAllCoursesListAdapter?.updateCoursesList(it.data as ArrayList<CourseData>)
            }
        }
    }


    override fun onClick(v: View?) {}

    /**
     * With no active network this shows the no-internet alert. With a network, the URL must be
     * non-empty and match Patterns.WEB_URL. For example, a null URL fails the check, and the tap
     * then does nothing, with no message shown.
     */
    override fun onCourseItemClick(url: String?) {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities == null) {
            showNoInternetAlert()
        } else {
            val validRegistration = !url.isNullOrEmpty() && Patterns.WEB_URL.matcher(url ?: "").matches()
            if (validRegistration) {
                val intent: Intent
                intent = Intent(this@CoursesListActivity, CoursesWebViewActivity::class.java)
                intent.putExtra("web_url", url)
                startActivity(intent)
            }
        }
    }
}
