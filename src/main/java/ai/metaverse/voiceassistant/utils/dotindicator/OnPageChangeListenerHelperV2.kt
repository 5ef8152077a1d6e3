/*
 * Does the same scroll-to-dot translation as the first helper, but without clamping the final
 * page. The three-argument onPageScrolled fires before any range check, so at the last page it
 * gets a nextPosition equal to pageCount, and the previous position is reset.
 */
package ai.metaverse.voiceassistant.utils.dotindicator

abstract class OnPageChangeListenerHelperV2 : BaseOnPageChangeListenerHelper() {

    private var lastLeftPosition: Int = -1
    private var lastRightPosition: Int = -1

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        var currentPositionOffset = position + positionOffset
        val itemCount = pageCount.toFloat() - 1
        val selectedPosition = currentPositionOffset.toInt()
        val nextPosition = selectedPosition + 1

        this.onPageScrolled(selectedPosition, nextPosition, currentPositionOffset % 1)

        // Landing on the last page, for example position 4 of 5, clears position 3 before
        // returning below.
        if (selectedPosition == pageCount - 1) {
            resetPosition(selectedPosition - 1)
        }
        if (nextPosition > itemCount || selectedPosition == -1) return

        // Reset positions skipped since the previous scroll
        if (lastLeftPosition != -1) {
            // Moving from left 1 to selected 4 resets positions 1 through 3.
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
