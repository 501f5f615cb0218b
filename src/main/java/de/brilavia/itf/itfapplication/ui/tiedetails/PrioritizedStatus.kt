/*
 * Pairs a StatusType with an optional name, where equality and hashing use only the type, so
 * statuses differing just in specificName count as equal; sortingValue follows the enum's
 * declaration order.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

data class PrioritizedStatus(val type: StatusType, val specificName: String? = null) {
    val sortingValue: Int get() = type.ordinal

    override fun equals(other: Any?): Boolean {
        return if (other is PrioritizedStatus) {
            this.type.equals(other.type)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
