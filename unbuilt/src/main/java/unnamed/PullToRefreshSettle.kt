/*
 * Sets the node's refresh progress: snaps it to 1 or 0 depending on enabled, snaps it to offset
 * over threshold, or hides or settles it at the threshold.
 */
package unnamed

internal suspend fun PullToRefreshNestedScrollNode.snapToRefreshState() {
    if (enabled) {
        refreshState.snapTo(1f)
    } else {
        refreshState.snapTo(0f)
    }
}

internal suspend fun PullToRefreshNestedScrollNode.snapToOffset() {
    // Example: offset 30 with threshold 60 snaps progress to 0.5.
    refreshState.snapTo(indicatorOffset.floatValue / getThresholdPx())
}

/**
 * Unlike the two snap functions, this hands off to helper calls instead of calling
 * refreshState.snapTo itself.
 */
internal suspend fun PullToRefreshNestedScrollNode.animateToRefreshState() {
    if (!enabled) {
        snapToHidden()
    } else {
        settleAtThreshold()
    }
}
