/*
 * A chain segment whose cells array is sized by SemaphoreConfig.segmentSize(); setCell puts a new
 * waiter into slot i, then calls onCellSet.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {
    override val maxSlots: Int get() = SemaphoreConfig.segmentSize()
    @JvmField
    val cells = AtomicReferenceArray<Any?>(SemaphoreConfig.segmentSize())

    fun setCell(i: Int) {
        cells[i] = SemaphoreConfig.newWaiter()
        onCellSet()
    }

    override fun toString(): String {
        return "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
    }
}
