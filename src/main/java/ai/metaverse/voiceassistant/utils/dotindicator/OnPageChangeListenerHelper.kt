/*
 * Turns raw pager scroll events into a pair of adjacent positions and a fraction between them for
 * dot indicators, and resets positions the scroll left behind. Subclasses supply pageCount, draw
 * progress in the three-argument onPageScrolled and clear a position in resetPosition. The
 * two-argument entry point calls the first of these, then the second for skipped positions.
 */
package ai.metaverse.voiceassistant.utils.dotindicator

abstract class OnPageChangeListenerHelper : BaseOnPageChangeListenerHelper() {

    private var lastLeftPosition: Int = -1
    private var lastRightPosition: Int = -1

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        var currentPositionOffset = position + positionOffset
        val itemCount = this.pageCount.toFloat() - 1
        // Keep the last page inside the range so it still has a next position
        if (currentPositionOffset == itemCount) {
            // For pageCount 5 at page 4, 4.0 becomes 3.9999, giving positions 3 and 4 with an
            // offset near 1.
            currentPositionOffset = itemCount - 0.0001f
        }
        val selectedPosition = currentPositionOffset.toInt()
        val nextPosition = selectedPosition + 1
        // Nothing runs past the last pair or for a negative start.
        if (nextPosition > itemCount || selectedPosition == -1) return

        val positionOffsetNew = currentPositionOffset % 1
        this.onPageScrolled(selectedPosition, nextPosition, positionOffsetNew)

        // Reset positions skipped since the previous scroll
        if (lastLeftPosition != -1) {
            if (selectedPosition > lastLeftPosition) {
                for (i in lastLeftPosition until selectedPosition) {
                    resetPosition(i)
                }
            }

            if (nextPosition < lastRightPosition) {
                resetPosition(lastRightPosition)
                for (i in nextPosition + 1..lastRightPosition) {
                    resetPosition(i)
                }
            }
        }

        // Remembered so the next call can reset the positions it skipped over.
        lastLeftPosition = selectedPosition
        lastRightPosition = nextPosition
    }

    internal abstract fun onPageScrolled(
        selectedPosition: Int,
        nextPosition: Int,
        positionOffset: Float
    )

    internal abstract fun resetPosition(position: Int)

    internal abstract val pageCount: Int
}
