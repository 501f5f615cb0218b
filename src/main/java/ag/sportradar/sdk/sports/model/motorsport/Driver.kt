package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Person

/**
 * A person who competes in races.
 */
interface Driver : Contester, Person
