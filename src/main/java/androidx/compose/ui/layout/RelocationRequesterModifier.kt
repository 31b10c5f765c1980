/*
 * Works out how far each nested-scroll ancestor must scroll to bring a child layout into view, and
 * attaches a RelocationRequesterModifier to a RelocationRequester. bringIntoView measures the
 * child inside the scrollable parent, turns each axis into an offset with calculateOffset, reports
 * that offset to the parent's connection as a post-scroll with the Relocate source, and then
 * repeats for the next nested-scroll wrapper further up. The modifier factory keeps one remembered
 * modifier in the requester's modifiers set while it is composed.
 */
package androidx.compose.ui.layout

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.NestedScrollDelegatingWrapper
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.debugInspectorInfo
import kotlin.math.abs

@OptIn(ExperimentalComposeUiApi::class)
internal fun bringIntoView(scrollableParent: NestedScrollDelegatingWrapper, child: LayoutCoordinates) {
    // With clipBounds = false the whole child box is measured, including any part the parent has
    // clipped away.
    val boundingBox = scrollableParent.localBoundingBoxOf(child, clipBounds = false)
    val relocationOffset =
        Offset(
            x = calculateOffset(
                boundingBox.left,
                boundingBox.right,
                scrollableParent.size.width.toFloat()
            ),
            y = calculateOffset(
                boundingBox.top,
                boundingBox.bottom,
                scrollableParent.size.height.toFloat()
            )
        )

    // Nothing is reported as consumed, so the full relocation offset is passed to the connection
    // as available scroll.
    scrollableParent.modifier.connection
        .onPostScroll(Offset.Zero, relocationOffset, NestedScrollSource.Relocate)

    // The same child is passed upward, so each ancestor measures it in its own coordinates; the
    // recursion ends when no earlier nested-scroll wrapper is found.
    scrollableParent.wrappedBy
        ?.findPreviousNestedScrollWrapper()
        ?.let { parent -> bringIntoView(parent, child) }
}

@ExperimentalComposeUiApi
fun Modifier.relocationRequester(relocationRequester: RelocationRequester): Modifier =
    composed(
        factory = {
            val modifier = remember { RelocationRequesterModifier() }
            DisposableEffect(relocationRequester) {
                // The effect is keyed on the requester, so when a different requester is passed
                // the modifier is removed from the old set before it is added to the new one.
                relocationRequester.modifiers += modifier
                onDispose { relocationRequester.modifiers -= modifier }
            }
            modifier
        },
        inspectorInfo =
        debugInspectorInfo {
            name = "relocationRequester"
            properties["relocationRequester"] = relocationRequester
        }
    )

/**
 * Returns 0 when the child fits inside the parent or already spans all of it; otherwise it returns
 * the smaller of the two moves that align either edge. For example, with parentSize 100 and edges
 * 120..150, leadingDelta is -120 and trailingDelta is -50, so the result is -50. A tie in size
 * picks trailingDelta.
 */
private fun calculateOffset(leadingEdge: Float, trailingEdge: Float, parentSize: Float): Float {
    return if ((leadingEdge >= 0 && trailingEdge <= parentSize) ||
        (leadingEdge < 0 && trailingEdge > parentSize)
    ) {
        0.0f
    } else {
        val leadingDelta = -leadingEdge
        val trailingDelta = parentSize - trailingEdge
        if (abs(leadingDelta) < abs(trailingDelta)) leadingDelta else trailingDelta
    }
}
