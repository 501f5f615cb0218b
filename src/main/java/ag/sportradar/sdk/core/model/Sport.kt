/*
 * Base for sport types, whose equality and hash depend on class only.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.controller.SportSpecificsController

abstract class Sport<C : Contest<*, *, *, *>, S : TournamentStage, T : Competition, P : Contester, CTRL : SportSpecificsController<*>> : SportRadarModel {

    /**
     * Leaves the id at -1 and the name empty.
     */
    constructor() : this(-1, "")

    constructor(id: Long, name: String) {
        this.id = id
        this.name = name
    }

    override var id: Long = -1

    var name: String = ""

    open val hasLiveCoverage = false

    override fun equals(other: Any?): Boolean {
        // Id and name are ignored, so instances match when either class is assignable from the
        // other.
        return if (other == null) false else this::class.java == other::class.java || this.javaClass.isAssignableFrom(other::class.java) || other.javaClass.isAssignableFrom(this::class.java)
    }

    // Hash by the direct subclass of Sport, so related sport classes share one hash
    override fun hashCode(): Int {
        var c: Class<*> = this::class.java
        // Given class A : Sport and B : A, B steps up to A and stops, so both hash as A.
        while (c.superclass != Sport::class.java) {
            c = c.superclass
        }
        return c.hashCode()
    }

    override fun toString(): String {
        return name
    }

}
