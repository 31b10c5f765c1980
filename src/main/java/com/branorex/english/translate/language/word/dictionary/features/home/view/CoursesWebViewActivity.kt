package com.branorex.english.translate.language.word.dictionary.features.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewsWebViewBinding

class CoursesWebViewActivity : BaseBindingActivity<ActivityNewsWebViewBinding>() {
    /**
     * Stays null when the launching intent has no extras or no "web_url" entry.
     */
    private var url: String? = null
    /**
     * Set true by onPageFinished and back to false by onReceivedError; both onStart and onResume
     * check it to decide whether to load again.
     */
    private var isLoaded: Boolean = false
    override fun getActivityContext(): BaseActivity
        = this@CoursesWebViewActivity

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewsWebViewBinding = ActivityNewsWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onClick(view: View?) {

    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the page load is issued here and loadWebView only
        // installs the client. A missing extra leaves url null, and the elvis supplies a non-null
        // argument. A page that has already finished loading is kept as it is.
        if (!isLoaded) {
            mBinding.webView.loadUrl(url ?: "")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        // With no extras the let block is skipped and url stays null.
        intent?.extras?.let {
            url = it.getString("web_url")
        }

        // Wide viewport with overview mode fits the page width to the screen; JavaScript, DOM
        // storage and multiple windows are turned on for script-driven pages.
        mBinding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            allowContentAccess = true
            setSupportMultipleWindows(true)
            javaScriptEnabled = true
        }

        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // capabilities is null when there is no active network, and then the warning is shown. The
        // load in onStart is still attempted.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities == null) {
            val string = getString(R.string.check_your_internet)
            showToast(string)
            mBinding.infoTV.text = getString(R.string.check_your_internet)
            showNoNetSnackBar()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // Clears the no-network text that init may have written.
        mBinding.infoTV.text = ""
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Marks the page as done so a later onStart or onResume does not reload it or
                // reinstall the client.
                isLoaded = true
                setProgressDialogVisibility(false)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Resetting the flag lets the next onStart retry the load and the next onResume
                // install the client again.
                isLoaded = false
                setProgressDialogVisibility(false)

                super.onReceivedError(view, request, error)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                setProgressDialogVisibility(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which matches no prefix below and falls
                // to the last branch.
                val url = request?.url.toString()

                // Returning false lets the WebView load ordinary web links itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }

                // Otherwise allow the OS to handle it
                else if (url.startsWith("intent://")) {
                    try {
                        val context = view?.context
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // Adding BROWSABLE and clearing component and selector means the link
                            // cannot name a specific component. Only activities that accept
                            // browsable intents can receive it.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            // ANDing with the inverted mask clears the four URI-grant bits and
                            // keeps every other flag. For example, a parsed intent that asks for
                            // read permission reaches startActivity without it.
                            intent.flags = intent.flags and
                                (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                            val packageManager: PackageManager? = context?.packageManager
                            var info: ResolveInfo? = null
                            if (packageManager != null) {
                                // MATCH_DEFAULT_ONLY matches only activities that declare
                                // CATEGORY_DEFAULT; info stays null when no installed app accepts
                                // the intent.
                                info = packageManager.resolveActivity(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                            }
                            // When the parsed intent points to a web scheme, the WebView loads the
                            // browser_fallback_url extra in place of launching anything.
                            if (intent.scheme.equals("https", true) || intent.scheme.equals("http", true)) {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                view?.loadUrl(fallbackUrl!!)
                            } else {
                                // An app that resolves the intent is launched. Otherwise the
                                // fallback URL is opened with a generic ACTION_VIEW.
                                if (info != null)
                                    context!!.startActivity(intent)
                                else {
                                    val fallbackUrl =
                                        intent.getStringExtra("browser_fallback_url")
                                    val i =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                    context?.startActivity(i)
                                }
                            }
                            // Returning true tells the WebView the link was handled, so it does
                            // not navigate there.
                            return true
                        }
                    } catch (e: Exception) {
                    }
                    // Reached when parsing or launching throws. The link is treated as handled so
                    // the WebView does not try to load it itself.
                    return true
                } else {
                    // Any other scheme, for example mailto: or tel:, goes to whatever app handles
                    // ACTION_VIEW. A failed launch is swallowed, and the link still counts as
                    // handled.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        view?.context?.startActivity(i)
                    } catch (e: Exception) {
                    }
                    return true
                }
            }
        }
    }

    /*
    * showing or hiding the progress layout on the basis of boolean value.
    * */
    private fun setProgressDialogVisibility(visible: Boolean) {
        if (visible) {
            showProgressLayout()
        } else {
            hideProgressLayout()
        }
    }

    /**
     * Connectivity is checked again on each resume, so a user returning from Wi-Fi settings with a
     * network gets the client installed if the page has not finished.
     */
    override fun onResume() {
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (!isLoaded) {
                loadWebView()
            }
        }
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is taken. It goes back one history entry when
        // possible and otherwise leaves through onBackPressed; both paths return true to consume
        // the key.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    return if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack()
                        true
                    } else {
                        super.onBackPressed()
                        true
                    }
                }
            }
        }
        // Every other key, and the up event of back, gets the default handling.
        return super.onKeyDown(keyCode, event)
    }

    private fun showNoNetSnackBar() {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is tapped.
        val snackbar = Snackbar.make(
            mBinding.rootView,
            getString(R.string.check_your_internet),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.settings)) {

            // The action opens the system Wi-Fi settings screen.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

        }
        snackbar.show()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
