/*
 * Handles a tap for the quick translator: when a search view exists, a selected node overlapping
 * the search icon ends handling, and otherwise the selection is cleared and clickAtPosition runs.
 * On the main thread, a selected node with text then starts translation. EditText nodes always
 * translate. Other nodes translate only when no listed node has the same bounds.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.graphics.Rect
import android.util.Log
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.handleTouchClick(quickTranslatorAccessibilityService: QuickTranslatorAccessibilityService) {
    // Stops before touching any service state if the scope is already cancelled.
    if (!isActive) return
    try {
        quickTranslatorAccessibilityService.let { service ->
            if (service.search != null) {
                if (service.selectedNodeInfo != null) {
                    val clickRect = Rect()
                    service.selectedNodeInfo?.getBoundsInScreen(clickRect)
                    // intersect changes clickRect only when it returns true, and then handling
                    // ends.
                    if (clickRect.intersect(service.getSearchIconRect(service.search!!))) return
                }
                service.selectedNodeInfo = null
                service.clickAtPosition(service.screenNodeInfo)
            }
            withContext(Dispatchers.Main) {
                service.selectedNodeInfo?.let { nodeInfo ->
                    if (nodeInfo.text == null || nodeInfo.text.isEmpty()) return@withContext
                    // Only the duplicate branch and the catch below clear this flag here.
                    service.isTranslateTextLoading = true
                    val type = nodeInfo.className.toString()
                    if (type.contains("EditText")) {
                        service.initiateTranslation(nodeInfo, "edittext_type")
                        return@withContext
                    }
                    val selectedRect = Rect()
                    nodeInfo.getBoundsInScreen(selectedRect)
                    // True when any listed node has identical screen bounds, such as
                    // Rect(0,100,500,160) for both; a null entry gives an empty Rect.
                    var check = false
                    for (node in service.nodeInfoList) {
                        val rect = Rect()
                        node?.getBoundsInScreen(rect)
                        if (selectedRect == rect) {
                            check = true
                        }
                    }
                    if (!check) {
                        // The list is reset to just this node, and parentLayout is hidden and
                        // emptied before translating.
                        service.nodeInfoList.clear()
                        service.nodeInfoList.add(nodeInfo)
                        service.parentLayout?.visibility = View.GONE
                        service.parentLayout?.removeAllViews()
                        service.initiateTranslation(nodeInfo, "textview_type")
                    } else {
                        service.isTranslateTextLoading = false
                    }
                }
            }

        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not logged as a failure.
        throw e
    } catch (e: Exception) {
        // Clears the loading flag set above so it does not stay true after an error.
        quickTranslatorAccessibilityService.isTranslateTextLoading = false
        Log.e("QuickTranslator", "Touch click handling failed", e)
    }
}
