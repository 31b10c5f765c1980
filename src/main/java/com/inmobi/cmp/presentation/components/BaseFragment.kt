/*
 * Base dialog fragment that, once a subclass's layout view exists, finds the shared toolbar and
 * search bar views by ID and then colors them and sets their fonts from the style sheet and fonts
 * held by ServiceLocator. onViewCreated runs the steps in a fixed order: view lookups, then
 * loadResources, then setUpStyles and setUpFonts, because the styling steps read the fields that
 * the earlier steps fill. Views that a layout leaves out stay null, and the null-safe calls skip
 * them. Without a style sheet, the search bar still gets a light or dark default tint.
 */
package com.inmobi.cmp.presentation.components

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.inmobi.cmp.R
import com.inmobi.cmp.data.model.ChoiceStyleSheet
import com.inmobi.cmp.di.ServiceLocator

internal open class BaseFragment: DialogFragment() {

    var toolbar: Toolbar? = null
    var toolbarContainer: ConstraintLayout? = null
    var toolbarIcon: ImageView? = null
    var toolbarTitle: TextView? = null
    var toolbarSearch: SearchView? = null
    var etToolbarSearch: EditText? = null
    var ivToolbarSearch: ImageView? = null
    var ivToolbarSearchClose: ImageView? = null

    var boldFont: Typeface? = null
    var regularFont: Typeface? = null
    var styles: ChoiceStyleSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Android 10 (Q) and later, the device-default DayNight theme follows the system dark
        // mode, and older versions get a fixed light Material theme; both drop the dialog title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_DayNight)
        else
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_DarkActionBar)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        toolbarIcon = view.findViewById(R.id.toolbar_icon)
        toolbarContainer = view.findViewById(R.id.toolbar_container)
        // The text field, magnifier icon and close button are AppCompat's internal IDs inside
        // SearchView, fetched so they can be tinted and given a font.
        toolbarSearch = view.findViewById<SearchView>(R.id.toolbar_search).apply {
            etToolbarSearch = findViewById(androidx.appcompat.R.id.search_src_text)
            ivToolbarSearch = findViewById(androidx.appcompat.R.id.search_mag_icon)
            ivToolbarSearchClose = findViewById(androidx.appcompat.R.id.search_close_btn)
        }

        // The lookups above must run first, since the style and font steps only touch fields that
        // are already set.
        loadResources()
        setUpStyles()
        setUpFonts()
    }

    /**
     * If ServiceLocator has no fonts, both typefaces stay null and setUpFonts changes nothing.
     */
    private fun loadResources() {
        boldFont = ServiceLocator.choiceFonts?.bold
        regularFont = ServiceLocator.choiceFonts?.regular
        styles = ServiceLocator.choiceStyleSheet
    }

    private fun setUpFonts() {
        boldFont?.let {
            toolbarTitle?.setTypeface(it)
        }

        regularFont?.let {
            etToolbarSearch?.setTypeface(it)
        }
    }

    private fun setUpStyles() {

        // A null style sheet skips every custom color and only applies the theme-based search
        // background in the fallback branch.
        styles?.let {
            val tabBackgroundColor = styles?.tabBackgroundColor
            tabBackgroundColor?.let {
                // The toolbar and its container get the same color, converted with toInt() to the
                // color int that the view APIs take.
                toolbar?.setBackgroundColor(tabBackgroundColor.toInt())
                toolbarContainer?.setBackgroundColor(tabBackgroundColor.toInt())
            }

            val tabTextColor = styles?.tabTextColor
            tabTextColor?.let {
                // The tab text color tints the icon as well as the title, so both match.
                toolbarIcon?.imageTintList = ColorStateList.valueOf(tabTextColor.toInt())
                toolbarTitle?.setTextColor(tabTextColor.toInt())
            }

            // A configured search bar background color overrides the theme-based default
            styles?.searchBarBackgroundColor?.let {
                toolbarSearch?.backgroundTintList = ColorStateList.valueOf(it.toInt())
            } ?: run {
                applyDarkThemeSearchBackground()
            }


            // One foreground color drives the text, hint and both icons, so they stay readable on
            // the chosen search background.
            styles?.run {
                searchBarForegroundColor?.let {
                    etToolbarSearch?.setTextColor(it.toInt())
                    etToolbarSearch?.setHintTextColor(it.toInt())
                    ivToolbarSearch?.imageTintList = ColorStateList.valueOf(it.toInt())
                    ivToolbarSearchClose?.imageTintList = ColorStateList.valueOf(it.toInt())
                }
            }

        } ?: run {
            applyDarkThemeSearchBackground()
        }
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES picks the dark color, so NO or
     * UNDEFINED both fall to light. Does nothing if toolbarSearch is null.
     */
    private fun applyDarkThemeSearchBackground() {
        toolbarSearch?.let {
            val nightModeFlags =
                it.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                it.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        it.context,
                        R.color.search_bar_dark_color
                    )
                )
            } else {
                it.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        it.context,
                        R.color.search_bar_light_color
                    )
                )
            }
        }
    }
}
