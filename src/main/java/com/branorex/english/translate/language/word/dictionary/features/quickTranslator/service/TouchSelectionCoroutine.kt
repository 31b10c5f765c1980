/*
 * Decides whether a touch starts a new translation while the service's search view exists. It
 * first checks the stored selection rectangle against the search icon's rectangle and stops if the
 * two overlap. Otherwise it clears the selection and asks the service for the text block at the
 * click position. handleSelectedNode stores the returned block. For non-empty text it sets the
 * loading flag, hides and empties the parent layout, and starts the translation.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.graphics.Rect
import android.view.View
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel

@Suppress("DEPRECATION")
class TouchSelectionCoroutine(private val service: MediaProjectionService) {

    suspend fun run() {
        if (service.search != null) {
            val frame = service.selectedNodeInfo
            // A missing selection becomes the rectangle (-1,-1,-1,-1), which cannot overlap an
            // icon that lies at non-negative coordinates.
            val selectedNodeRect = Rect(
                frame?.left ?: -1,
                frame?.top ?: -1,
                frame?.right ?: -1,
                frame?.bottom ?: -1
            )
            val searchIconRect = service.getSearchIconRect(service.search)
            // A selection lying over the search icon is kept as it is.
            if (selectedNodeRect.intersect(searchIconRect)) {
                return
            }
            // The selection is cleared before the lookup, and handleSelectedNode then stores
            // whatever block comes back, null included.
            service.selectedNodeInfo = null
            service.clickAtPosition { textBlockModel ->
                handleSelectedNode(service, textBlockModel)
            }
        }
    }

    companion object {
        private fun handleSelectedNode(
            service: MediaProjectionService,
            nodeWithBounds: TextBlockModel?
        ) {
            service.selectedNodeInfo = nodeWithBounds
            // A null block or empty text leaves the loading flag and the layout untouched.
            if (nodeWithBounds == null || nodeWithBounds.text.isNullOrEmpty()) {
                return
            }
            service.isTranslateTextLoading = true

            // Earlier result views are hidden and removed before initiateTranslation, so none
            // stays on screen while the new translation runs.
            service.parentLayout?.takeIf { it.visibility != View.GONE }?.visibility = View.GONE

            service.parentLayout?.removeAllViews()

            service.initiateTranslation(nodeWithBounds)
        }
    }
}
